package app;

/**
 * Interface for storing key-value pairs.
 */
public interface ValueStore {

    /**
     * Store the key value pair in data store.
     * @param key Key of value to be stored.
     * @param value Value to be stored.
     */
    void storeValue(String key, Object value);

    /**
     * Store the key value pair in data store.
     * @param key Key of value to be stored.
     * @param value Value to be stored.
     */
    void putValue(String key, Object value);

}
