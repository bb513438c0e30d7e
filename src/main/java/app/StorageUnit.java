package app;

/**
 * Units of storage size, as used for the performance monitor's memory figures, which are
 * reported in kilobytes: convert gives an amount in this unit as kilobytes.
 */
enum StorageUnit {
    TERABYTES(1024L * 1024L * 1024L * 1024L),
    GIGABYTES(1024L * 1024L * 1024L),
    MEGABYTES(1024L * 1024L),
    KILOBYTES(1024L),
    BYTES(1L);

    private final long numBytes;

    StorageUnit(long numBytes) {
        this.numBytes = numBytes;
    }

    /** Converts an amount in this unit to kilobytes. */
    long convert(long amount) {
        return amount * numBytes / KILOBYTES.numBytes;
    }
}
