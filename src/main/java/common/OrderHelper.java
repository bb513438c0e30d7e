package common;

import android.app.Activity;
import android.os.Bundle;

/**
 * Actions on a scheduled order: reviewing it, changing it, and ordering it now.
 */
public class OrderHelper {

    private final Activity activity;
    private final Bundle extras;
    private final AppBus bus;
    private boolean reviewMode;

    public OrderHelper(Activity activity, Bundle extras, AppBus bus) {
        this.activity = activity;
        this.extras = extras;
        this.bus = bus;
    }

    public void setReviewMode(boolean reviewMode) {
        this.reviewMode = reviewMode;
    }

    public void reviewScheduledOrder(Activity activity, Object schedule, String screenName) {
    }

    public void handleOrderAction(Activity activity, String orderId, Object extra) {
    }

    public void startOrder(Object scheduleOrder, String screenName, boolean asap) {
    }

    public void startOrderForScreen(Object scheduleOrder, AnalyticsTracker.Screen screen) {
    }
}
