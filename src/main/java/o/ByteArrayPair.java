/*
 * Holds two byte arrays as a fixed pair; each accessor returns the stored array itself, not a
 * copy.
 */
package o;

final class ByteArrayPair {

    private final byte[] first;

    private final byte[] second;

    ByteArrayPair(byte[] first, byte[] second) {
        this.first = first;
        this.second = second;
    }

    public byte[] first() {
        return first;
    }

    public byte[] second() {
        return second;
    }

}
