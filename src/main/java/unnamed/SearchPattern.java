package unnamed;

import com.google.common.base.Preconditions;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class is an internal-use function that searches a string for a
 * regex-specified substring.
 * @see Scope
 */
public final class SearchPattern extends NativeFunction {
    /**
     * Searches a string for a regex-specified substring.
     * @param scope The scope in which the function is being called.
     * @param args A list of arguments, including:
     * <ol>
     * <li>A <code>StringValue</code> containing the string to search.</li>
     * <li>An optional <code>Value</code> whose string form is the regular
     * expression to search for. It defaults to the empty pattern.</li>
     * </ol>
     * <br><br>
     * A precondition check will fail if any of the following conditions hold:
     * <ol>
     * <li><code>args.length != 1 && args.length != 2</code></li>
     * <li><code>args[0] instanceof StringValue == false</code></li>
     * </ol>
     * @return A <code>NumberValue</code> representing the position of the start
     * of the first match or -1.
     */
    @Override
    protected final Value<?> call(final Scope scope, final Value<?>... args) {
        Preconditions.checkArgument(args.length == 1 || args.length == 2);
        Preconditions.checkArgument(args[0] instanceof StringValue);
        final String source = ((StringValue) args[0]).getValue();
        // The pattern is compiled as a Java regex; an empty pattern matches at position 0.
        final String options = args.length < 2 ? "" : Convert.toJsString(args[1]);
        final Pattern p = Pattern.compile(options);
        final Matcher m = p.matcher(source);
        if(m.find()) {
            // Only the start offset is reported. Java's find scans from the beginning because the
            // matcher is new.
            return new NumberValue((double) m.start());
        }
        return new NumberValue(-1.0);
    }
}
