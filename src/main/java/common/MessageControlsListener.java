package common;

/**
 * Receives taps on the controls of a drop-down message.
 */
public interface MessageControlsListener {

    void onLeftClick();

    void onRightClick();

    void onCloseClick();

    void onBackgroundClick();

    default void onPlusClick() {
    }

    default void onMinusClick() {
    }
}
