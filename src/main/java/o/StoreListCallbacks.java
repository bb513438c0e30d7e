package o;

/**
 * Implemented by the store lists that refresh themselves.
 */
public interface StoreListCallbacks {

    default void updateList() {
    }

    default void onRefresh() {
    }

    default void showLocationError() {
    }
}
