package unnamed;

import com.google.common.base.Preconditions;

/**
 * This class is an internal-use function that declares variables in the current
 * execution context.
 * @see Scope
 */
public final class DeclareVariables implements ScriptCallable {
    /**
     * Declares variables in the current execution context.
     * @param scope The scope in which the function is being called.
     * @param args A list of arguments, each of which is required to be a
     * <code>StringValue</code> containing the name of a variable to declare.
     * Every variable is declared with the value undefined. A precondition check
     * will fail if <code>args</code> is <code>null</code>, empty, or contains
     * <code>null</code>, or if an element of the list isn't a
     * <code>StringValue</code>.
     * @return Undefined, always.
     */
    @Override
    public final Value<?> invoke(final Scope scope, final Value<?>... args) {
        Preconditions.checkArgument(args != null);
        // An empty declaration list is rejected, not treated as doing nothing.
        Preconditions.checkArgument(args.length > 0);
        for(final Value v : args) {
            Preconditions.checkNotNull(v);
            Preconditions.checkArgument(v instanceof StringValue);
            // Every name is declared as undefined in the given scope. Names before a failing
            // argument have already been declared when the check fails.
            scope.declare(((StringValue) v).getValue(), SpecialValue.UNDEFINED);
        }
        return SpecialValue.UNDEFINED;
    }
}
