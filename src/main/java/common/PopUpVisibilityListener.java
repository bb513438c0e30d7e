package common;

/**
 * Told whether a pop-up from an earlier step is still showing.
 */
public interface PopUpVisibilityListener {
    void onPreviousPopUpVisible(boolean visible);
}
