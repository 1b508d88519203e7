package unnamed;

/**
 * A callable written in Java; an invocation runs its <code>call</code>.
 */
public abstract class NativeFunction implements ScriptCallable {
    @Override
    public Value<?> invoke(final Scope scope, final Value<?>... args) {
        // Passes the scope and arguments straight through, so subclasses implement only call.
        return call(scope, args);
    }

    /**
     * @param scope The scope in which the function is being called.
     * @param args The arguments of the call.
     * @return The result of the call.
     */
    protected abstract Value<?> call(Scope scope, Value<?>... args);
}
