package unnamed;

import com.google.common.base.Preconditions;

import java.io.UnsupportedEncodingException;

/**
 * This class is an internal-use function that decodes all percent-encoded
 * sequences in a URI component.
 * @see Scope
 * @see DecodeUri
 */
public final class DecodeUriComponent extends NativeFunction {
    /**
     * Decodes a string encoded by escape sequences.
     * @param scope The scope in which the function is being called.
     * @param args A list of arguments, from which only the first argument
     * is considered. Others are ignored. If the first element of <code>args
     * </code> is <code>null</code>, a precondition check fails. If
     * <code>args.length == 0</code>, undefined is decoded.
     * @return A string whose escape sequences have been decoded, or undefined
     * if the string is not well-formed.
     */
    @Override
    protected final Value<?> call(final Scope scope, final Value<?>... args) {
        // A missing argument decodes the string form of undefined. A null element fails the check.
        final String ecmaArgument =
            Convert.toJsString(args.length > 0
                ? Preconditions.checkNotNull(args[0])
                : SpecialValue.UNDEFINED);

        try {
            // The empty reserved set means every well-formed escape is decoded. For example "%2F"
            // becomes "/".
            return new StringValue(DecodeUri.decode(ecmaArgument, ""));
        } catch(final UnsupportedEncodingException e) {
            return SpecialValue.UNDEFINED;
        }
    }
}
