package o;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.analytics.connector.AnalyticsConnector;

public class CrashlyticsOriginAnalyticsEventLogger implements AnalyticsEventListener {
   private final AnalyticsConnector analytics;

   public CrashlyticsOriginAnalyticsEventLogger(@NonNull AnalyticsConnector analytics) {
      this.analytics = analytics;
   }

   @Override
   public void Vp_(@NonNull String eventName, @Nullable Bundle params) {
      // Every event is forwarded with the constant "clx" as first argument, and a null bundle
      // passes through as is.
      this.analytics.logEvent("clx", eventName, params);
   }
}
