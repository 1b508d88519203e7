package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The variables of one execution context, by name.
 */
public final class Scope {
    /**
     * Package-visible, so this package reads it directly. Declaring a name again overwrites its
     * value.
     */
    final Map<String, Value> variables = new HashMap<String, Value>();

    /**
     * Declares a variable, giving it a value.
     * @param name The variable's name.
     * @param value Its value.
     */
    public void declare(final String name, final Value value) {
        variables.put(name, value);
    }
}
