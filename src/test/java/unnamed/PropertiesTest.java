/*
 * Tests the SetProperty and DeclareVariables script builtins. SetProperty is run with target, key
 * and value, and returns the value. Objects store it under the key's string form unless they were
 * built with true, in which case nothing is stored. Arrays treat "length" and canonical index keys
 * as element changes and put other keys in their properties map, as other values such as strings
 * do. DeclareVariables binds each string argument to UNDEFINED in the given scope.
 */
package unnamed;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static unnamed.ScriptValues.*;

import org.junit.Test;

public class PropertiesTest {
    private final StringValue value = str("v");

    @Test
    public void setPropertyStoresOnObjectsUnlessReadOnly() {
        final ObjectValue obj = new ObjectValue(false);
        // The numeric key 1 is stored under the string "1".
        assertSame(value, run(new SetProperty(), obj, num(1), value));
        assertSame(value, obj.getValue().get("1"));
        final ObjectValue frozen = new ObjectValue(true);
        // On an object built with true the call still returns the value, but the map stays empty,
        // with no exception.
        assertSame(value, run(new SetProperty(), frozen, str("k"), value));
        assertEquals(0, frozen.getValue().size());
    }

    @Test
    public void setPropertyLengthResizesAnArray() {
        final ArrayValue a = array(num(1), num(2), num(3));
        // The string "1" is converted to a number and truncates the list to one element; growing
        // it to 3 pads with values whose getValue is "undefined".
        run(new SetProperty(), a, str("length"), str("1"));
        assertEquals(asList(1.0), elements(a));
        run(new SetProperty(), a, str("length"), num(3));
        assertEquals(asList(1.0, "undefined", "undefined"), elements(a));
        // Lengths that are not whole or not finite are rejected rather than rounded or capped.
        assertThrows(IllegalArgumentException.class, () -> run(new SetProperty(), a, str("length"), num(1.5)));
        assertThrows(IllegalArgumentException.class,
            () -> run(new SetProperty(), a, str("length"), num(Double.POSITIVE_INFINITY)));
    }

    @Test
    public void onlyCanonicalIndexKeysSetArrayElements() {
        final ArrayValue a = array(num(1));
        // Setting index 2 on a one-element array fills the gap at index 1 with undefined.
        run(new SetProperty(), a, num(2), value);
        assertEquals(asList(1.0, "undefined", "v"), elements(a));
        // "03" and "-1" are not canonical index strings, so they go to the properties map and the
        // element count stays at 3.
        run(new SetProperty(), a, str("03"), num(7));
        run(new SetProperty(), a, str("-1"), num(8));
        assertEquals(3, a.getValue().size());
        assertNum(7, a.properties.get("03"));
        assertNum(8, a.properties.get("-1"));
    }

    @Test
    public void otherValuesTakeNamedProperties() {
        final StringValue s = str("text");
        assertSame(value, run(new SetProperty(), s, str("k"), value));
        assertSame(value, s.properties.get("k"));
    }

    @Test
    public void setPropertyRejectsNullUndefinedAndInternalValues() {
        final ObjectValue obj = new ObjectValue(false);
        // A Statement wraps a callable and is not allowed as a key.
        final Value<?> statement = new ValueOps.Statement(new ReturnUndefined());
        // Rows: null, undefined and BREAK targets, a statement key, a RETURN value, and a call
        // with only two arguments; each must throw.
        final Value<?>[][] bad = {{SpecialValue.NULL, str("k"), value}, {SpecialValue.UNDEFINED, str("k"), value},
            {SpecialValue.BREAK, str("k"), value}, {obj, statement, value}, {obj, str("k"), SpecialValue.RETURN},
            {obj, str("k")}};
        for(final Value<?>[] args : bad) {
            assertThrows(IllegalArgumentException.class, () -> run(new SetProperty(), args));
        }
        // None of the failing rows stored anything on obj.
        assertNull(obj.getValue().get("k"));
    }

    @Test
    public void declareVariablesDeclaresEachNameAsUndefined() {
        final Scope scope = new Scope();
        // Returns UNDEFINED and binds every name given.
        assertSame(SpecialValue.UNDEFINED, new DeclareVariables().invoke(scope, str("a"), str("b")));
        assertSame(SpecialValue.UNDEFINED, scope.variables.get("b"));
        // Names before a failing argument stay declared.
        assertThrows(IllegalArgumentException.class, () -> new DeclareVariables().invoke(scope, str("c"), num(1)));
        // a, b and c: c was bound before num(1) made the call fail.
        assertEquals(3, scope.variables.size());
        // A null argument throws NullPointerException, while no names at all is an
        // IllegalArgumentException.
        assertThrows(NullPointerException.class, () -> new DeclareVariables().invoke(scope, (Value<?>) null));
        assertThrows(IllegalArgumentException.class, () -> new DeclareVariables().invoke(scope));
    }
}
