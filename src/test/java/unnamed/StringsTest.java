/*
 * Tests the string builtins, each run with the target string first and the script arguments after
 * it. The cases pin down how arguments are converted (strings parsed as numbers, fractions
 * truncated, offsets clamped, NaN treated as missing), what missing or undefined arguments default
 * to, and how values, above all numbers and arrays, are turned into strings.
 */
package unnamed;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static unnamed.ScriptValues.*;

import java.util.Locale;
import java.util.regex.PatternSyntaxException;
import org.junit.Test;

public class StringsTest {
    private static final StringValue HELLO = str("hello");

    @Test
    public void charAtGivesEmptyStringOutOfBounds() {
        // "1.9" becomes 1.9 and truncates to index 1; a missing index means 0.
        assertStr("e", run(new CharAt(), HELLO, str("1.9")));
        assertStr("h", run(new CharAt(), HELLO));
        // An index past either end gives the empty string instead of throwing.
        assertStr("", run(new CharAt(), HELLO, num(5)));
        assertStr("", run(new CharAt(), HELLO, num(-1)));
        // A non-string target and an extra argument are both rejected.
        assertThrows(IllegalArgumentException.class, () -> run(new CharAt(), num(1), num(0)));
        assertThrows(IllegalArgumentException.class, () -> run(new CharAt(), HELLO, num(0), num(0)));
    }

    @Test
    public void indexOfClampsTheStartAndSearchesTheStringForm() {
        // The number 1 is searched as its string form "1", found at 1; with start 2 the next "1"
        // is at 3.
        assertNum(1, run(new IndexOf(), str("a1a1"), num(1)));
        assertNum(3, run(new IndexOf(), str("a1a1"), num(1), num(2)));
        // A start of -5 clamps to 0; a start of 9 clamps to the length 4, where the empty pattern
        // matches.
        assertNum(0, run(new IndexOf(), str("a1a1"), str("a"), num(-5)));
        assertNum(4, run(new IndexOf(), str("a1a1"), str(""), num(9)));
        assertNum(-1, run(new IndexOf(), str("a1a1"), str("b")));
    }

    @Test
    public void lastIndexOfSearchesAllWhenPositionIsMissingOrNaN() {
        assertNum(3, run(new LastIndexOf(), HELLO, str("l")));
        // "x" converts to NaN, so the whole string is searched and the last "l" is at 3.
        assertNum(3, run(new LastIndexOf(), HELLO, str("l"), str("x")));
        // 2.7 truncates to 2, and searching back from 2 finds the "l" at 2.
        assertNum(2, run(new LastIndexOf(), HELLO, str("l"), num(2.7)));
        assertNum(0, run(new LastIndexOf(), HELLO, str("h"), num(-4)));
    }

    @Test
    public void sliceClampsAndSwapsOffsetsAndEvaluatesTheEnd() {
        // Start 4 and end 1 are swapped into 1..4, giving "ell".
        assertStr("ell", run(new Slice(), HELLO, num(4), num(1)));
        // Unlike Substring, Slice clamps a negative start to 0 instead of counting from the end.
        assertStr("hello", run(new Slice(), HELLO, num(-3)));
        assertStr("hello", run(new Slice(), HELLO));
        assertStr("llo", run(new Slice(), HELLO, num(2), SpecialValue.UNDEFINED));
        // A Statement end is invoked and its result, 2, is used as the end.
        assertStr("he", run(new Slice(), HELLO, num(0), new ValueOps.Statement((s, a) -> num(2))));
        assertThrows(IllegalArgumentException.class, () -> run(new Slice(), HELLO, num(0), num(1), num(2)));
    }

    @Test
    public void substringCountsNegativeOffsetsFromTheEnd() {
        // -3 on a length of 5 gives start 2, so "llo"; an end of -1 in the next case becomes 4.
        assertStr("llo", run(new Substring(), HELLO, num(-3)));
        assertStr("ell", run(new Substring(), HELLO, num(1), num(-1)));
        assertStr("hello", run(new Substring(), HELLO, num(-10), num(99)));
        // A start after the end gives the empty string and is not swapped.
        assertStr("", run(new Substring(), HELLO, num(3), num(1)));
        assertStr("ello", run(new Substring(), HELLO, num(1), SpecialValue.UNDEFINED));
        assertStr("hello", run(new Substring(), HELLO));
    }

    @Test
    public void splitOnRegexKeepsTrailingPartsButDropsTheEmptyPatternsLead() {
        // Splitting "a,b;," on [,;] gives a, b, the empty part between ";" and ",", and the empty
        // part after the last ","; trailing empty parts are kept.
        assertEquals(asList("a", "b", "", ""), elements(run(new Split(), str("a,b;,"), str("[,;]"))));
        // An empty pattern splits into single characters with no leading empty part, and an empty
        // input gives an empty array.
        assertEquals(asList("a", "b"), elements(run(new Split(), str("ab"), str(""))));
        assertEquals(asList(), elements(run(new Split(), str(""), str(""))));
        // With no pattern the result holds the very same StringValue as its only element.
        assertSame(HELLO, ((ArrayValue) run(new Split(), HELLO)).getValue().get(0));
    }

    @Test
    public void caseChangeUsesDefaultLocaleUnlessEnglish() {
        // The default locale is restored in finally so a failing assertion cannot leave later
        // tests under the Turkish locale.
        final Locale saved = Locale.getDefault();
        Locale.setDefault(new Locale("tr"));
        try {
            assertStr("\u0131", run(new ToLowerCase(), str("I")));
            assertStr("i", run(new ToLowerCaseEnglish(), str("I")));
            assertStr("\u0130", run(new ToUpperCase(), str("i")));
            assertStr("I", run(new ToUpperCaseEnglish(), str("i")));
        } finally {
            Locale.setDefault(saved);
        }
        assertThrows(IllegalArgumentException.class, () -> run(new ToUpperCaseEnglish(), num(1)));
    }

    @Test
    public void trimRemovesOnlyControlsAndSpaces() {
        // Tab, spaces and newline go, but the no-break space U+00A0 stays.
        assertStr("hi", run(new Trim(), str("\t hi \n")));
        assertStr("\u00a0hi", run(new Trim(), str("\u00a0hi ")));
    }

    @Test
    public void stringAppendAddsStringForms() {
        // String forms: 2.5 as "2.5", true as "true", undefined as "undefined", and the array of 1
        // and null as "1,", with null as nothing.
        assertStr("x12.5trueundefined1,", run(new StringAppend(), str("x"), num(1), num(2.5),
            new BooleanValue(true), SpecialValue.UNDEFINED, array(num(1), SpecialValue.NULL)));
        assertStr("x", run(new StringAppend(), str("x")));
        // With no target at all the call is rejected.
        assertThrows(IllegalArgumentException.class, () -> run(new StringAppend()));
    }

    @Test
    public void replaceFirstReplacesThePlainPatternOnce() {
        // "." is matched as plain text, not as a regex; with no replacement the match becomes
        // "undefined".
        assertStr("a-b.c", run(new ReplaceFirst(), str("a.b.c"), str("."), str("-")));
        assertStr("aundefinedb.c", run(new ReplaceFirst(), str("a.b.c"), str(".")));
        assertStr("a.b.c", run(new ReplaceFirst(), str("a.b.c"), str("x"), str("-")));
        assertStr("-abc", run(new ReplaceFirst(), str("abc"), str(""), str("-")));
        assertStr("abc", run(new ReplaceFirst(), str("abc")));
        final FunctionValue f = new FunctionValue((s, a) -> str(a[0].getValue() + "@"
            + Convert.toJsString(a[1]) + "@" + a[2].getValue()));
        assertStr("a.@1@a.b.cb.c", run(new ReplaceFirst(), str("a.b.c"), str("."), f));
    }

    @Test
    public void matchPatternGivesTheFirstWholeMatchOrNull() {
        // Only the whole first match "b2" is returned; the groups are not added.
        assertEquals(asList("b2"), elements(run(new MatchPattern(), str("a1b22b3"), str("(b)(\\d)"))));
        // A missing pattern matches the empty string at the start.
        assertEquals(asList(""), elements(run(new MatchPattern(), HELLO)));
        assertSame(SpecialValue.NULL, run(new MatchPattern(), HELLO, str("\\d")));
        // An invalid regex is not caught; its PatternSyntaxException reaches the caller.
        assertThrows(PatternSyntaxException.class, () -> run(new MatchPattern(), HELLO, str("(")));
    }

    @Test
    public void searchPatternGivesTheMatchStartOrMinusOne() {
        // \d+ first matches at index 2; a missing pattern matches at 0.
        assertNum(2, run(new SearchPattern(), str("ab12"), str("\\d+")));
        assertNum(-1, run(new SearchPattern(), HELLO, str("\\d")));
        assertNum(0, run(new SearchPattern(), HELLO));
    }

    @Test
    public void toStringValuePrintsNumbersTheScriptWay() {
        // Paired with numbers by index. -0.0 prints "0", whole numbers up to 1e20 print in full
        // while 1e21 switches to an exponent with "+", 0.000001 stays decimal while 1.5e-7 does
        // not, and the shortest digits that read back the same double are used.
        final String[] expected = {"3", "0", "-2.5", "0.1", "100000000000000000000", "1e+21",
            "0.000001", "1.5e-7", "NaN", "-Infinity", "1e+23", "282879384806159000", "5e-324"};
        final double[] numbers = {3, -0.0, -2.5, 0.1, 1e20, 1e21, 1e-6, 1.5e-7, Double.NaN,
            Double.NEGATIVE_INFINITY, 1e23, 2.82879384806159E17, Double.MIN_VALUE};
        for(int i = 0; i < numbers.length; i++) {
            assertStr(expected[i], run(new ToStringValue(), num(numbers[i])));
        }
        assertStr("null", run(new ToStringValue(), SpecialValue.NULL));
        // Nested arrays are flattened and joined with commas, and the undefined element adds
        // nothing after the last comma.
        assertStr("1,2,3,", run(new ToStringValue(), array(num(1), array(num(2), num(3)), SpecialValue.UNDEFINED)));
        assertThrows(IllegalArgumentException.class, () -> run(new ToStringValue()));
    }
}
