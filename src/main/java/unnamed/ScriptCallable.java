package unnamed;

/**
 * Anything a script can call: a builtin, a loop or a function body.
 */
public interface ScriptCallable {
    /**
     * @param scope The scope in which the call is made.
     * @param args The arguments of the call.
     * @return The result of the call.
     */
    Value<?> invoke(Scope scope, Value<?>... args);
}
