package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.List;
import java.util.regex.Pattern;

/**
 * The script conversions between values, as the builtins apply them.
 */
public final class Convert {
    // Decimal literals only: Double.parseDouble alone would also take "NaN", "1d" or "0x1p3".
    private static final Pattern DECIMAL =
        Pattern.compile("[+-]?(Infinity|(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?)");
    /**
     * Prefixed integers only, with no sign. BigInteger reads the digits in full, so long ones
     * cannot overflow before the conversion to double.
     */
    private static final Pattern RADIX =
        Pattern.compile("0([xX][0-9a-fA-F]+|[oO][0-7]+|[bB][01]+)");

    private Convert() {
    }

    /**
     * Gives the string form of a value. Whole numbers print without a decimal
     * point, undefined prints as "undefined", and an array joins its elements
     * with commas, undefined and null elements giving empty strings.
     * @param v The value to convert.
     * @return Its string form.
     */
    public static String toJsString(final Value<?> v) {
        if(v instanceof NumberValue) {
            return numberToString((Double) v.getValue());
        }
        if(v instanceof ArrayValue) {
            final StringBuilder sb = new StringBuilder();
            final List<Value> elements = ((ArrayValue) v).getValue();
            for(int i = 0; i < elements.size(); i++) {
                // A comma goes before every element but the first, so [undefined, 1] gives ",1".
                if(i > 0) sb.append(',');
                if(!ValueOps.isUndefinedOrNull(elements.get(i))) {
                    sb.append(toJsString(elements.get(i)));
                }
            }
            return sb.toString();
        }
        if(v instanceof ObjectValue) return "[object Object]";
        if(v instanceof FunctionValue) return "function () { [native code] }";
        // Strings, booleans and the special values hold their own string form.
        return String.valueOf(v.getValue());
    }

    private static String numberToString(final double d) {
        if(Double.isNaN(d)) return "NaN";
        if(Double.isInfinite(d)) return d > 0 ? "Infinity" : "-Infinity";
        // Both zeros print as "0".
        if(d == 0) return "0";
        // Negatives are laid out as their positive and get a leading minus.
        if(d < 0) return "-" + numberToString(-d);
        // The fewest significant digits that read back as d (Double.toString may give more); they
        // are then laid out the script way: plain up to 21 integer digits, down to 6 leading
        // zeros, else exponent.
        final BigDecimal exact = new BigDecimal(d);
        BigDecimal b;
        int precision = 1;
        // Tries 1, 2, 3 and more significant digits. 0.1 stops at one digit, even though exact
        // holds many more.
        do {
            b = exact.round(new MathContext(precision++, RoundingMode.HALF_EVEN));
        } while(b.doubleValue() != d);
        // digits must hold only significant digits. 100 rounds to 1E+2, which gives digits "1" and
        // n = 3.
        b = b.stripTrailingZeros();
        final String digits = b.unscaledValue().toString();
        final int k = digits.length();
        // n is where the decimal point falls after the first digit. 123.45 gives digits "12345",
        // scale 2, k = 5 and n = 3.
        final int n = k - b.scale();
        // 100 has k = 1 and n = 3, which gives "1" plus two zeros.
        if(k <= n && n <= 21) return digits + zeros(n - k);
        // 123.45 with n = 3 gives "123" + "." + "45".
        if(0 < n && n <= 21) return digits.substring(0, n) + "." + digits.substring(n);
        // 0.00123 has digits "123" and n = -2, which gives "0." + "00" + "123".
        if(-6 < n && n <= 0) return "0." + zeros(-n) + digits;
        final String mantissa =
            k == 1 ? digits : digits.charAt(0) + "." + digits.substring(1);
        // The exponent is n - 1. 1e21 has n = 22 and gives "1e+21". 1.5e-7 has n = -6 and gives
        // "1.5e-7".
        return mantissa + (n > 0 ? "e+" : "e-") + Math.abs(n - 1);
    }

    private static String zeros(final int count) {
        final StringBuilder sb = new StringBuilder();
        for(int i = 0; i < count; i++) sb.append('0');
        return sb.toString();
    }

    /**
     * Converts a value to a number: undefined is NaN, null and false are 0,
     * true is 1, and a string is read as a numeric literal after trimming,
     * the empty string being 0 and anything else unreadable NaN. Other values
     * are read through their string form.
     * @param v The value to convert.
     * @return The number.
     */
    public static double toNumber(final Value<?> v) {
        if(v instanceof NumberValue) return (Double) v.getValue();
        if(v instanceof BooleanValue) return ((Boolean) v.getValue()) ? 1.0 : 0.0;
        if(v == SpecialValue.NULL) return 0.0;
        if(v == SpecialValue.UNDEFINED) return Double.NaN;
        // Objects, arrays and functions are read through their string form. An empty array gives 0
        // and [7] gives 7.
        final String s = trim(toJsString(v));
        if(s.isEmpty()) return 0.0;
        if(DECIMAL.matcher(s).matches()) return Double.parseDouble(s);
        if(RADIX.matcher(s).matches()) {
            final char r = Character.toLowerCase(s.charAt(1));
            // The prefix letter is case-insensitive. "0x1F" gives 31 and "0b101" gives 5.
            return new BigInteger(s.substring(2), r == 'x' ? 16 : r == 'o' ? 8 : 2)
                .doubleValue();
        }
        return Double.NaN;
    }

    // Script white space is the Unicode space characters plus the ASCII controls
    // tab to carriage return and the byte order mark.
    private static String trim(final String s) {
        int start = 0;
        int end = s.length();
        while(start < end && isJsSpace(s.charAt(start))) start++;
        while(end > start && isJsSpace(s.charAt(end - 1))) end--;
        return s.substring(start, end);
    }

    private static boolean isJsSpace(final char c) {
        return Character.isSpaceChar(c) || (c >= '\t' && c <= '\r') || c == '\uFEFF';
    }

    /**
     * Converts a value to a whole number by dropping its fraction: NaN gives
     * 0 and the infinities stay as they are.
     * @param v The value to convert.
     * @return The whole number, as a double.
     */
    public static double toInteger(final Value<?> v) {
        final double d = toNumber(v);
        if(Double.isNaN(d)) return 0.0;
        // Truncates toward zero: -2.7 gives -2 and 2.7 gives 2. ceil and floor leave the
        // infinities as they are.
        return d < 0 ? Math.ceil(d) : Math.floor(d);
    }

    /**
     * Converts a value to a boolean: false, 0, NaN, the empty string,
     * undefined and null are false, everything else is true.
     * @param v The value to convert.
     * @return The boolean.
     */
    public static boolean toBoolean(final Value<?> v) {
        if(v instanceof BooleanValue) return (Boolean) v.getValue();
        if(v instanceof NumberValue) {
            final double d = (Double) v.getValue();
            return d != 0 && !Double.isNaN(d);
        }
        if(v instanceof StringValue) return !((String) v.getValue()).isEmpty();
        return !ValueOps.isUndefinedOrNull(v);
    }

    /**
     * Adds two values as numbers.
     * @param a The first term, converted to a number.
     * @param b The second term, converted to a number.
     * @return The sum.
     */
    public static double addNumbers(final Value<?> a, final Value<?> b) {
        return toNumber(a) + toNumber(b);
    }

    /**
     * Compares two values without conversion: numbers by numeric value (NaN
     * equals nothing, 0 equals -0), strings and booleans by content, and all
     * other values by identity.
     * @param a The first value.
     * @param b The second value.
     * @return Whether the two are strictly equal.
     */
    public static boolean strictEquals(final Value<?> a, final Value<?> b) {
        if(a instanceof NumberValue && b instanceof NumberValue) {
            // Compared as unboxed doubles. Double.equals would make NaN equal NaN and tell 0 and
            // -0 apart.
            return toNumber(a) == toNumber(b);
        }
        if((a instanceof StringValue && b instanceof StringValue)
           || (a instanceof BooleanValue && b instanceof BooleanValue)) {
            // Boxed contents are compared with equals, because two equal strings or booleans may
            // be different objects.
            return a.getValue().equals(b.getValue());
        }
        // Every other pair, including a number with a string, is equal only if it is the same
        // instance.
        return a == b;
    }
}
