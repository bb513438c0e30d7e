package core;

/**
 * The store the user selected for the order.
 */
public class StoreSelection {

    private static final StoreSelection INSTANCE = new StoreSelection();

    public static StoreSelection getInstance() {
        return INSTANCE;
    }

    /** The store selected in the store manager. */
    public com.ixverix.android.sdk.store.Store getSelectedStore() {
        return o.StoreManager.getInstance().getSelectedStore();
    }
}
