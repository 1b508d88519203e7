/*
 * Drives WhileLoop, SwitchCase and ReturnUndefined with test statements that append a tag to a
 * shared log when evaluated, so each test checks both the value returned and the order in which
 * conditions, bodies and increments ran. The log and the counter are instance fields, and JUnit
 * makes a fresh instance per test, so each test starts with an empty log and count 0.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static unnamed.ScriptValues.*;

import org.junit.Test;

public class ControlFlowTest {
    private final StringBuilder log = new StringBuilder();
    private int count;

    // A statement that notes its tag when run and gives the result.
    private Value<?> step(final String tag, final Value<?> result) {
        // Wrapped as a Statement so the op evaluates it only when it needs the value, and the tag
        // shows when and how often that happened.
        return new ValueOps.Statement((s, a) -> {
            log.append(tag);
            return result;
        });
    }

    /**
     * The empty string is falsy, so the condition holds only while count is below 3; it logs
     * nothing, leaving the log to bodies and increments.
     */
    private final Value<?> countBelow3 =
        new ValueOps.Statement((s, a) -> str(count < 3 ? "yes" : ""));
    /**
     * Logs i and raises count, marking where the increment ran relative to the body.
     */
    private final Value<?> increment = new ValueOps.Statement((s, a) -> {
        log.append('i');
        return num(++count);
    });

    private Value<?> loop(final boolean doFirst, final Value<?> condition, final Value<?>... body) {
        // WhileLoop takes condition, increment, do-while flag and body list in that order; the
        // body list is itself a logged statement, which is how the tests see it evaluated once as
        // "[".
        return run(new WhileLoop(), condition, increment, new BooleanValue(doFirst),
            step("[", array(body)));
    }

    @Test
    public void whileRunsBodyThenIncrementUntilConditionIsFalse() {
        // Count 0, 1 and 2 each run the body and then the increment; after the third i the count
        // is 3 and the condition fails, giving "[" and three "bi".
        assertSame(SpecialValue.UNDEFINED, loop(false, countBelow3, step("b", SpecialValue.UNDEFINED)));
        // The body list is evaluated once, before the first pass.
        assertEquals("[bibibi", log.toString());
    }

    @Test
    public void doWhileRunsTheBodyOnceBeforeTheFirstTest() {
        // With count already 3 the condition is false from the start, yet the do flag runs the
        // body once, logging "[b" with no increment.
        count = 3;
        assertSame(SpecialValue.UNDEFINED, loop(true, countBelow3, step("b", num(1))));
        assertEquals("[b", log.toString());
    }

    @Test
    public void breakEndsTheLoopAndReturnPassesUp() {
        final Value<?> breakAt1 = new ValueOps.Statement((s, a) ->
            count == 1 ? SpecialValue.BREAK : SpecialValue.UNDEFINED);
        // Pass 1 logs b, breakAt1 sees count 0 and goes on, then c and the increment to 1; pass 2
        // logs b, breakAt1 gives BREAK, c and the increment are skipped and the loop yields
        // UNDEFINED, while RETURN below is handed back as it is.
        assertSame(SpecialValue.UNDEFINED,
            loop(false, countBelow3, step("b", SpecialValue.NULL), breakAt1, step("c", num(0))));
        assertSame(SpecialValue.UNDEFINED, loop(true, countBelow3, step("B", SpecialValue.BREAK)));
        assertSame(SpecialValue.RETURN, loop(false, countBelow3, step("R", SpecialValue.RETURN)));
        assertSame(SpecialValue.RETURN, loop(true, countBelow3, step("R", SpecialValue.RETURN)));
        assertEquals("[bcib[B[R[R", log.toString());
    }

    @Test
    public void whileLoopChecksItsArguments() {
        // The body must be an array and the do flag a boolean, and a call without them is rejected
        // as well.
        assertThrows(IllegalArgumentException.class,
            () -> run(new WhileLoop(), countBelow3, increment, new BooleanValue(false), num(1)));
        assertThrows(IllegalArgumentException.class,
            () -> run(new WhileLoop(), countBelow3, increment, num(0), array()));
        assertThrows(IllegalArgumentException.class, () -> run(new WhileLoop(), countBelow3, increment));
    }

    private Value<?> switchOn(final Value<?> discriminant, final ArrayValue cases, final Value<?>... blocks) {
        // SwitchCase takes the discriminant, a list of case conditions and a list of blocks
        // holding one block per case and the default last.
        return run(new SwitchCase(), discriminant, cases, array(blocks));
    }

    private ArrayValue cases(final Value<?>... values) {
        final ArrayValue conditions = array();
        // Each case value is wrapped so that evaluating it logs "?", showing how many conditions
        // the switch compared.
        for(final Value<?> v : values) conditions.getValue().add(step("?", v));
        return conditions;
    }

    @Test
    public void switchFallsThroughFromTheMatchUntilBreak() {
        // Discriminant 2 evaluates the first two conditions, then runs blocks 2 and 3; block 2's
        // empty string does not stop the fall-through, block 3's BREAK does, so block 4 and the
        // default are skipped, giving "??23".
        assertSame(SpecialValue.UNDEFINED, switchOn(num(2), cases(num(1), num(2), num(3), num(4)),
            step("1", num(0)), step("2", str("")), step("3", SpecialValue.BREAK), step("4", num(0)),
            step("d", num(0))));
        // Conditions after the match are not evaluated.
        assertEquals("??23", log.toString());
    }

    @Test
    public void switchRunsDefaultWhenNothingMatchesOrAfterFallingThrough() {
        // Strict equality: neither the string "1" nor NaN matches.
        assertSame(SpecialValue.UNDEFINED, switchOn(num(1), cases(str("1")),
            step("1", num(0)), step("d", SpecialValue.BREAK)));
        // NaN never equals NaN, so the default runs; below, "a" matches, and the array from block
        // a does not stop the fall-through, so the default runs after it.
        assertSame(SpecialValue.UNDEFINED, switchOn(num(Double.NaN), cases(num(Double.NaN)),
            step("N", num(0)), step("d", num(0))));
        assertSame(SpecialValue.UNDEFINED, switchOn(str("a"), cases(str("a")),
            step("a", array()), step("d", num(0))));
        assertEquals("?d?d?ad", log.toString());
    }

    @Test
    public void switchBodyGivingUndefinedFallsThrough() {
        // UNDEFINED from case 1 lets block 2 run, and the match at the first condition stops
        // further comparing, so one "?" is logged.
        switchOn(num(1), cases(num(1), num(2)), step("1", SpecialValue.UNDEFINED), step("2", num(0)));
        assertEquals("?12", log.toString());
    }

    @Test
    public void switchPassesReturnUpFromCaseAndDefault() {
        // RETURN is passed up whether it comes from a matching case or from the default, and in
        // the first call the default does not run after it.
        assertSame(SpecialValue.RETURN, switchOn(num(1), cases(num(1)),
            step("1", SpecialValue.RETURN), step("d", num(0))));
        assertSame(SpecialValue.RETURN, switchOn(num(2), cases(num(1)),
            step("1", num(0)), step("d", SpecialValue.RETURN)));
        assertEquals("?1?d", log.toString());
    }

    @Test
    public void switchChecksItsArguments() {
        // Three blocks for one case are rejected, since the count must be the cases plus the
        // default; a case list that is not an array is rejected too.
        assertThrows(IllegalArgumentException.class,
            () -> switchOn(num(1), cases(num(1)), num(0), num(0), num(0)));
        assertThrows(IllegalArgumentException.class, () -> run(new SwitchCase(), num(1), num(1), array()));
    }

    @Test
    public void returnUndefinedTakesNoArguments() {
        // ReturnUndefined yields the UNDEFINED marker and refuses any argument.
        assertSame(SpecialValue.UNDEFINED, run(new ReturnUndefined()));
        assertThrows(IllegalArgumentException.class, () -> run(new ReturnUndefined(), num(1)));
    }
}
