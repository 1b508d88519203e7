package unnamed;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is an internal-use function that splits a string along a
 * delimiter.
 * @see Scope
 */
public final class Split extends NativeFunction {
    /**
     * Splits a string along a delimiter.
     * @param scope The scope in which the function is being called.
     * @param args A list of arguments, including:
     * <ol>
     * <li>A <code>StringValue</code> representing the provided string.</li>
     * <li>An optional <code>Value</code> whose string form is the regular
     * expression to split on. If it is missing, the string is kept whole.</li>
     * </ol>
     * <br><br>
     * A precondition check will fail if any of the following conditions hold:
     * <ol>
     * <li><code>args.length != 1 && args.length != 2</code></li>
     * <li><code>args[0] instanceof StringValue == false</code></li>
     * </ol>
     * @return An <code>ArrayValue</code> of <code>StringValue</code>s
     * representing the split string.
     */
    @Override
    protected final Value<?> call(final Scope scope, final Value<?>... args) {
        Preconditions.checkArgument(args.length == 1 || args.length == 2);
        Preconditions.checkArgument(args[0] instanceof StringValue);
        final List<Value> parts = new ArrayList<Value>();
        // With no delimiter the original StringValue is placed in the array whole.
        if(args.length == 1) {
            parts.add(args[0]);
        } else {
            final String source = ((StringValue) args[0]).getValue();
            final String delim = Convert.toJsString(args[1]);
            final boolean emptyDelim = delim.equals("");
            // A limit of -1 keeps trailing empty parts. For the empty delimiter, a limit of 0
            // drops them.
            final String[] split = source.split(delim, emptyDelim ? 0 : -1);
            // Splitting on the empty pattern can give a leading empty part, which is skipped so
            // that "ab" becomes ["a","b"].
            int i =
                (emptyDelim && split.length > 0 && split[0].equals("")) ? 1 : 0;
            for(; i < split.length; i++) {
                parts.add(new StringValue(split[i]));
            }
        }
        return new ArrayValue(parts);
    }
}
