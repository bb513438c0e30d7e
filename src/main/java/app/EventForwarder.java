package app;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.firebase.analytics.connector.AnalyticsConnector;

/**
 * Registers a ForwardingEventListener with the measurement SDK so that allowed events reach
 * the given analytics listener (the counterpart of AnalyticsEventFilter without a name set).
 */
public final class EventForwarder {

  private final AnalyticsConnector.AnalyticsConnectorListener listener;
  private final AppMeasurementSdk measurementSdk;
  private final ForwardingEventListener eventListener;

  public EventForwarder(AppMeasurementSdk measurementSdk,
      AnalyticsConnector.AnalyticsConnectorListener listener) {
    this.listener = listener;
    this.measurementSdk = measurementSdk;
    eventListener = new ForwardingEventListener(this);
    measurementSdk.registerOnMeasurementEventListener(eventListener);
  }

  /**
   * Static accessor used by ForwardingEventListener to reach the listener.
   */
  static AnalyticsConnector.AnalyticsConnectorListener getListener(EventForwarder forwarder) {
    return forwarder.listener;
  }
}
