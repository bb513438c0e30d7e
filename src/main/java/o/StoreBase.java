package o;

/**
 * Base of the Gson store models: a store is known by its id, which the subclass maps from the
 * JSON; {@link #getStoreId()} is the name the store lists and caches use for it.
 */
public abstract class StoreBase {

    public abstract String getId();

    public String getStoreId() {
        return getId();
    }
}
