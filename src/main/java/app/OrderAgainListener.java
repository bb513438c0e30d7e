package app;

import common.ErrorMessageListener;
import common.OrderNowListener;

/**
 * Receives the taps on the order-again tiles: a past order to order again, or the error shown
 * when it cannot be ordered.
 */
public interface OrderAgainListener extends OrderNowListener, ErrorMessageListener {
}
