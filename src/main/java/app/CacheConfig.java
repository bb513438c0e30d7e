/*
 * Holds cache limits: entry count, per-entry size, item count, total bytes and time to live in
 * milliseconds. Instances come only from the builder, which hands back a CacheConfigImpl.Builder.
 */
package app;

abstract class CacheConfig {
    /**
     * Shared defaults, built once when the class loads.
     */
    static final CacheConfig DEFAULT = builder().setMaxSizeBytes(10485760L).setMaxItems(200).setMaxEntries(10000).setTtlMillis(604800000L).setMaxEntrySize(81920).build();

    abstract int getMaxEntries();

    abstract int getMaxEntrySize();

    abstract int getMaxItems();

    abstract long getMaxSizeBytes();

    abstract long getTtlMillis();

    static Builder builder() {
        return new CacheConfigImpl.Builder();
    }

    abstract static class Builder {
        abstract CacheConfig build();

        abstract Builder setMaxEntries(int i);

        abstract Builder setMaxEntrySize(int i);

        abstract Builder setMaxItems(int i);

        abstract Builder setMaxSizeBytes(long j);

        abstract Builder setTtlMillis(long j);
    }
}
