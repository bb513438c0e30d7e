package common;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * Starts the order flow: from the home screen's order buttons, or from a screen that starts an
 * order for the user.
 */
public class OrderFlowHelper {

    /** Where the order flow was started from. */
    public enum Origin {
        HOME("Home");

        public final String value;

        Origin(String value) {
            this.value = value;
        }
    }

    private static OrderFlowHelper instance;

    private final Context context;
    private final Bundle extras;
    private final AppBus bus;
    private boolean newOrderFlow;

    public OrderFlowHelper(Activity activity, Bundle extras, AppBus bus) {
        this.context = activity;
        this.extras = extras;
        this.bus = bus;
    }

    private OrderFlowHelper(Context context) {
        this.context = context;
        this.extras = null;
        this.bus = null;
    }

    public static synchronized OrderFlowHelper getInstance(Context context) {
        if (instance == null) {
            instance = new OrderFlowHelper(context != null ? context.getApplicationContext() : null);
        }
        return instance;
    }

    /** Marks the next order as a new one, so the flow starts at the store choice. */
    public void startNewOrderFlow() {
        newOrderFlow = true;
    }
}
