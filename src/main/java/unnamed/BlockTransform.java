package unnamed;

/** One bitsliced step over a shared CipherState; the byte arrays are not read. */
interface BlockTransform {
    void apply(byte[] input, byte[] output);
}
