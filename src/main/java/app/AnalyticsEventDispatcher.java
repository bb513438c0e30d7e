/*
 * Receives analytics messages from a bridge, takes the event name and parameter bundle out of the
 * message extras, and routes each event to one of two optional receivers. The receiver is chosen
 * by the "_o" origin entry in the parameters. Either receiver can be set or cleared with null at
 * any time, and an event whose chosen receiver is null is dropped.
 */
package app;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;
import common.AppLogger;

class AnalyticsEventDispatcher implements AnalyticsBridge.MessageListener {

    private AnalyticsEventReceiver serviceListener;
    private AnalyticsEventReceiver appListener;

    public void setAppListener(@Nullable AnalyticsEventReceiver listener) {
        appListener = listener;
    }

    public void setServiceListener(@Nullable AnalyticsEventReceiver listener) {
        serviceListener = listener;
    }

    @Override
    public void onMessageReceived(int transactionCode, @Nullable Bundle extras) {
        AppLogger.getInstance().log(String.format(Locale.US,
                "Analytics listener received message. ID: %d, Extras: %s", transactionCode, extras));

        // Messages with no extras carry no event, so they are logged and then ignored.
        if (extras == null) {
            return;
        }

        String event = extras.getString("name");

        if (event != null) {
            Bundle bundle = extras.getBundle("params");

            // A missing "params" bundle is replaced by an empty one, so the origin lookup and the
            // receiver always get a non-null bundle.
            if (bundle == null) {
                bundle = new Bundle();
            }

            dispatchEvent(event, bundle);
        }
    }

    // Events whose "_o" origin is "clx" go to the app listener, all others to the service listener.
    private void dispatchEvent(@NonNull String event, @NonNull Bundle bundle) {
        forwardEvent("clx".equals(bundle.getString("_o")) ? appListener : serviceListener, event, bundle);
    }

    private static void forwardEvent(@Nullable AnalyticsEventReceiver listener, @NonNull String event,
                                     @NonNull Bundle bundle) {
        if (listener == null) {
            return;
        }

        listener.onEvent(event, bundle);
    }

}
