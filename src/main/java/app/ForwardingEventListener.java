/*
 * Relays measurement SDK events to an EventForwarder's listener. An event passes only if it has a
 * package name and EventNames allows its name. It is then repacked into a bundle with its name,
 * timestamp and original parameters.
 */
package app;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

/**
 * Forwards allowed measurement events to the registered listener.
 */
final class ForwardingEventListener implements AppMeasurementSdk.OnEventListener {
    final EventForwarder mutator;

    public ForwardingEventListener(EventForwarder mutator) {
        this.mutator = mutator;
    }

    @Override
    public final void onEvent(String packageName, String eventName, Bundle bundle, long
            timestampMillis) {
        if(packageName == null || !EventNames.isAllowed(eventName)) {
            return;
        }
        Bundle updateBundle = new Bundle();
        updateBundle.putString("name", eventName);
        updateBundle.putLong("timestampInMillis", timestampMillis);
        updateBundle.putBundle("params", bundle);
        // FilteringEventListener sends name-only bundles with code 2. This listener uses code 3
        // for bundles that carry the name, timestamp and params.
        EventForwarder.getListener(mutator).onMessageTriggered(3, updateBundle);
    }
}
