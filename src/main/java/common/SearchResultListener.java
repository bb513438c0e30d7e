package common;


/**
 * Implemented by the store screens that show the results of a store search.
 */
public interface SearchResultListener {

    /** The searched place could not be found. */
    default void onInvalidLocation() {
    }

    /** The device's location could not be had. */
    default void showLocationError() {
    }
}
