/*
 * Tests the URI builtins. EncodeUriComponent percent-escapes the UTF-8 bytes of every character
 * except letters, digits and -_.!~*'(); DecodeUriComponent reverses every escape; DecodeUri leaves
 * escapes of reserved characters as written. Malformed escapes and unpaired surrogates give
 * UNDEFINED instead of an exception, while a null argument throws.
 */
package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static unnamed.ScriptValues.*;

import org.junit.Test;

public class UriCodecTest {
    @Test
    public void encodeEscapesUtf8BytesAndReservedCharacters() {
        assertStr("a%20b%2F%3F%23%3D%26-_.!~*'()%C3%A9%F0%9F%98%80",
            run(new EncodeUriComponent(), str("a b/?#=&-_.!~*'()\u00e9\ud83d\ude00")));
        // A number is encoded by its string form and the extra argument is ignored; no argument
        // encodes the string "undefined".
        assertStr("1.5", run(new EncodeUriComponent(), num(1.5), str("ignored")));
        assertStr("undefined", run(new EncodeUriComponent()));
    }

    @Test
    public void encodeGivesUndefinedForAnUnpairedSurrogate() {
        // A lone low surrogate, a high surrogate at the end, and a high surrogate followed by a
        // plain character each fail.
        assertSame(SpecialValue.UNDEFINED, run(new EncodeUriComponent(), str("\udc00")));
        assertSame(SpecialValue.UNDEFINED, run(new EncodeUriComponent(), str("a\ud83d")));
        assertSame(SpecialValue.UNDEFINED, run(new EncodeUriComponent(), str("\ud83dx")));
        assertThrows(NullPointerException.class, () -> run(new EncodeUriComponent(), (Value<?>) null));
    }

    @Test
    public void decodeUriKeepsEscapedReservedCharacters() {
        // %2F and %3f come back unchanged, hex case included, while the other escapes are decoded,
        // the four-byte one into a surrogate pair.
        assertStr("A%2F%3f b\u20ac\ud83d\ude00", run(new DecodeUri(), str("%41%2F%3f%20b%e2%82%AC%F0%9F%98%80")));
        assertStr("undefined", run(new DecodeUri()));
    }

    @Test
    public void decodeUriComponentDecodesEveryEscape() {
        assertStr("A/? b\u20ac", run(new DecodeUriComponent(), str("%41%2F%3f%20b%e2%82%AC")));
        assertThrows(NullPointerException.class, () -> run(new DecodeUriComponent(), (Value<?>) null));
    }

    @Test
    public void malformedEscapesGiveUndefined() {
        // Each input breaks escape syntax or UTF-8: a short escape, a sign where a hex digit
        // belongs, non-hex digits, a sequence that stops early or holds a byte that cannot
        // continue it, and plain text between escapes.
        final String[] bad = {"%4", "%+1", "%zz", "%80", "%E2%82", "%E2%41%AC", "%F8%80%80%80%80", "%E2x82%AC"};
        for(final String s : bad) {
            // The input itself is the failure message, so a failing case is named in the report.
            assertSame(s, SpecialValue.UNDEFINED, run(new DecodeUriComponent(), str(s)));
        }
    }
}
