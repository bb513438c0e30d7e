/*
 * Four levels each carry a two-bit code, and BY_BITS lists them so that BY_BITS[level.getBits()]
 * returns that same level.
 */
package app;

public enum CorrectionLevel {
    L(1),
    M(0),
    Q(3),
    H(2);

    private final int bits;
    // Levels indexed by their bit encoding
    private static final CorrectionLevel[] BY_BITS = new CorrectionLevel[]{M, L, H, Q};

    private CorrectionLevel(int bits) {
        this.bits = bits;
    }

    public int getBits() {
        return this.bits;
    }

}
