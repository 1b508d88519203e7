package unnamed;

import com.google.common.base.Preconditions;

/**
 * This class is an internal-use function that stores a property on an object.
 * @see Scope
 */
public final class SetProperty extends NativeFunction {
    /**
     * Stores a property on an object.
     * @param scope The scope in which the function is being called.
     * @param args A list of arguments, including:
     * <ol>
     * <li>The object on which the property will be stored; it must not be
     * <code>null</code>, undefined or an internal value, or a precondition
     * check will fail.</li>
     * <li>A <code>Value</code> representing the property key. It is converted
     * to a string via <code>toJsString</code> and must not be an internal
     * value.</li>
     * <li>The <code>Value</code> to store as the property. It must not be an
     * internal value.</li>
     * </ol>
     * For an <code>ArrayValue</code>, the key "length" sets the length of the
     * array, and a key naming a non-negative integer sets that element.
     * @return The value that was passed to be stored.
     */
    @Override
    protected final Value<?> call(final Scope scope, final Value<?>... args) {
        Preconditions.checkArgument(args.length == 3);
        final Value obj = args[0];
        final Value key = args[1];
        final Value value = args[2];
        Preconditions.checkArgument(obj != SpecialValue.NULL);
        Preconditions.checkArgument(obj != SpecialValue.UNDEFINED);
        Preconditions.checkArgument(!ValueOps.isInternal(obj));
        Preconditions.checkArgument(!ValueOps.isInternal(key));
        Preconditions.checkArgument(!ValueOps.isInternal(value));
        // Because the two checks above already reject null and undefined, this branch is never
        // taken while those checks are in force; the stored value is returned as though the write
        // succeeded.
        if(ValueOps.isUndefinedOrNull(obj)) {
            return value;
        }
        // The key is turned into a string once, so every branch below compares and stores the same
        // string form.
        final String jsKey = Convert.toJsString(key);
        if(obj instanceof ObjectValue) {
            final ObjectValue ev = (ObjectValue) obj;
            // A read-only object ignores the write without complaint, but the value is still
            // returned to the caller.
            if(!ev.isReadOnly()) {
                ev.put(jsKey, value);
            }
            return value;
        }
        if(obj instanceof ArrayValue) {
            final ArrayValue av = (ArrayValue) obj;
            if("length".equals(jsKey)) {
                final double jsLength = Convert.toNumber(value);
                // The length must be finite and whole; a fractional or infinite length fails the
                // precondition check instead of being truncated.
                Preconditions.checkArgument(!Double.isInfinite(jsLength)
                       && (jsLength == Math.floor(jsLength)));
                av.setLength((int) jsLength);
                return value;
            }
            final double jsIndex = Convert.toNumber(key);
            if(!Double.isInfinite(jsIndex) && jsIndex >= 0.0) {
                final int ji = (int) jsIndex;
                // Only a canonical integer key counts as an index. For example "3" sets element 3,
                // but "03" or "3.5" gives back a different string and is stored as a named
                // property below.
                if(jsKey.equals(Integer.toString(ji))) {
                    av.setElement(ji, value);
                    return value;
                }
            }
        }
        // This is the fallback for every other value type, and for array keys that are neither
        // "length" nor a canonical index.
        obj.put(jsKey, value);
        return value;
    }
}
