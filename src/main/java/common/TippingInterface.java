package common;

/**
 * Told which tip the user chose, when the tip information icon was tapped, and when a custom
 * tip was cancelled.
 */
public interface TippingInterface {

    void onTipAmount(double tip);

    void onIconClicked();

    void onCancelCustomTip();
}
