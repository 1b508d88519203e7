package unnamed;

/**
 * One bitsliced circuit run over a shared BitsliceState.
 */
interface BlockTransform {
	/**
	 * Runs the circuit on input and writes the result into the output array that the caller
	 * supplies.
	 */
	void transform(byte[] input, byte[] output);
}
