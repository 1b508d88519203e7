package unnamed;

import com.google.common.base.Preconditions;

/**
 * This class is an internal-use function that adds two objects.
 * @see Scope
 */
public final class Add extends NativeFunction {
    /**
     * Adds two objects. Objects, arrays and functions are converted to strings
     * first; if either term is then a string, the string forms of both terms
     * are concatenated, otherwise the terms are added as numbers.
     * @param scope The scope in which the function is being called.
     * @param values A list of arguments, including:
     * <ol>
     * <li>The first term of the addition. This term should not be an
     * <code>InternalType</code> and is passed directly as a term of the sum.
     * </li>
     * <li>The second term of the addition. This term should not be an
     * <code>InternalType</code> and is passed directly as a term of the sum.
     * </li>
     * </ol>
     * An <code>IllegalArgumentException</code> is thrown if either of the two
     * arguments is a special value other than undefined or null.
     * @return The sum of the two arguments.
     */
    @Override
    protected final Value<?> call(final Scope scope, final Value<?>... values) {
        Preconditions.checkArgument(values.length == 2);
        Value m = values[0];
        Value n = values[1];
        // Undefined and null may take part in the addition, but any other special value is an
        // internal marker and is rejected.
        if((m instanceof SpecialValue
             && m != SpecialValue.UNDEFINED
             && m != SpecialValue.NULL)
            || (n instanceof SpecialValue
                && n != SpecialValue.UNDEFINED
                && n != SpecialValue.NULL)) {
            throw new IllegalArgumentException(
                "Illegal InternalType passed to Add.");
        }
        // Compound values are reduced to strings first, so adding an array to a number
        // concatenates the two instead of adding them.
        if(m instanceof ObjectValue
           || m instanceof ArrayValue
           || m instanceof FunctionValue) {
            final String s = Convert.toJsString(m);
            m = new StringValue(s);
        }
        if(n instanceof ObjectValue
           || n instanceof ArrayValue
           || n instanceof FunctionValue) {
            final String s = Convert.toJsString(n);
            n = new StringValue(s);
        }
        // Numeric addition happens only when neither term is a string after the conversion above.
        // For example 1 + 2 gives 3, but "1" + 2 gives "12".
        if(!(m instanceof StringValue
             || n instanceof StringValue)) {
            Double sum = Convert.addNumbers(m, n);
            return new NumberValue(sum);
        }
        String mPrim = Convert.toJsString(m);
        String nPrim = Convert.toJsString(n);
        return new StringValue(mPrim + nPrim);
    }
}
