package o;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StartOffsetType implements getOffsetMillisimpl {
   private final fillInStackTrace analytics;

   public StartOffsetType(@NonNull fillInStackTrace analytics) {
      this.analytics = analytics;
   }

   @Override
   public void Vp_(@NonNull String eventName, @Nullable Bundle params) {
      // Every event is forwarded with the constant "clx" as first argument, and a null bundle
      // passes through as is.
      this.analytics.UX_("clx", eventName, params);
   }
}
