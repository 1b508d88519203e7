package unnamed;

import com.google.common.base.Preconditions;

/**
 * This class is an internal-use function that takes the modulo of two numbers.
 * @see Scope
 */
public final class Modulo extends NativeFunction {
    /**
     * Takes the remainder of dividing two objects. Dividend and divisor are in
     * the same order as if passed to a function call. Both are converted to
     * numbers, and NaN, infinite and zero operands are handled separately.
     * @param scope The scope in which the function is being called.
     * @param args A list of arguments, including:
     * <ol>
     * <li>The dividend.</li>
     * <li>The divisor.</li>
     * </ol>
     * @return A new <code>NumberValue</code> representing the remainder of the
     * division.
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
        // An infinite dividend or a zero divisor gives NaN.
        if(Double.isInfinite(lnum)
           || rnum == 0) {
            return new NumberValue(Double.NaN);
        }
        // A finite dividend with an infinite divisor is returned unchanged. For example 5 %
        // Infinity gives 5.
        if(!Double.isInfinite(lnum)
           && Double.isInfinite(rnum)) {
            return new NumberValue(lnum);
        }
        // A zero dividend is returned as it is, which keeps -0.0 negative.
        if(lnum == 0
           && rnum != 0
           && !Double.isInfinite(rnum)) {
            return new NumberValue(lnum);
        }
        // Java's % takes the sign of the dividend. For example -7 % 3 gives -1.
        return new NumberValue(lnum % rnum);
    }
}
