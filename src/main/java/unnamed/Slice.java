package unnamed;

import com.google.common.base.Preconditions;

/**
 * This class is an internal-use function that takes the part of a string
 * between two offsets.
 * @see Scope
 */
public final class Slice extends NativeFunction {
    /**
     * Slices a string. Both offsets are clamped to the string's bounds, and
     * the smaller one is used as the start.
     * @param scope The scope in which the function is being called.
     * @param args A list of arguments including:
     * <ol>
     * <li>The source <code>StringValue</code>.</li>
     * <li>A <code>Value</code>, to be interpreted as an integer, representing
     * one offset.</li>
     * <li>An optional <code>Value</code>, to be evaluated and interpreted as an
     * integer, representing the other offset. If it is missing or undefined,
     * the length of the string is used.</li>
     * </ol>
     * <br><br>
     * A precondition check will fail if any of the following conditions hold:
     * <ol>
     * <li><code>args.length == 0 || args.length > 3</code></li>
     * <li><code>args[0] instanceof StringValue == false</code></li>
     * </ol>
     * @return A string containing the range between the two offsets.
     */
    @Override
    protected final Value<?> call(final Scope scope, final Value<?>... args) {
        Preconditions.checkArgument(args.length > 0 && args.length <= 3);
        Preconditions.checkArgument(args[0] instanceof StringValue);
        final String source = ((StringValue) args[0]).getValue();
        // A missing start is converted from undefined.
        final int jsStart =
            (int) Convert.toInteger(args.length < 2 ? SpecialValue.UNDEFINED : args[1]);
        int jsEnd = source.length();
        if(args.length == 3 && args[2] != SpecialValue.UNDEFINED) {
            // Only the end offset is evaluated in scope first; the start offset is converted
            // directly.
            jsEnd = (int) Convert.toInteger(ValueOps.getValue(scope, args[2]));
        }
        // Negative offsets clamp to 0 here and do not count back from the end.
        final int start =
            Math.min(Math.max(jsStart, 0), source.length());
        final int end =
            Math.min(Math.max(jsEnd, 0), source.length());
        // The offsets are swapped when reversed. For example with "hello", offsets 4 and 1 give
        // "ell".
        return new StringValue(
            source.substring(Math.min(start, end), Math.max(start, end)));
    }
}
