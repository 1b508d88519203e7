package unnamed;

import com.google.common.base.Preconditions;

/**
 * This class is an internal-use function which searches a string for a
 * substring, returning the current index or -1.
 * @see Scope
 */
public final class IndexOf extends NativeFunction {
    /**
     * Searches a string for a substring, returning the current index or -1.
     * @param scope The scope in which the function is being called.
     * @param args A list of arguments, including:
     * <ol>
     * <li>A <code>StringValue</code> containing the full, original string.</li>
     * <li>A <code>Value</code> whose string form is the substring for which the
     * first argument will be searched.</li>
     * <li>An optional value, converted to an integer, representing the index
     * at which the search begins.
     * </li>
     * </ol>
     * <br><br>
     * A precondition check will fail if any of the following conditions hold:
     * <ol>
     * <li><code>args.length != 2 && args.length != 3</code></li>
     * <li><code>args[0] instanceof StringValue == false</code></li>
     * </ol>
     * @return A <code>NumberValue</code> representing the starting index of the
     * match of the second argument in the first, or -1 if it does not exist.
     */
    @Override
    protected final Value<?> call(final Scope scope, final Value<?>... args) {
        Preconditions.checkArgument(args.length == 2 || args.length == 3);
        Preconditions.checkArgument(args[0] instanceof StringValue);
        final String source = ((StringValue) args[0]).getValue();
        final String pattern = Convert.toJsString(args[1]);
        // The start is clamped to the range 0 to the length. For example with "abc" a start of -5
        // becomes 0 and a start of 9 becomes 3.
        final double position =
            Math.min(Math.max(args.length < 3 ? 0 : Convert.toInteger(args[2]), 0),
                source.length());
        return new NumberValue((double) source.indexOf(pattern, (int) position));
    }
}
