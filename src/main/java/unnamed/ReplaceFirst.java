package unnamed;

import com.google.common.base.Preconditions;

/**
 * This class is an internal-use function that replaces the first occurance of a
 * pattern in the string.
 * @see Scope
 */
public final class ReplaceFirst extends NativeFunction {
    /**
     * Replaces the first occurance of a pattern in the string.
     * @param scope The scope in which the function is being called.
     * @param args A list of arguments, including:
     * <ol>
     * <li>A <code>StringValue</code> containing the full, original string.</li>
     * <li>A <code>Value</code> whose string form is the substring for which the
     * first argument will be searched.</li>
     * <li>The optional replacer, which is one of two things:
     * <ul>
     * <li>A <code>Value</code> whose string form is the replace string.</li>
     * <li>A <code>FunctionValue</code> which, when called, can determine the
     * value to be substituted in. The <code>ScriptCallable</code> inside of it
     * will obtain three arguments: 1. A <code>StringValue</code> containing the
     * matched substring; 2. a <code>NumberValue</code> representing the offset
     * at which the match was started; 3. a <code>StringValue</code> containing
     * the entire original string.</li>
     * </ul>
     * </li>
     * </ol>
     * <br><br>
     * A precondition check will fail if any of the following conditions hold:
     * <ol>
     * <li><code>args.length == 0 || args.length > 3</code></li>
     * <li><code>args[0] instanceof StringValue == false</code></li>
     * </ol>
     * @return A <code>StringValue</code> representing the modified first
     * string from the arguments.
     */
    @Override
    protected final Value<?> call(final Scope scope, final Value<?>... args) {
        Preconditions.checkArgument(args.length > 0 && args.length <= 3);
        Preconditions.checkArgument(args[0] instanceof StringValue);
        final String source = ((StringValue) args[0]).getValue();
        // Without a pattern argument the source is returned unchanged as a new value.
        if(args.length == 1) return new StringValue(source);
        final String pattern = Convert.toJsString(args[1]);
        // A missing replacer becomes undefined, and its string form is then inserted in place of
        // the match.
        Value replacer = args.length < 3 ? SpecialValue.UNDEFINED : args[2];
        // The pattern is searched for as a plain substring, not as a regex. Only its first
        // occurrence is replaced.
        final int index = source.indexOf(pattern);
        if(index == -1) return new StringValue(source);
        // A function replacer is called with the matched text, the match offset as a number and
        // the whole source. Its result is then converted to a string.
        if(replacer instanceof FunctionValue) {
            replacer =
                ((ScriptCallable) ((FunctionValue) replacer).getValue())
                    .invoke(
                    scope,
                    new Value[] {
                        new StringValue(pattern), new NumberValue(
                        (double) index), new StringValue(source)});
        }
        final String jsReplacer = Convert.toJsString(replacer);
        // Because the suffix starts after pattern.length() characters, an empty pattern inserts
        // the replacement at the front of the string.
        final String prefix = source.substring(0, index);
        final String suffix = source.substring(index + pattern.length());
        return new StringValue(prefix + jsReplacer + suffix);
    }
}
