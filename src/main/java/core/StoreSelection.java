package core;

/**
 * The store the user selected for the order.
 */
public class StoreSelection {

    private static final StoreSelection INSTANCE = new StoreSelection();

    private Object selectedStore;

    public static StoreSelection getInstance() {
        return INSTANCE;
    }

    public Object getSelectedStore() {
        return selectedStore;
    }

    public void setSelectedStore(Object store) {
        this.selectedStore = store;
    }
}
