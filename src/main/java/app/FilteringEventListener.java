package app;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.measurement.internal.zzhc;

/**
 * Forwards measurement events whose names are in the filter's set to the filter's listener.
 */
final class FilteringEventListener implements AppMeasurementSdk.OnEventListener {
  final AnalyticsEventFilter filter;

  public FilteringEventListener(AnalyticsEventFilter filter) {
    this.filter = filter;
  }

  @Override
  public final void onEvent(String packageName, String eventName, Bundle bundle, long
      timestampMillis) {
    AnalyticsEventFilter filter = this.filter;
    // Unlike ForwardingEventListener, the package name is not checked; only membership in the
    // filter's set matters.
    if(!filter.eventNames.contains(eventName)) {
      return;
    }
    Bundle updateBundle = new Bundle();
    int defaultValue = EventNames.DEFAULT_VALUE;
    String sanitizedName = zzhc.zza(eventName);
    // Falls back to the raw name when zzhc.zza returns null. Only the name is forwarded, not
    // parameters or timestamp.
    updateBundle.putString("events", sanitizedName != null ? sanitizedName: eventName);
    AnalyticsEventFilter.getEventSink(filter).onMessageTriggered(2, updateBundle);
  }
}
