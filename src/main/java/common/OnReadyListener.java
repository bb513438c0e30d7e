package common;

/**
 * Told whether a form is ready to be sent, and which card was chosen on it.
 */
public interface OnReadyListener {

    void onReady(boolean isReady);

    default void onSelectedReloadCard(String cardId) {
    }
}
