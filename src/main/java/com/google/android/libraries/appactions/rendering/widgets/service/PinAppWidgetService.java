/*
 * Binds callers to a PinAppWidgetProxy only when the bind intent's action is
 * PIN_APP_WIDGET_ACTION; for any other action onBind returns null, so no interface is handed out.
 */
package com.google.android.libraries.appactions.rendering.widgets.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.appactions_rendering.zzm;

/** A bound Service that returns a {@link PinAppWidgetProxy} for the pin widget action. */
public class PinAppWidgetService extends Service {
  private static final zzm logger =
      zzm.zzh("com/google/android/libraries/appactions/rendering/widgets/service/PinAppWidgetService");
  private PinAppWidgetProxy pinAppWidgetProxy;

  @Override
  public IBinder onBind(@NonNull Intent intent) {
    logger
        .zzb()
        .zzg(
            "com/google/android/libraries/appactions/rendering/widgets/service/PinAppWidgetService",
            "onBind",
            20,
            "PinAppWidgetService.java")
        .zzm("#onBind called.");
    if (!PinAppWidgetProxy.PIN_APP_WIDGET_ACTION.equals(intent.getAction())) {
      return null;
    }
    // Created on the first matching bind and kept in the field, so later binds to this service
    // instance return the same proxy.
    if (pinAppWidgetProxy == null) {
      pinAppWidgetProxy = new PinAppWidgetProxy(this);
    }
    return pinAppWidgetProxy;
  }
}
