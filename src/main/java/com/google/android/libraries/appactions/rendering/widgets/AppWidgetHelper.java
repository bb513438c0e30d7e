package com.google.android.libraries.appactions.rendering.widgets;

import android.appwidget.AppWidgetManager;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;

/** A helper class for {@link AppWidgetManager}. */
public final class AppWidgetHelper {

  /** A helper method that wraps the constructor of {@link AppWidgetUpdater}. */
  public static AppWidgetUpdater getAppWidgetUpdater(
      @NonNull AppWidgetManager appWidgetManager, @NonNull RemoteViews remoteViews) {
    // Builds a new updater on every call, so no response values or options carry over between
    // callers.
    return new AppWidgetUpdater(appWidgetManager, remoteViews);
  }

  /**
   * Only static helpers here, so instances are never created.
   */
  private AppWidgetHelper() {}
}
