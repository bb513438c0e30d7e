package common;

/**
 * Taps on the images at either end of a screen's top bar.
 */
public interface TopBarListener {
    void onLeftImageClick();

    void onRightImageClick();
}
