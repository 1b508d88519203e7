package unnamed;

import com.google.common.base.Preconditions;

/**
 * This class is an internal-use function which searches a string for a last
 * occurance of a substring, returning the current index or -1.
 * @see Scope
 */
public final class LastIndexOf extends NativeFunction {
    /**
     * Searches a string for a last occurance of a substring, returning the
     * current index or -1.
     * @param scope The scope in which the function is being called.
     * @param args A list of arguments, including:
     * <ol>
     * <li>A <code>StringValue</code> containing the full, original string.</li>
     * <li>A <code>Value</code> whose string form is the substring for which the
     * first argument will be searched.</li>
     * <li>An optional value, converted to an integer, representing the last
     * index at which a match may begin. If it is missing or NaN, the whole
     * string is searched.
     * </li>
     * </ol>
     * <br><br>
     * A precondition check will fail if any of the following conditions hold:
     * <ol>
     * <li><code>args.length != 2 && args.length != 3</code></li>
     * <li><code>args[0] instanceof StringValue == false</code></li>
     * </ol>
     * @return A <code>NumberValue</code> representing the starting index of the
     * last match of the second argument in the first, or -1 if it does not
     * exist.
     */
    @Override
    protected final Value<?> call(final Scope scope, final Value<?>... args) {
        Preconditions.checkArgument(args.length == 2 || args.length == 3);
        Preconditions.checkArgument(args[0] instanceof StringValue);
        final String source = ((StringValue) args[0]).getValue();
        final String pattern = Convert.toJsString(args[1]);
        // When the position is missing or NaN, positive infinity is clamped to the length, so the
        // whole string is searched. Otherwise the position is clamped to the range 0 to the
        // length, and a negative one becomes 0.
        final double position =
            Math.min(
                Math.max(args.length < 3 || Double.isNaN(Convert.toNumber(args[2]))
                            ? Double.POSITIVE_INFINITY
                            : Convert.toInteger(args[2]),
                    0),
                source.length());
        // lastIndexOf only considers matches that begin at or before the position.
        return new NumberValue((double) source.lastIndexOf(pattern, (int) position));
    }
}
