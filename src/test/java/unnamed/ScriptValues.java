/*
 * Helpers for the script builtin tests: makers that wrap doubles, strings and element lists into
 * values, run to call a builtin with a fresh Scope, and checks that unwrap results for comparison.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Short makers and checks for the script builtin tests. */
final class ScriptValues {
    private ScriptValues() {
    }

    static NumberValue num(final double d) {
        return new NumberValue(d);
    }

    static StringValue str(final String s) {
        return new StringValue(s);
    }

    static ArrayValue array(final Value... elements) {
        // Copied into a new ArrayList so a test array can grow or shrink; the fixed-size list from
        // Arrays.asList alone would throw on a resize.
        return new ArrayValue(new ArrayList<Value>(Arrays.asList(elements)));
    }

    static Value<?> run(final ScriptCallable f, final Value<?>... args) {
        // Each call gets its own new Scope, so no variables carry over between runs.
        return f.invoke(new Scope(), args);
    }

    // Double.equals tells -0.0 from 0.0 and matches NaN with NaN.
    static void assertNum(final double expected, final Value<?> actual) {
        assertEquals(Double.valueOf(expected), actual.getValue());
    }

    static void assertStr(final String expected, final Value<?> actual) {
        assertEquals(expected, ((StringValue) actual).getValue());
    }

    static List<Object> elements(final Value<?> array) {
        final List<Object> out = new ArrayList<Object>();
        // Unwraps each element to its getValue, so numbers compare as Double; a non-array argument
        // fails with ClassCastException.
        for(final Value v : ((ArrayValue) array).getValue()) out.add(v.getValue());
        return out;
    }
}
