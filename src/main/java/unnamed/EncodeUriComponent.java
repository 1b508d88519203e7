package unnamed;

import com.google.common.base.Preconditions;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * This class is an internal-use function that percent-encodes a URI.
 * @see Scope
 * @see DecodeUri
 */
public final class EncodeUriComponent extends NativeFunction {
    /**
     * Gets the hexadecimal percent-encoded value of a string.
     * @param toEncode The string to get a Hexadecimal value for.
     * @param exemptedChars A string of characters that should not be escaped.
     * @return The encoded value of a string.
     * @throws UnsupportedEncodingException if a high surrogate is not followed
     * by a low surrogate, or a low surrogate stands alone.
     */
    static String encode(final String toEncode, final String exemptedChars)
        throws UnsupportedEncodingException {
        final StringBuilder sb = new StringBuilder();
        final Charset utf8 = Charset.forName("UTF-8");
        int pos = 0;
        while(pos < toEncode.length()) {
            final char c = toEncode.charAt(pos);
            if(exemptedChars.indexOf(c) != -1) {
                sb.append(c);
                pos++;
            } else {
                int charLength = 1;
                // A high surrogate must be followed by a low one, and the two are encoded together
                // as one code point.
                if(Character.isHighSurrogate(c)) {
                    if(pos + 1 >= toEncode.length()) {
                        throw new UnsupportedEncodingException();
                    }
                    if(!Character.isLowSurrogate(toEncode.charAt(pos + 1))) {
                        throw new UnsupportedEncodingException();
                    }
                    charLength = 2;
                } else if(Character.isLowSurrogate(c)) {
                    throw new UnsupportedEncodingException();
                }
                final String put = toEncode.substring(pos, pos + charLength);
                for(byte b : put.getBytes(utf8)) {
                    sb.append("%");
                    // Each UTF-8 byte becomes a percent sign and two uppercase hex digits. The
                    // shift with a mask handles negative bytes, so for example é becomes "%C3%A9".
                    sb.append(Character.toUpperCase(Character.forDigit((b >> 4) & 0xF, 16)));
                    sb.append(Character.toUpperCase(Character.forDigit((b & 0xF), 16)));
                }
                pos += charLength;
            }
        }
        // Spaces are already escaped above unless the space is exempted; this replacement covers
        // only that case.
        return sb.toString().replaceAll(" ", "%20");
    }

    /**
     * Encodes a string with escape sequences.
     * @param scope The scope in which the function is being called.
     * @param args A list of arguments, from which only the first argument
     * is considered. Others are ignored. If the first element of <code>args
     * </code> is <code>null</code>, a precondition check fails. If
     * <code>args.length == 0</code>, undefined is encoded.
     * @return The encoded string, or undefined if the string contains an
     * unpaired surrogate.
     */
    @Override
    protected final Value<?> call(final Scope scope, final Value<?>... args) {
        // A missing argument encodes the string form of undefined. A null element fails the check.
        final String ecmaArgument =
            Convert.toJsString(args.length > 0
                       ? Preconditions.checkNotNull(args[0])
                       : SpecialValue.UNDEFINED);

        try {
            // Only the unreserved characters are kept, so reserved ones such as "/" and "?" are
            // escaped too.
            return new StringValue(
                encode(ecmaArgument,
                       "abcdefghijklmnopqrstuvwxyz"
                       + "ABCDEFGHIJKLMNOPQRSTUVWXYZ-_.!~*'()0123456789")
            );
        } catch(final UnsupportedEncodingException e) {
            return SpecialValue.UNDEFINED;
        }
    }
}
