package o;

/**
 * Where a store keeps its values.
 */
public enum StorageType {
    SHARED_PREFERENCES,
    COOKIES,
    DATA_STORE
}
