package common;

/**
 * Told whether a form is complete.
 */
public interface ReadyListener {
    void onReady(boolean isReady);
}
