/*
 * Wraps a Java Boolean so a script can hold true or false.
 */
package unnamed;

/**
 * A script boolean.
 */
public final class BooleanValue extends Value<Boolean> {
    public BooleanValue(final Boolean value) {
        super(value);
    }
}
