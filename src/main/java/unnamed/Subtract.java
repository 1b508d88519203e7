package unnamed;

import com.google.common.base.Preconditions;

/**
 * This class is an internal-use function that subtracts two objects.
 * @see Scope
 */
public final class Subtract extends NativeFunction {
    /**
     * Subtracts two objects by adding the negated subtrahend to the minuend.
     * @param scope The scope in which the function is being called.
     * @param args A list of arguments, including:
     * <ol>
     * <li>The first term of the difference, also known as the minuend.</li>
     * <li>The second term of the difference, also known as the subtrahend.
     * It is converted to a number and negated.</li>
     * </ol>
     * @return The difference of the two arguments.
     */
    @Override
    protected final Value<?> call(final Scope scope, final Value<?>... args) {
        Preconditions.checkArgument(args.length == 2);
        // The subtrahend is negated and added to the minuend, so the minuend keeps its own
        // conversion rules. For example 5 - 2 is computed as 5 + (-2).
        final Value rhs = new NumberValue(-Convert.toNumber(args[1]));
        return new NumberValue(Convert.addNumbers(args[0], rhs));
    }
}
