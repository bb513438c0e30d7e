package common;

/**
 * The checkout screen's pickup and amount menu: told when the order, the amount to load or the
 * pickup type changes.
 */
public interface CheckoutMenu {
    void update();

    void updateSelection(boolean selected, int amount);

    void onPickupTypeChanged();
}
