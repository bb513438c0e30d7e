package common;

/**
 * Told about offers shown on the order screens.
 */
public interface OfferListener {
    default void onLoadingChanged(boolean isLoading) {
    }
}
