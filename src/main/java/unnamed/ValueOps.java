package unnamed;

import java.util.List;

/**
 * Evaluation of values in a scope, for loops, switches and property writes.
 */
public final class ValueOps {
    private ValueOps() {
    }

    /**
     * A statement not yet run: a callable with its argument values. It is
     * internal, never a value a script sees.
     */
    public static final class Statement extends Value<ScriptCallable> {
        /**
         * Passed to the callable as they are, without being evaluated first.
         */
        private final Value<?>[] args;

        public Statement(final ScriptCallable callable, final Value<?>... args) {
            super(callable);
            this.args = args;
        }
    }

    /**
     * Evaluates a value: a statement is run in the scope and gives its result,
     * any other value is itself.
     * @param scope The scope to run in.
     * @param v The value to evaluate.
     * @return The value's result.
     */
    public static Value<?> getValue(final Scope scope, final Value<?> v) {
        if(v instanceof Statement) {
            // Runs the statement again on every call. The result is not kept.
            return ((Statement) v).getValue().invoke(scope, ((Statement) v).args);
        }
        return v;
    }

    /**
     * Runs statements in order until one gives a break or an abrupt
     * completion.
     * @param scope The scope to run in.
     * @param statements The statements.
     * @return That break or abrupt completion, else undefined.
     */
    public static SpecialValue executeStatements(final Scope scope, final List<Value> statements) {
        for(final Value statement : statements) {
            final Value<?> result = getValue(scope, statement);
            // BREAK is not abrupt and needs its own check to end the run. RETURN is caught by
            // isAbrupt.
            if(result == SpecialValue.BREAK
               || (result instanceof SpecialValue && ((SpecialValue) result).isAbrupt())) {
                return (SpecialValue) result;
            }
        }
        // Reached only when every statement ran, which is at once for an empty list.
        return SpecialValue.UNDEFINED;
    }

    /**
     * @param v A value.
     * @return Whether it is internal: a statement or a completion marker,
     * anything special but undefined and null.
     */
    public static boolean isInternal(final Value<?> v) {
        return v instanceof Statement
            || (v instanceof SpecialValue && !isUndefinedOrNull(v));
    }

    /**
     * @param v A value.
     * @return Whether it is undefined or null.
     */
    public static boolean isUndefinedOrNull(final Value<?> v) {
        return v == SpecialValue.UNDEFINED || v == SpecialValue.NULL;
    }
}
