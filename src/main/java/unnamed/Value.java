package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A script value wrapping a Java value of type <code>T</code>. Any value can
 * also carry named properties.
 * @param <T> The type of the wrapped Java value.
 * @see Scope
 */
public abstract class Value<T> {
    /**
     * Final, so a value never swaps what it wraps. A wrapped list or map can still change inside.
     */
    private final T value;
    // Named properties stored on a value that is not an object; made on first use.
    Map<String, Value> properties;

    protected Value(final T value) {
        this.value = value;
    }

    /**
     * @return The wrapped Java value.
     */
    public T getValue() {
        return value;
    }

    /**
     * Stores a named property on this value.
     * @param key The property name.
     * @param value The value to store.
     */
    public void put(final String key, final Value value) {
        // The map is made only on the first put, so values without properties carry none.
        if(properties == null) {
            properties = new HashMap<String, Value>();
        }
        properties.put(key, value);
    }
}
