package unnamed;

/**
 * One pass of a block transform.
 */
interface BlockTransform {
	void processBlock(byte[] input, byte[] output);
}
