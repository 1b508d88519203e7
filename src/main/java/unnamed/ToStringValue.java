package unnamed;

import com.google.common.base.Preconditions;

/**
 * This class is an internal-use function which converts a
 * <code>Value</code> to a <code>StringValue</code>.
 * @see Scope
 */
public final class ToStringValue extends NativeFunction {
    /**
     * Converts a <code>Value</code> to a <code>StringValue</code>.
     * @param scope The scope in which the function is being called.
     * @param args A list of arguments, including:
     * <ol>
     * <li>A <code>Value</code> which is to be converted.</li>
     * </ol>
     * <br><br>
     * A precondition check will fail if <code>args.length != 1</code>.
     * @return A converted <code>StringValue</code>.
     */
    @Override
    protected final Value<?> call(final Scope scope, final Value<?>... args) {
        Preconditions.checkArgument(args.length == 1);
        // Any value kind is accepted, because the conversion decides its string form.
        return new StringValue(Convert.toJsString(args[0]));
    }
}
