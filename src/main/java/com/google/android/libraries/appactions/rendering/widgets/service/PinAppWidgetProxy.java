/*
 * Serves pin requests by asking AppWidgetManager to pin a widget, passing a pending intent aimed
 * at PinAppWidgetBroadcastReceiver that carries the options to store once the widget exists. Both
 * request methods hand their boolean result to the optional callback before returning it, so a
 * caller sees the same value either way. The result only says whether the manager accepted the
 * request; the options are applied later, when the receiver gets the completion intent.
 */
package com.google.android.libraries.appactions.rendering.widgets.service;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.appactions_rendering.zze;
import com.google.android.gms.internal.appactions_rendering.zzm;

import ipc.PinAppWidgetApi;
import ipc.PinCompletionCallback;

public final class PinAppWidgetProxy extends PinAppWidgetApi {
  /**
   * Extra key under which the options bundle travels to the receiver, which reads it with the same
   * constant.
   */
  public static final String KEY_APP_WIDGET_OPTIONS = "app_widget_options";

  public static final String PIN_APP_WIDGET_ACTION =
      "com.google.android.assistant.action.PIN_APP_WIDGET";
  public static final String COMPLETE_PIN_APP_WIDGET_ACTION =
      "com.google.android.assistant.action.COMPLETE_PIN_APP_WIDGET";
  private static final zzm logger =
      zzm.zzh("com/google/android/libraries/appactions/rendering/widgets/service/PinAppWidgetProxy");
  private final Context context;
  private final AppWidgetManager appWidgetManager;

  public PinAppWidgetProxy(@NonNull Context context) {
    this.context = context;
    this.appWidgetManager = AppWidgetManager.getInstance(context);
  }

  PinAppWidgetProxy(Context context, AppWidgetManager appWidgetManager) {
    this.context = context;
    this.appWidgetManager = appWidgetManager;
  }

  static PendingIntent createPendingIntent(Bundle bundle, Context context) {
    Intent intent =
        new Intent(COMPLETE_PIN_APP_WIDGET_ACTION)
            .setComponent(new ComponentName(context, PinAppWidgetBroadcastReceiver.class))
            .setPackage(context.getPackageName())
            .putExtra(KEY_APP_WIDGET_OPTIONS, bundle);
    // Request code 0 with FLAG_CANCEL_CURRENT means a newer request replaces an older pending one,
    // FLAG_ONE_SHOT lets it fire once, and FLAG_MUTABLE leaves room for the widget id the receiver
    // reads.
    return zze.zza(
        context,
        0,
        intent,
        PendingIntent.FLAG_ONE_SHOT
            | PendingIntent.FLAG_CANCEL_CURRENT
            | PendingIntent.FLAG_MUTABLE);
  }

  /**
   * A RemoteException from the callback is caught here, so a failed callback never changes the
   * result the request method returns.
   */
  private void triggerCallback(boolean value, @Nullable PinCompletionCallback completionCallback) {
    if (completionCallback != null) {
      try {
        completionCallback.setEnabled(value);
      } catch (RemoteException e) {
        logger
            .zzc()
            .zzf(e)
            .zzg(
                "com/google/android/libraries/appactions/rendering/widgets/service/PinAppWidgetProxy",
                "triggerCallback",
                109,
                "PinAppWidgetProxy.java")
            .zzm("Unable to call #onCompletePinAppWidget.");
      }
    }
  }

  @Override
  public boolean requestPinAppWidgetWithId(
      int appWidgetId, @Nullable PinCompletionCallback completionCallback) {
    // A null provider info, as for an id with no widget behind it, makes the result false without
    // any pin request being made.
    AppWidgetProviderInfo providerInfo = appWidgetManager.getAppWidgetInfo(appWidgetId);
    boolean result =
        providerInfo != null
            && appWidgetManager.requestPinAppWidget(
                providerInfo.provider, null, createPendingIntent(Bundle.EMPTY, context));
    triggerCallback(result, completionCallback);
    return result;
  }

  @Override
  public boolean requestPinAppWidgetWithOptions(
      ComponentName componentName,
      Bundle bundle,
      @Nullable PinCompletionCallback completionCallback) {
    boolean result =
        appWidgetManager.requestPinAppWidget(
            componentName, null, createPendingIntent(bundle, context));
    triggerCallback(result, completionCallback);
    return result;
  }
}
