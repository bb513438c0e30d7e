package o;

/** Base of the storage a JsonDataCache keeps (JsonDataCache.DefaultStorage). */
public class BaseStorage {
    public BaseStorage() {
    }
}
