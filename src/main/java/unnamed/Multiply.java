package unnamed;

import com.google.common.base.Preconditions;

/**
 * This class is an internal-use function that multiplies two numbers.
 * @see Scope
 */
public final class Multiply extends NativeFunction {
    /**
     * Multiplies two objects. Multiplicands are in the same order as if passed
     * to a function call. Both are converted to numbers, and NaN and infinite
     * operands are handled separately.
     * @param scope The scope in which the function is being called.
     * @param args A list of arguments, including:
     * <ol>
     * <li>The first multiplicand.</li>
     * <li>The second multiplicand.</li>
     * </ol>
     * @return A new <code>NumberValue</code> representing the product of the
     * two multiplicands.
     */
    @Override
    protected final Value<?> call(final Scope scope, final Value<?>... args) {
        Preconditions.checkArgument(args.length == 2);
        final double lnum = Convert.toNumber(args[0]);
        final double rnum = Convert.toNumber(args[1]);
        if(Double.isNaN(lnum)
           || Double.isNaN(rnum)) {
            return new NumberValue(Double.NaN);
        }
        // Multiplying an infinity by zero gives NaN, in either order.
        if((Double.isInfinite(lnum) && rnum == 0)
           || (lnum == 0) && Double.isInfinite(rnum)) {
            return new NumberValue(Double.NaN);
        }
        // With two finite operands the Java product is used directly. Overflow past the largest
        // double still becomes an infinity.
        if(!Double.isInfinite(lnum) && !Double.isInfinite(rnum)) {
            return new NumberValue(lnum * rnum);
        }
        // At least one operand is infinite here. Its sign is the combined sign of the two
        // operands, where -0.0 counts as negative.
        boolean neg =
            (Double.compare(lnum, 0.0) < 0.0)
            ^ (Double.compare(rnum, 0.0) < 0.0);
        return new NumberValue(neg
                               ? Double.NEGATIVE_INFINITY
                               : Double.POSITIVE_INFINITY);
    }
}
