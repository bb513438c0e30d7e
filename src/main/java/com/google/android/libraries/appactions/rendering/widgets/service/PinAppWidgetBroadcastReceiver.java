/*
 * Completes a pin request: this receiver is the target of the intent built by
 * PinAppWidgetProxy.createPendingIntent, and when that intent arrives it reads the widget id and
 * the options bundle from it and writes the bundle as that widget's options through
 * AppWidgetManager.
 */
package com.google.android.libraries.appactions.rendering.widgets.service;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.internal.appactions_rendering.zzj;
import com.google.android.gms.internal.appactions_rendering.zzm;

/**
 * Receives the callback for a pinned widget and stores the options sent with the pin request for
 * the new widget.
 */
class PinAppWidgetBroadcastReceiver extends BroadcastReceiver {
  private static final zzm logger =
      zzm.zzh(
          "com/google/android/libraries/appactions/rendering/widgets/service/PinAppWidgetBroadcastReceiver");

  @Override
  public void onReceive(Context context, Intent intent) {
    ((zzj)
            logger
                .zzb()
                .zzg(
                    "com/google/android/libraries/appactions/rendering/widgets/service/PinAppWidgetBroadcastReceiver",
                    "onReceive",
                    22,
                    "PinAppWidgetBroadcastReceiver.java"))
        .zzm("#onReceive called.");
    // Holds the bundle given to createPendingIntent; a request by id passes Bundle.EMPTY, which
    // still passes the null check below and so writes empty options.
    Bundle bundle = intent.getBundleExtra(PinAppWidgetProxy.KEY_APP_WIDGET_OPTIONS);
    final int appWidgetId =
        intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
    ((zzj)
            logger
                .zzb()
                .zzg(
                    "com/google/android/libraries/appactions/rendering/widgets/service/PinAppWidgetBroadcastReceiver",
                    "onReceive",
                    28,
                    "PinAppWidgetBroadcastReceiver.java"))
        .zzn("Pinned widget was added with id %d", appWidgetId);
    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
    // An id at or below INVALID_APPWIDGET_ID, including the default used when the extra is absent,
    // or a missing bundle skips the update.
    if (appWidgetId > AppWidgetManager.INVALID_APPWIDGET_ID && bundle != null) {
      appWidgetManager.updateAppWidgetOptions(appWidgetId, bundle);
    }
  }
}
