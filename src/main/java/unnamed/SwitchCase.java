package unnamed;

import com.google.common.base.Preconditions;

import java.util.List;

/**
 * This class is an internal-use function that executes the body of a switch
 * block. The case expressions and the case bodies, optionally followed by the
 * body of a default clause, are passed as two lists.
 * @see Scope
 */
public final class SwitchCase extends NativeFunction {
    /**
     * Execute the body of a switch block.
     * @param scope The scope in which the switch block is contained.
     * @param args A list of arguments, including:
     * <ol>
     * <li>The <code>Value</code> with which the case expressions of the clause
     * list are compared.</li>
     * <li>An <code>ArrayValue</code> containing every case expression, not
     * evaluated, from left to right.</li>
     * <li>An <code>ArrayValue</code> containing the body of every case, from
     * left to right, optionally followed by the body of the default clause.
     * The bodies are not evaluated.</li>
     * </ol>
     * A precondition check will fail if any of the following conditions hold:
     * <ol>
     * <li><code>args.length != 3</code>.</li>
     * <li><code>args[1] instanceof ArrayValue == false</code>.</li>
     * <li><code>args[2] instanceof ArrayValue == false</code>.</li>
     * <li><code>((ArrayValue) args[2]).getValue().size() &gt;
     * ((ArrayValue) args[1]).getValue().size() + 1</code>.</li>
     * </ol>
     * @return A return or abrupt completion produced by an executed body. If
     * the <code>break</code> completion was returned, undefined is returned
     * instead. Otherwise undefined is returned.
     */
    @Override
    protected final Value<?> call(final Scope scope, final Value<?>... args) {
        Preconditions.checkArgument(args.length == 3);
        Preconditions.checkArgument(args[1] instanceof ArrayValue);
        Preconditions.checkArgument(args[2] instanceof ArrayValue);
        final Value discriminant = args[0];
        final List<Value> caseConditions =
            ((ArrayValue) args[1]).getValue();
        final List<Value> caseBlocks =
            ((ArrayValue) args[2]).getValue();
        // Blocks may number at most one more than the conditions; that one extra block is the
        // default body.
        Preconditions.checkArgument(caseBlocks.size() <= caseConditions.size() + 1);
        boolean fallthrough = false;
        Value lastResult;
        for(int i = 0; i < caseConditions.size(); i++) {
            // Once a case has matched, later conditions are no longer evaluated, and each
            // following body runs in turn.
            if(fallthrough
               || Convert.strictEquals(discriminant,
                      ValueOps.getValue(scope, caseConditions.get(i)))) {
                lastResult = ValueOps.getValue(scope, caseBlocks.get(i));
                if(lastResult instanceof SpecialValue) {
                    final SpecialValue result = (SpecialValue) lastResult;
                    if(result == SpecialValue.RETURN) return result;
                    if(result.isAbrupt()) return result;
                    // A break ends the whole switch and becomes undefined, so it never propagates
                    // to the enclosing loop.
                    if(result == SpecialValue.BREAK) return SpecialValue.UNDEFINED;
                }
                // Any body that did not end the switch, undefined included, keeps the
                // fall-through going.
                fallthrough = true;
            }
        }
        // The default body runs only after no case ended the switch early, including when earlier
        // cases fell through into it. A break here is not returned; execution just reaches the
        // final undefined.
        if(caseConditions.size() < caseBlocks.size()) {
            lastResult = ValueOps.getValue(scope, caseBlocks.get(caseBlocks.size() - 1));
            if(lastResult instanceof SpecialValue) {
                final SpecialValue result = (SpecialValue) lastResult;
                if(result == SpecialValue.RETURN) return result;
                if(result.isAbrupt()) return result;
            }
        }
        return SpecialValue.UNDEFINED;
    }
}
