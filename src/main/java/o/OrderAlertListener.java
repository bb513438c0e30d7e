/*
 * Alert-button callbacks for adding to an existing order and for scheduling orders, plus onElse
 * and a static ListenerHelper.
 */
package o;

public interface OrderAlertListener {
    void onAddItemToExistingOrderAlertNegativeBtnClick();

    void onAddItemToExistingOrderAlertPositiveBtnClick();

    void onElse();

    void onExistingScheduleOrderAlertNegativeBtnClick();

    void onScheduleOrderAlertNegativeBtnClick();

    final class ListenerHelper {
        public static void bindListener(OrderAlertListener orderAlertListener) {
        }
    }
}
