/*
 * Checks the five arithmetic ops, run on wrapped values through ScriptValues.run, against the
 * script conversion rules: addition concatenates as soon as either side is or becomes a string,
 * while the other ops convert both sides to numbers and follow double rules for NaN, infinities
 * and signed zero.
 */
package unnamed;

import static org.junit.Assert.assertThrows;
import static unnamed.ScriptValues.*;

import org.junit.Test;

public class ArithmeticTest {
    @Test
    public void addsNumbersButConcatenatesOnceAStringTakesPart() {
        assertNum(3, run(new Add(), num(1), num(2)));
        // One string operand makes Add concatenate: 2 becomes "2" and joins "1" to give "12".
        assertStr("12", run(new Add(), str("1"), num(2)));
        // Undefined is NaN as a number, null is 0, true is 1.
        assertNum(Double.NaN, run(new Add(), SpecialValue.UNDEFINED, num(1)));
        assertNum(1, run(new Add(), SpecialValue.NULL, new BooleanValue(true)));
    }

    @Test
    public void reducesArraysAndObjectsToStringsFirst() {
        // The array [1, 2] becomes "1,2" first, and being a string it makes the add concatenate 3,
        // giving "1,23"; an empty array becomes the empty string, so "x" stays "x".
        assertStr("1,23", run(new Add(), array(num(1), num(2)), num(3)));
        assertStr("[object Object]undefined", run(new Add(), new ObjectValue(false), SpecialValue.UNDEFINED));
        assertStr("x", run(new Add(), str("x"), array()));
    }

    @Test
    public void addRejectsInternalMarkersAndWrongArity() {
        // BREAK is a control marker rather than a value, and Add refuses it just as it refuses a
        // single operand.
        assertThrows(IllegalArgumentException.class, () -> run(new Add(), num(1), SpecialValue.BREAK));
        assertThrows(IllegalArgumentException.class, () -> run(new Add(), num(1)));
    }

    @Test
    public void subtractConvertsBothTermsToNumbers() {
        // Surrounding whitespace is trimmed, so " 5\n" is 5 and 5 - 2 is 3.
        assertNum(3, run(new Subtract(), str(" 5\n"), num(2)));
        // Null is 0 and "0x10" reads as hex 16, so the result is -16.
        assertNum(-16, run(new Subtract(), SpecialValue.NULL, str("0x10")));
        // A trailing unit makes the whole string fail to parse, giving NaN rather than 5 - 1.
        assertNum(Double.NaN, run(new Subtract(), str("5px"), num(1)));
        // The empty string is 0 and "Infinity" parses, so 0 - Infinity is negative infinity.
        assertNum(Double.NEGATIVE_INFINITY, run(new Subtract(), str(""), str("Infinity")));
    }

    @Test
    public void multiplyFollowsTheNanAndInfinityRules() {
        // Infinity times 0 is NaN, 1e200 squared overflows to infinity, and the string "-1" flips
        // negative infinity to positive.
        assertNum(Double.NaN, run(new Multiply(), num(Double.POSITIVE_INFINITY), num(0)));
        assertNum(Double.NaN, run(new Multiply(), SpecialValue.UNDEFINED, num(2)));
        assertNum(Double.NEGATIVE_INFINITY, run(new Multiply(), num(-2), num(Double.POSITIVE_INFINITY)));
        assertNum(Double.POSITIVE_INFINITY, run(new Multiply(), num(Double.NEGATIVE_INFINITY), str("-1")));
        assertNum(Double.POSITIVE_INFINITY, run(new Multiply(), num(1e200), num(1e200)));
        assertNum(6, run(new Multiply(), str("2"), num(3)));
    }

    @Test
    public void divideGivesSignedZerosAndInfinities() {
        // The sign of a zero divisor counts: 1 / -0.0 is negative infinity, and 0 / -5 and -3 /
        // Infinity both give -0.0 rather than 0.
        assertNum(Double.NEGATIVE_INFINITY, run(new Divide(), num(1), num(-0.0)));
        assertNum(-0.0, run(new Divide(), num(-3), num(Double.POSITIVE_INFINITY)));
        assertNum(-0.0, run(new Divide(), num(0), num(-5)));
        assertNum(Double.NEGATIVE_INFINITY, run(new Divide(), num(Double.POSITIVE_INFINITY), num(-2)));
        assertNum(Double.NaN, run(new Divide(), num(0), num(0)));
        assertNum(Double.NaN, run(new Divide(), num(Double.NEGATIVE_INFINITY), num(Double.POSITIVE_INFINITY)));
        assertNum(Double.NaN, run(new Divide(), str("x"), num(1)));
        assertNum(2.5, run(new Divide(), num(5), num(2)));
    }

    @Test
    public void moduloKeepsTheDividendSign() {
        // The result takes the dividend's sign, so -7 % 3 is -1 and not 2; a finite dividend over
        // an infinite divisor comes back unchanged, while an infinite dividend or a zero divisor
        // gives NaN.
        assertNum(-1, run(new Modulo(), num(-7), num(3)));
        assertNum(5, run(new Modulo(), num(5), num(Double.NEGATIVE_INFINITY)));
        assertNum(-0.0, run(new Modulo(), num(-0.0), num(3)));
        assertNum(Double.NaN, run(new Modulo(), num(Double.POSITIVE_INFINITY), num(3)));
        assertNum(Double.NaN, run(new Modulo(), num(4), num(0)));
        assertNum(Double.NaN, run(new Modulo(), num(4), str("a")));
        assertThrows(IllegalArgumentException.class, () -> run(new Modulo(), num(4)));
    }
}
