package unnamed;

import com.google.common.base.Preconditions;

/**
 * This class is an internal-use function that divides two numbers.
 * @see Scope
 */
public final class Divide extends NativeFunction {
    /**
     * Divides two objects. Dividend and divisor are in the same order as if
     * passed to a function call. Both are converted to numbers, and NaN,
     * infinite and zero operands are handled separately.
     * @param scope The scope in which the function is being called.
     * @param args A list of arguments, including:
     * <ol>
     * <li>The dividend.</li>
     * <li>The divisor.</li>
     * </ol>
     * @return A new <code>NumberValue</code> representing the quotient of the
     * two arguments.
     */
    @Override
    protected final Value<?> call(final Scope scope, final Value<?>... args) {
        Preconditions.checkArgument(args.length == 2);
        final double lnum = Convert.toNumber(args[0]);
        final double rnum = Convert.toNumber(args[1]);
        // Any NaN operand makes the result NaN, before any sign handling is done.
        if(Double.isNaN(lnum)
           || Double.isNaN(rnum)) {
            return new NumberValue(Double.NaN);
        }
        if(Double.isInfinite(lnum)
           && Double.isInfinite(rnum)) {
            return new NumberValue(Double.NaN);
        }
        // The result is negative when exactly one operand is below zero. Double.compare puts -0.0
        // below 0.0, so for example 1 / -0.0 gives negative infinity.
        boolean neg =
            (Double.compare(lnum, 0.0) < 0.0)
            ^ (Double.compare(rnum, 0.0) < 0.0);
        if(Double.isInfinite(lnum)
           && !Double.isInfinite(rnum)) {
            return new NumberValue(neg
                                   ? Double.NEGATIVE_INFINITY
                                   : Double.POSITIVE_INFINITY);
        }
        if(!Double.isInfinite(lnum)
           && Double.isInfinite(rnum)) {
            // A finite number divided by an infinity gives a zero carrying the combined sign. For
            // example -3 / Infinity gives -0.0.
            return new NumberValue(neg
                                   ? -0.0
                                   : 0.0);
        }
        // Zero divided by zero gives NaN. Zero divided by a finite nonzero number gives a signed
        // zero.
        if(lnum == 0) {
            if(rnum == 0) {
                return new NumberValue(Double.NaN);
            } else {
                return new NumberValue(neg
                                       ? -0.0
                                       : 0.0);
            }
        } else if(!Double.isInfinite(lnum)
                  && (lnum != 0)
                  && rnum == 0) {
            return new NumberValue(neg
                                   ? Double.NEGATIVE_INFINITY
                                   : Double.POSITIVE_INFINITY);
        }
        return new NumberValue(lnum / rnum);
    }
}
