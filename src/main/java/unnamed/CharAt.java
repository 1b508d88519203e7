package unnamed;

import com.google.common.base.Preconditions;

/**
 * This class is an internal-use function which gets a character of a string at
 * a given position.
 * @see Scope
 */
public final class CharAt extends NativeFunction {
    /**
     * Gets a character of a string at a given position.
     * @param scope The scope in which the function is being called.
     * @param args A list of arguments, including:
     * <ol>
     * <li>A <code>StringValue</code> from which the character is being pulled.
     * </li>
     * <li>An optional value, converted to an integer, representing how many
     * characters from the beginning of the string the wanted character is
     * supposed to be at. It defaults to 0.</li>
     * </ol>
     * <br><br>
     * A precondition check will fail if any of the following conditions hold:
     * <ol>
     * <li><code>args.length != 1 && args.length != 2</code></li>
     * <li><code>args[0] instanceof StringValue == false</code></li>
     * </ol>
     * @return A <code>StringValue</code> representing the character. If the
     * index is out of the string's bounds, the function returns the empty
     * string.
     */
    @Override
    protected final Value<?> call(final Scope scope, final Value<?>... args) {
        Preconditions.checkArgument(args.length == 1 || args.length == 2);
        Preconditions.checkArgument(args[0] instanceof StringValue);
        final String source = ((StringValue) args[0]).getValue();
        // A missing position counts as 0. The cast to int happens before the bounds check below.
        final int index =
            args.length == 2 ? (int) Convert.toInteger(args[1]) : 0;
        // An out-of-range or negative index gives the empty string; it does not throw.
        if(index >= 0 && index < source.length())
            return new StringValue(String.valueOf(source.charAt(index)));
        else
            return new StringValue("");
    }
}
