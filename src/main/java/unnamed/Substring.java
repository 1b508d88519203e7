package unnamed;

import com.google.common.base.Preconditions;

/**
 * This class is an internal-use function which gets a substring from a
 * specified string.
 * @see Scope
 */
public final class Substring extends NativeFunction {
    /**
     * Gets a substring from a specified string. Negative offsets count back
     * from the end of the string.
     * @param scope The scope in which the function is being called.
     * @param args A list of arguments, including:
     * <ol>
     * <li>A <code>StringValue</code> representing the string from which
     * the substring will be taken.</li>
     * <li>An optional value, converted to an integer, representing the
     * inclusive start offset. It defaults to 0.</li>
     * <li>An optional value, converted to an integer, representing the
     * exclusive end offset. If it is missing or undefined, the substring runs
     * to the end of <i>source</i>.</li>
     * </ol>
     * <br><br>
     * A precondition check will fail if any of the following conditions hold:
     * <ol>
     * <li><code>args.length == 0 || args.length > 3</code></li>
     * <li><code>args[0] instanceof StringValue == false</code></li>
     * </ol>
     * @return A <code>StringValue</code> representing the substring.
     */
    @Override
    protected final Value<?> call(final Scope scope, final Value<?>... args) {
        Preconditions.checkArgument(args.length > 0 && args.length <= 3);
        Preconditions.checkArgument(args[0] instanceof StringValue);
        final String source = ((StringValue) args[0]).getValue();
        // A missing start counts as 0.
        final double startInt = args.length < 2 ? 0 : Convert.toInteger(args[1]);
        double endInt = source.length();
        // An undefined end is treated the same as a missing one and runs to the length of the
        // source.
        if(args.length == 3 && args[2] != SpecialValue.UNDEFINED) {
            endInt = Convert.toInteger(args[2]);
        }
        // Negative offsets count back from the end. For example with "hello" a start of -3 becomes
        // 2.
        final int start =
            (int)
                (startInt < 0
                    ? Math.max(source.length() + startInt, 0)
                    : Math.min(startInt, source.length()));
        final int end =
            (int)
                (endInt < 0
                    ? Math.max(source.length() + endInt, 0)
                    : Math.min(endInt, source.length()));
        // An end before the start gives the empty string instead of throwing.
        return new StringValue(
           source.substring(start, start + Math.max(0, end - start)));
    }
}
