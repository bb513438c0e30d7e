/*
 * Filters measurement events by name. The constructor registers a FilteringEventListener with the
 * measurement SDK. That listener checks each event against eventNames and reaches the sink through
 * the static getEventSink accessor.
 */
package app;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.firebase.analytics.connector.AnalyticsConnector;

import java.util.HashSet;
import java.util.Set;

public final class AnalyticsEventFilter {

  /**
   * Names the listener lets through. It starts empty, so no event is forwarded until names are
   * added.
   */
  final Set eventNames;
  private final AnalyticsConnector.AnalyticsConnectorListener eventSink;
  private final AppMeasurementSdk measurementSdk;
  private final FilteringEventListener listener;

  public AnalyticsEventFilter(AppMeasurementSdk measurementSdk,
      AnalyticsConnector.AnalyticsConnectorListener eventSink) {
    this.eventSink = eventSink;
    this.measurementSdk = measurementSdk;
    listener = new FilteringEventListener(this);
    measurementSdk.registerOnMeasurementEventListener(listener);
    eventNames = new HashSet<>();
  }

  static AnalyticsConnector.AnalyticsConnectorListener getEventSink(AnalyticsEventFilter filter) {
    return filter.eventSink;
  }
}
