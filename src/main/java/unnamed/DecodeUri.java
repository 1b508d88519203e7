package unnamed;

import com.google.common.base.Preconditions;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;

/**
 * This class is an internal-use function that decodes percent-encoded
 * sequences in a URI, leaving escaped reserved characters as they are.
 * @see Scope
 * @see EncodeUriComponent
 */
public final class DecodeUri extends NativeFunction {
    /**
     * Reads the byte given by a percent-encoded portion of a string.
     * @param encoded A string to read the byte from.
     * @param cursor A position in the string which is supposed to represent
     * a percent sign directly followed by two hex digits.
     * @return The encoded value as a byte.
     * @throws UnsupportedEncodingException If there is no well-formed escape
     * sequence at the given position.
     */
    private static byte readEscapedByte(final String encoded, final int cursor)
        throws UnsupportedEncodingException {
        // The escape needs three characters starting with a percent sign. For example "%4" at the
        // end of the string is rejected.
        if((cursor + 3 > encoded.length())
            || (encoded.charAt(cursor) != '%')) {
            throw new UnsupportedEncodingException();
        }
        final String hex = encoded.substring(cursor + 1, cursor + 3);
        // parseInt would accept a leading sign, so "%+1" would read as 1 without this check.
        if((hex.charAt(0) == '+') || (hex.charAt(0) == '-')) {
            throw new UnsupportedEncodingException();
        }
        byte result;
        try {
            // Values from 0x80 to 0xFF wrap to negative bytes, which the bit tests below expect.
            result = (byte) Integer.parseInt(hex, 16);
        } catch(final NumberFormatException e) {
            throw new UnsupportedEncodingException();
        }
        return result;
    }

    /**
     * Gets the decoded value of a string.
     * @param encoded The string to be decoded.
     * @param reservedSet Characters whose escape sequences are to be left as
     * they are.
     * @return The decoded string.
     * @throws UnsupportedEncodingException If a sequence is found within the
     * string that is not a well-formed UTF-8 escape.
     */
    static String decode(final String encoded, final String reservedSet)
        throws UnsupportedEncodingException {
        final Charset charset = Charset.forName("UTF-8");
        final StringBuilder builder = new StringBuilder();
        for(int start = 0; start < encoded.length();) {
            char c = encoded.charAt(start);
            if(c != '%') {
                builder.append(c);
                start++;
            } else {
                final byte firstByte = readEscapedByte(encoded, start);
                int cursor = start + 3;
                // Is it just a one byte character?
                if((firstByte & 0x80) == 0) {
                    // An escaped single-byte character that is in the reserved set keeps its
                    // original three-character escape.
                    if(reservedSet.indexOf(firstByte) == -1) {
                        builder.append((char) firstByte);
                    } else {
                        builder.append(encoded.substring(cursor - 3, cursor));
                    }
                    start = cursor;
                    continue;
                }
                // Nope, it's a multi-byte character.
                int byteCount = 0;
                // The count of leading one bits gives the sequence length. For example 0xE2 gives
                // 3 bytes.
                while(((firstByte << byteCount) & 0x80) != 0) {
                    byteCount++;
                }
                // A lead byte with a single leading one bit is a continuation byte and cannot
                // start a sequence; more than four bytes is too long.
                if((byteCount < 2) || (byteCount > 4)) {
                    throw new UnsupportedEncodingException();
                }
                final byte[] buf = new byte[byteCount];
                buf[0] = firstByte;
                for(int i = 1; i < buf.length; i++) {
                    byte secondByte = readEscapedByte(encoded, cursor);
                    cursor += 3;
                    // Every following byte must be a 10xxxxxx continuation byte.
                    if((secondByte & 0xC0) != 0x80) {
                        throw new UnsupportedEncodingException();
                    }
                    buf[i] = secondByte;
                }
                // A new decoder reports overlong forms, surrogates and code points past U+10FFFF.
                final CharBuffer translated;
                try {
                    translated = charset.newDecoder().decode(ByteBuffer.wrap(buf));
                } catch(final CharacterCodingException e) {
                    throw new UnsupportedEncodingException();
                }
                // A decoded character from the reserved set keeps its whole original escape text.
                if(translated.length() == 1
                    && reservedSet.indexOf(translated.charAt(0)) != -1) {
                    builder.append(encoded.substring(start, cursor));
                } else {
                    builder.append(translated);
                }
                start = cursor;
            }
        }
        return builder.toString();
    }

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
            // The listed reserved characters stay escaped, so for example "%2F" is left as it is.
            // Any malformed input gives undefined.
            return new StringValue(decode(ecmaArgument, "#;/?:@&=+$,"));
        } catch(final UnsupportedEncodingException e) {
            return SpecialValue.UNDEFINED;
        }
    }
}
