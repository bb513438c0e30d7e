package o;

/**
 * Told which button of an order alert the user pressed while an order flow starts.
 */
public interface OrderFlowCallback extends OrderAlertListener {
}
