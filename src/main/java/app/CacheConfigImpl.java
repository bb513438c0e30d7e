package app;

/**
 * The value class behind CacheConfig, in the form a value-class generator gives it: final fields,
 * value equality and a builder that insists on every field.
 */
final class CacheConfigImpl extends CacheConfig {
    private final long maxSizeBytes;
    private final int maxItems;
    private final int maxEntries;
    private final long ttlMillis;
    private final int maxEntrySize;

    private CacheConfigImpl(long maxSizeBytes, int maxItems, int maxEntries, long ttlMillis, int maxEntrySize) {
        this.maxSizeBytes = maxSizeBytes;
        this.maxItems = maxItems;
        this.maxEntries = maxEntries;
        this.ttlMillis = ttlMillis;
        this.maxEntrySize = maxEntrySize;
    }

    @Override
    long getMaxSizeBytes() {
        return maxSizeBytes;
    }

    @Override
    int getMaxItems() {
        return maxItems;
    }

    @Override
    int getMaxEntries() {
        return maxEntries;
    }

    @Override
    long getTtlMillis() {
        return ttlMillis;
    }

    @Override
    int getMaxEntrySize() {
        return maxEntrySize;
    }

    @Override
    public String toString() {
        return "CacheConfig{maxSizeBytes=" + maxSizeBytes + ", maxItems=" + maxItems + ", maxEntries="
                + maxEntries + ", ttlMillis=" + ttlMillis + ", maxEntrySize=" + maxEntrySize + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CacheConfig)) {
            return false;
        }
        CacheConfig that = (CacheConfig) o;
        return maxSizeBytes == that.getMaxSizeBytes() && maxItems == that.getMaxItems()
                && maxEntries == that.getMaxEntries() && ttlMillis == that.getTtlMillis()
                && maxEntrySize == that.getMaxEntrySize();
    }

    @Override
    public int hashCode() {
        int h = 1000003;
        h = (h * 1000003) ^ (int) ((maxSizeBytes >>> 32) ^ maxSizeBytes);
        h = (h * 1000003) ^ maxItems;
        h = (h * 1000003) ^ maxEntries;
        h = (h * 1000003) ^ (int) ((ttlMillis >>> 32) ^ ttlMillis);
        h = (h * 1000003) ^ maxEntrySize;
        return h;
    }

    static final class Builder extends CacheConfig.Builder {
        private Long maxSizeBytes;
        private Integer maxItems;
        private Integer maxEntries;
        private Long ttlMillis;
        private Integer maxEntrySize;

        @Override
        CacheConfig.Builder setMaxSizeBytes(long maxSizeBytes) {
            this.maxSizeBytes = maxSizeBytes;
            return this;
        }

        @Override
        CacheConfig.Builder setMaxItems(int maxItems) {
            this.maxItems = maxItems;
            return this;
        }

        @Override
        CacheConfig.Builder setMaxEntries(int maxEntries) {
            this.maxEntries = maxEntries;
            return this;
        }

        @Override
        CacheConfig.Builder setTtlMillis(long ttlMillis) {
            this.ttlMillis = ttlMillis;
            return this;
        }

        @Override
        CacheConfig.Builder setMaxEntrySize(int maxEntrySize) {
            this.maxEntrySize = maxEntrySize;
            return this;
        }

        @Override
        CacheConfig build() {
            String missing = "";
            if (maxSizeBytes == null) missing += " maxSizeBytes";
            if (maxItems == null) missing += " maxItems";
            if (maxEntries == null) missing += " maxEntries";
            if (ttlMillis == null) missing += " ttlMillis";
            if (maxEntrySize == null) missing += " maxEntrySize";
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new CacheConfigImpl(maxSizeBytes, maxItems, maxEntries, ttlMillis, maxEntrySize);
        }
    }
}
