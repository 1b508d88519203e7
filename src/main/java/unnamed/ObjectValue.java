package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A script object: a map of named properties, which may be read-only.
 */
public final class ObjectValue extends Value<Map<String, Value>> {
    /**
     * Only reported. put still stores, so writers must check isReadOnly themselves.
     */
    private final boolean readOnly;

    public ObjectValue(final boolean readOnly) {
        super(new HashMap<String, Value>());
        this.readOnly = readOnly;
    }

    /**
     * @return Whether writes to this object are to be ignored.
     */
    public boolean isReadOnly() {
        return readOnly;
    }

    // An object keeps its properties as its own value.
    @Override
    public void put(final String key, final Value value) {
        getValue().put(key, value);
    }
}
