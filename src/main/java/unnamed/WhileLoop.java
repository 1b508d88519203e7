package unnamed;

import com.google.common.base.Preconditions;

import java.util.List;

/**
 * This class implements <code>while</code>, <code>for</code>, and <code>
 * do-while</code> loops.
 * @see Scope
 */
public final class WhileLoop implements ScriptCallable {
    /**
     * Evaluates a <code>while</code>, <code>for</code>, or <code>do-while</code>
     * loop.
     * @param scope The scope in which the function is being called.
     * @param args A list of arguments, including the following:
     * <ol>
     * <li>A <code>Value</code> that is evaluated and converted to a boolean
     * before each iteration.</li>
     * <li>A <code>Value</code> representing an incremental expression to
     * execute at the end of each iteration.</li>
     * <li>A <code>BooleanValue</code> telling whether the body is executed
     * once before the condition is first checked. This argument is passed as
     * true to implement a <code>do-while</code> loop.</li>
     * <li>A <code>Value</code> that evaluates to an <code>ArrayValue</code>
     * containing the body of the loop as a series of statements to be executed
     * via <code>ValueOps.executeStatements</code>.</li>
     * </ol>
     * @return Undefined, or an abrupt completion returned by the loop body. If
     * a <code>break</code> completion is returned by the body, the loop ends
     * and undefined is returned.
     */
    @Override
    public final Value<?> invoke(final Scope scope, final Value<?>... args) {
        Preconditions.checkArgument(args != null);
        Preconditions.checkArgument(args.length == 4);
        // The body is evaluated once before the loop starts, so the same statement list is reused
        // on every iteration.
        final Value bodyValue = ValueOps.getValue(scope, args[3]);
        Preconditions.checkArgument(bodyValue instanceof ArrayValue);
        final List<Value> body =
            ((ArrayValue) bodyValue).getValue();
        final Value doFirst = args[2];
        Preconditions.checkArgument(doFirst instanceof BooleanValue);
        // For a do-while loop the body runs once before the condition is first tested. A break
        // here ends the loop at once, and any other abrupt result is passed up.
        if(((BooleanValue) doFirst).getValue()) {
            final SpecialValue initStatus =
                ValueOps.executeStatements(scope, body);
            if(initStatus == SpecialValue.BREAK) return SpecialValue.UNDEFINED;
            if(initStatus.isAbrupt()) return initStatus;
        }
        // The condition is evaluated again before every iteration, including the first pass of a
        // plain while.
        while(Convert.toBoolean(ValueOps.getValue(scope, args[0]))) {
            final SpecialValue iterationStatus =
                ValueOps.executeStatements(scope, body);
            if(iterationStatus == SpecialValue.BREAK) return SpecialValue.UNDEFINED;
            if(iterationStatus.isAbrupt()) return iterationStatus;
            // The increment runs only after a body that completed normally. A break or abrupt
            // result returns before it is reached.
            ValueOps.getValue(scope, args[1]);
        }
        return SpecialValue.UNDEFINED;
    }
}
