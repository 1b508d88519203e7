package unnamed;

import com.google.common.base.Preconditions;

/**
 * A function that takes no arguments and always returns undefined.
 */
public final class ReturnUndefined implements ScriptCallable {
    /**
     * Returns undefined.
     * @param scope The scope in which the function is being called.
     * @param args A list of arguments which must be empty. In other words, no
     * arguments are required or allowed. If the list is null or not empty, a
     * precondition check will fail.
     * @return A special value representing undefined.
     */
    @Override
    public final Value<?> invoke(final Scope scope, final Value<?>... args) {
        // The arguments are checked even though they are never used, so a wrong call fails here
        // instead of being quietly accepted.
        Preconditions.checkArgument(args != null);
        Preconditions.checkArgument(args.length == 0);
        return SpecialValue.UNDEFINED;
    }
}
