package o;

/** An entry handed to EvictionListener.onEvict when it leaves the cache. */
public interface EvictedEntry {
}
