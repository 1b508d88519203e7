package unnamed;

import com.google.common.base.Preconditions;

/**
 * This class is an internal-use function that appends values to a string.
 * @see Scope
 */
public final class StringAppend extends NativeFunction {
    /**
     * Appends the string forms of values to a base string.
     * @param scope The scope in which the function is being called.
     * @param args A list of arguments, including:
     * <ol>
     * <li>The base string.</li>
     * <li>Optional elements whose string forms are appended to the base
     * string.</li>
     * </ol>
     * <br><br>
     * A precondition check will fail if any of the following conditions hold:
     * <ol>
     * <li><code>args.length == 0</code></li>
     * <li><code>args[0] instanceof StringValue == false</code></li>
     * </ol>
     * @return The base string concatenated with the string forms of all
     * elements after the first.
     */
    @Override
    protected final Value<?> call(final Scope scope, final Value<?>... args) {
        Preconditions.checkArgument(args.length > 0);
        Preconditions.checkArgument(args[0] instanceof StringValue);
        // Appending starts from the base string, and every later argument is added through its
        // string conversion.
        StringBuilder builder =
            new StringBuilder(((StringValue) args[0]).getValue());
        // With only the base string given, the result equals the base string.
        for(int i = 1; i < args.length; i++) {
            builder.append(Convert.toJsString(args[i]));
        }
        return new StringValue(builder.toString());
    }
}
