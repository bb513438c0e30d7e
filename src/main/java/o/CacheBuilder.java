package o;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Builds a {@link Cache} whose entries expire a fixed time after they were written (Guava's
 * CacheBuilder, renamed): newBuilder().expireAfterWrite(duration, unit).build().
 */
public final class CacheBuilder {
    private long expireAfterWriteNanos = -1;

    private CacheBuilder() {
    }

    public static CacheBuilder newBuilder() {
        return new CacheBuilder();
    }

    public CacheBuilder expireAfterWrite(long duration, TimeUnit unit) {
        this.expireAfterWriteNanos = unit.toNanos(duration);
        return this;
    }

    public <K, V> Cache<K, V> build() {
        return new ExpiringCache<>(expireAfterWriteNanos);
    }

    private static final class ExpiringCache<K, V> implements Cache<K, V> {
        private final long expireAfterWriteNanos;
        private final Map<Object, V> values = new HashMap<>();
        private final Map<Object, Long> writtenAt = new HashMap<>();

        ExpiringCache(long expireAfterWriteNanos) {
            this.expireAfterWriteNanos = expireAfterWriteNanos;
        }

        @Override
        public synchronized V getIfPresent(Object key) {
            Long written = writtenAt.get(key);
            if (written == null) {
                return null;
            }
            if (expireAfterWriteNanos >= 0 && System.nanoTime() - written >= expireAfterWriteNanos) {
                values.remove(key);
                writtenAt.remove(key);
                return null;
            }
            return values.get(key);
        }

        @Override
        public synchronized void put(K key, V value) {
            values.put(key, value);
            writtenAt.put(key, System.nanoTime());
        }
    }
}
