package common;

/**
 * The choices of a gift card's drop-down menu. A menu offers auto reload and add value, shown as
 * its first and second button; every menu can be dismissed.
 */
public interface CardMenuCallback {
    default void onAutoReloadSelected() {
    }

    default void onAddValueSelected() {
    }

    default void onFirstButtonClick() {
        onAutoReloadSelected();
    }

    default void onSecondButtonClick() {
        onAddValueSelected();
    }

    void onDismiss();
}
