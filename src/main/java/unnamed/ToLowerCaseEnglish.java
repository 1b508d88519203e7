package unnamed;

import com.google.common.base.Preconditions;

import java.util.Locale;

/**
 * This class is an internal-use function which lowercases a string in English.
 * @see Scope
 * @see ToLowerCase
 * @see ToUpperCaseEnglish
 */
public final class ToLowerCaseEnglish extends NativeFunction {
    /**
     * Lowercases a string in English.
     * @param scope The scope in which the function is being called.
     * @param args A list of arguments, including:
     * <ol>
     * <li>A <code>StringValue</code> which is to be lowercased</li>
     * </ol>
     * <br><br>
     * A precondition check will fail if any of the following conditions hold:
     * <ol>
     * <li><code>args.length != 1</code></li>
     * <li><code>args[0] instanceof StringValue == false</code></li>
     * </ol>
     * @return A lowercased <code>StringValue</code> in English.
     */
    @Override
    protected final Value<?> call(final Scope scope, final Value<?>... args) {
        Preconditions.checkArgument(args.length == 1);
        Preconditions.checkArgument(args[0] instanceof StringValue);
        final String source = ((StringValue) args[0]).getValue();
        // The fixed English locale makes the result the same whatever the default locale is.
        return new StringValue(source.toLowerCase(Locale.ENGLISH));
    }
}
