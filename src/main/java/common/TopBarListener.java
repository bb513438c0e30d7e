package common;

/**
 * Taps on the images at either end of a screen's top bar (an expandable header).
 */
public interface TopBarListener extends ExpandableHeaderListener {
    void onLeftImageClick();

    void onRightImageClick();
}
