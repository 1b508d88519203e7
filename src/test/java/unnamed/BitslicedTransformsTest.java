package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Random;
import java.util.function.Function;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameter;
import org.junit.runners.Parameterized.Parameters;

/** Each of the five circuits, run over a shared BitsliceState through BlockTransform. */
@RunWith(Parameterized.class)
public class BitslicedTransformsTest {
	/**
	 * Synthetic fields are skipped because tools can add them. The same array is used for both
	 * setting and reading, so the field order only has to be consistent.
	 */
	private static final Field[] FIELDS = Arrays.stream(BitsliceState.class.getDeclaredFields())
			.filter(f -> !f.isSynthetic()).toArray(Field[]::new);

	@Parameters(name = "{0}")
	public static Object[][] transforms() {
		return new Object[][] {
			{"RoundTransform", (Function<BitsliceState, BlockTransform>) RoundTransform::new},
			{"BitslicedSbox", (Function<BitsliceState, BlockTransform>) BitslicedSbox::new},
			{"BitslicedSboxRound", (Function<BitsliceState, BlockTransform>) BitslicedSboxRound::new},
			{"BitslicedSubstitution", (Function<BitsliceState, BlockTransform>) BitslicedSubstitution::new},
			{"BitslicedPermutation", (Function<BitsliceState, BlockTransform>) BitslicedPermutation::new},
		};
	}

	@Parameter(0) public String name;
	@Parameter(1) public Function<BitsliceState, BlockTransform> make;

	// Runs the transform `times` times on a state holding `words`, returns the words after.
	private long[] run(long[] words, int times, byte[] output) throws IllegalAccessException {
		BitsliceState state = new BitsliceState();
		for (int i = 0; i < FIELDS.length; i++) {
			// Every field must be a long that setLong can reach, and words must hold at least
			// FIELDS.length values.
			FIELDS[i].setLong(state, words[i]);
		}
		BlockTransform transform = make.apply(state);
		for (int i = 0; i < times; i++) {
			// The bytes given in are the same on every run; only the state and output are watched.
			transform.transform(new byte[] {1, 2, 3, 4}, output);
		}
		long[] after = new long[FIELDS.length];
		for (int i = 0; i < FIELDS.length; i++) {
			after[i] = FIELDS[i].getLong(state);
		}
		return after;
	}

	@Test
	public void rewritesTheStateFoldingIntoOldValuesAndLeavesTheBytes() throws Exception {
		// A fixed seed makes a failure repeat on every run.
		long[] words = new Random(1).longs(FIELDS.length).toArray();
		byte[] output = new byte[4];
		long[] once = run(words, 1, output);
		assertFalse(Arrays.equals(words, once));
		// Fields updated as x = y ^ x carry the old x, so a second run goes on from the first.
		assertFalse(Arrays.equals(once, run(words, 2, output)));
		// The transform writes nothing to the output bytes, so they stay zero.
		assertArrayEquals(new byte[4], output);
	}

	@Test
	public void everyBitLaneIsComputedOnItsOwn() throws Exception {
		long[] words = new Random(2).longs(FIELDS.length).toArray();
		long[] all = run(words, 1, new byte[4]);
		// A long has 64 bits, each one its own lane.
		for (int lane = 0; lane < 64; lane++) {
			// This lane's bits copied into all 64 lanes: each lane of the result must equal
			// what that lane gave in the run over 64 different lanes.
			long[] single = new long[FIELDS.length];
			for (int i = 0; i < FIELDS.length; i++) {
				// -(bit) is 0 or -1 (all 64 bits set), which copies the lane's bit into every
				// lane.
				single[i] = -((words[i] >>> lane) & 1);
			}
			long[] out = run(single, 1, new byte[4]);
			for (int i = 0; i < FIELDS.length; i++) {
				// The expected value is that lane of the full run, copied into all 64 lanes in the
				// same way.
				assertEquals(FIELDS[i].getName() + " lane " + lane, -((all[i] >>> lane) & 1), out[i]);
			}
		}
	}
}
