package core;

/**
 * Receives taps on the floating view order button.
 */
public interface OrderFabCallbacks {
    void onViewOrderClick();
}
