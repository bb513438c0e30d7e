/*
 * Six callbacks, one for each click target of a quantity selector.
 */
package app;

public interface QuantitySelectorClickListener {
    void onBackgroundClick();

    void onCloseClick();

    void onLeftClick();

    void onMinusClick();

    void onPlusClick();

    void onRightClick();
}
