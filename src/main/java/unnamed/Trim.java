package unnamed;

import com.google.common.base.Preconditions;

/**
 * This class is an internal-use function that trims a string.
 * @see Scope
 */
public final class Trim extends NativeFunction {
    /**
     * Trims a string.
     * @param scope The scope in which the function is being called.
     * @param args A list of arguments, including:
     * <ol>
     * <li>A <code>StringValue</code> to be trimmed.</li>
     * </ol>
     * <br><br>
     * A precondition check will fail if any of the following conditions hold:
     * <ol>
     * <li><code>args.length != 1</code></li>
     * <li><code>args[0] instanceof StringValue == false</code></li>
     * </ol>
     * @return A trimmed <code>StringValue</code>.
     */
    @Override
    protected final Value<?> call(final Scope scope, final Value<?>... args) {
        Preconditions.checkArgument(args.length == 1);
        Preconditions.checkArgument(args[0] instanceof StringValue);
        final String source = ((StringValue) args[0]).getValue();
        // String.trim removes characters up to and including the space from both ends.
        return new StringValue(source.trim());
    }
}
