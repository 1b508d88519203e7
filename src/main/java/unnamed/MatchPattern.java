package unnamed;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class is an internal-use function that searches a string for a
 * regex-specified substring.
 * @see Scope
 */
public final class MatchPattern extends NativeFunction {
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
     * @return An <code>ArrayValue</code> containing the first match of the
     * regular expression, or null if there is no match.
     */
    @Override
    protected final Value<?> call(final Scope scope, final Value<?>... args) {
        Preconditions.checkArgument(args.length == 1 || args.length == 2);
        Preconditions.checkArgument(args[0] instanceof StringValue);
        final String source = ((StringValue) args[0]).getValue();
        // The second argument is compiled as a Java regex, not a script regex, and the same string
        // name is used for the pattern. The empty pattern matches at position 0.
        final String options = args.length < 2 ? "" : Convert.toJsString(args[1]);
        // A malformed pattern makes compile throw; that exception is not caught here.
        final Pattern p = Pattern.compile(options);
        final Matcher m = p.matcher(source);
        // Only the whole first match goes into the array; capture groups are not included.
        if(m.find()) {
            final List<Value> matches = new ArrayList<Value>();
            matches.add(new StringValue(m.group()));
            return new ArrayValue(matches);
        }
        // When there is no match, the result is the script null value, not an empty array.
        return SpecialValue.NULL;
    }
}
