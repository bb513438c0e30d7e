package o;

public final class OrientationReading {
    public final int first;
    public final int second;
    public final int third;
    public final int timestampMillis;

    public OrientationReading(int timestampMillis, int first, int second, int third) {
        this.timestampMillis = timestampMillis;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final String toString() {
        // Outputs whole seconds, so timestampMillis 1999 gives 1. The timestamp comes last even
        // though it is the first constructor argument.
        return this.first + "," + this.second + "," + this.third + "," + (this.timestampMillis / 1000);
    }
}
