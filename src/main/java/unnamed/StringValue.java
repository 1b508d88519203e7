/*
 * Wraps a Java String; strictEquals compares two of them by content.
 */
package unnamed;

/**
 * A script string.
 */
public final class StringValue extends Value<String> {
    public StringValue(final String value) {
        super(value);
    }
}
