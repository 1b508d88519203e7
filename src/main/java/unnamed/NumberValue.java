package unnamed;

/**
 * A script number, always held as a double.
 */
public final class NumberValue extends Value<Double> {
    /**
     * NaN, the infinities and -0 are held as given, and Convert keeps them apart.
     */
    public NumberValue(final Double value) {
        super(value);
    }
}
