package o;

/**
 * A cache under the name the push-messaging SDK code imports (Guava's Cache, renamed): the two
 * calls it makes. Built by {@link CacheBuilder}.
 */
public interface Cache<K, V> {
    V getIfPresent(Object key);

    void put(K key, V value);
}
