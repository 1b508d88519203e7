package unnamed;

/**
 * A script function, holding the callable that runs it.
 */
public final class FunctionValue extends Value<ScriptCallable> {
    /**
     * Convert.toJsString prints every function as native code, whatever the callable holds.
     */
    public FunctionValue(final ScriptCallable callable) {
        super(callable);
    }
}
