package unnamed;

import java.util.List;

/**
 * A script array, backed by the list it is made with.
 */
public final class ArrayValue extends Value<List<Value>> {
    /**
     * The list is stored as is, not copied, and setLength and setElement add to and remove from
     * it, so it must allow both.
     */
    public ArrayValue(final List<Value> elements) {
        super(elements);
    }

    /**
     * Cuts the array to the given length, or pads it with undefined up to it.
     * @param length The new length.
     */
    public void setLength(final int length) {
        final List<Value> elements = getValue();
        // Removes from the end, so the kept elements keep their indices.
        while(elements.size() > length) {
            elements.remove(elements.size() - 1);
        }
        while(elements.size() < length) {
            elements.add(SpecialValue.UNDEFINED);
        }
    }

    /**
     * Sets an element; an index past the end grows the array, the gap
     * being filled with undefined.
     * @param index The index of the element.
     * @param value The value to store.
     */
    public void setElement(final int index, final Value value) {
        if(index >= getValue().size()) {
            // Index 5 on a 3-element array sets the length to 6, fills slots 3 and 4 with
            // undefined, and then slot 5 is set.
            setLength(index + 1);
        }
        getValue().set(index, value);
    }
}
