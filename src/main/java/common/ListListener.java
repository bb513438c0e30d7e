package common;

/**
 * Implemented by the store list, which is refreshed and updated from outside.
 */
public interface ListListener {

    default void updateList() {
    }

    default void onRefresh() {
    }

    default void setHeaderVisible(boolean visible) {
    }
}
