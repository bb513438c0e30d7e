package common;

/**
 * Told when the image button on the left or on the right of an expandable header is tapped.
 */
public interface ExpandableHeaderListener {
    void onLeftImageClick();

    void onRightImageClick();
}
