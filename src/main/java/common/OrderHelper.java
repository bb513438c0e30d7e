package common;

import android.app.Activity;
import android.os.Bundle;

/**
 * Actions on a scheduled order: reviewing it, changing it, and ordering it now.
 */
public class OrderHelper {

    private final Activity activity;
    private final Bundle extras;
    private final EventBus bus;
    private boolean reviewMode;

    public OrderHelper(Activity activity, Bundle extras, EventBus bus) {
        this.activity = activity;
        this.extras = extras;
        this.bus = bus;
    }

    /**
     * Result of a screen the order flow opened (request codes 20 and 35). The flow's screens
     * update the cart themselves, so nothing is left to do here.
     */
    public void onActivityResult(int requestCode, int resultCode, String screenName) {
    }

    public void setReviewMode(boolean reviewMode) {
        this.reviewMode = reviewMode;
    }

    public void reviewScheduledOrder(Activity activity, Object schedule, String screenName) {
    }

    public void handleOrderAction(Activity activity, String orderId, Object extra) {
    }

    /** Reviews the scheduled order with no screen name to report. */
    public void reviewScheduledOrder(Activity activity, Object schedule) {
        reviewScheduledOrder(activity, schedule, null);
    }

    /**
     * Opens the receipt of the scheduled order with this order id; the receipt screen finds the
     * schedule by its id (and fetches the schedules again when none matches).
     */
    public void viewScheduledOrderReceipt(Activity activity, String orderId) {
        String scheduleId = null;
        java.util.List<com.ixverix.android.sdk.cart.order.Schedule> schedules = o.OrderManager.getInstance().getScheduleList();
        if (schedules != null) {
            for (com.ixverix.android.sdk.cart.order.Schedule schedule : schedules) {
                if (schedule != null && orderId != null && orderId.equals(schedule.getOrderId())) {
                    scheduleId = schedule.getMScheduleId();
                    break;
                }
            }
        }
        android.content.Intent intent = new android.content.Intent();
        intent.setClassName(activity, "com.ixverix.android.dunkindonuts.activities.ScheduledReceiptActivity");
        intent.putExtra("ScheduleId", scheduleId);
        activity.startActivity(intent);
    }

    /** Adds to the scheduled order: the order flow starts on it (not as an ASAP order). */
    public void addToScheduledOrder(Object scheduleOrder, String screenName) {
        startOrder(scheduleOrder, screenName, false);
    }

    public void startOrder(Object scheduleOrder, String screenName, boolean asap) {
    }

    public void startOrderForScreen(Object scheduleOrder, AnalyticsTracker.Screen screen) {
    }
}
