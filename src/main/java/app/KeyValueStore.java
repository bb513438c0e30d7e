/*
 * Contract for storing and reading untyped values under string keys. Nothing here defines what
 * happens for missing keys.
 */
package app;

public interface KeyValueStore {
    Object get(String key);

    void put(String key, Object value);
}
