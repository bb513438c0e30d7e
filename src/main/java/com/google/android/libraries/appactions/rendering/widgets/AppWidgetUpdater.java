package com.google.android.libraries.appactions.rendering.widgets;

import android.appwidget.AppWidgetManager;
import android.os.Bundle;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;

import java.util.Locale;

/**
 * Collects App Actions response values and widget options and applies them when updating a
 * widget.
 */
public class AppWidgetUpdater {
  public static final String EXTRA_APP_ACTIONS_SPEECH_RESPONSE = "appActionsSpeechResponse";
  public static final String EXTRA_APP_ACTIONS_TEXT_RESPONSE = "appActionsTextResponse";
  public static final String EXTRA_APP_ACTIONS_SPEECH_LANGUAGE = "appActionsSpeechLanguage";
  private final AppWidgetManager appWidgetManager;
  private final RemoteViews remoteViews;

  /**
   * An optional bundle of options to append to generated ones. Generally, this field could be
   * {@code null}.
   */
  private Bundle optionBundle;

  private String responseSpeech;
  private String responseText;
  private String responseLanguage;

  /**
   * Returns {@code true} if the options of the specified appWidgetId already hold every response
   * value that is set.
   */
  private boolean widgetOptionsHasAppActionsResponse(int appWidgetId) {
    Bundle widgetOptions = appWidgetManager.getAppWidgetOptions(appWidgetId);

    // This is an identity check: only the shared empty instance counts as no options, and any
    // other bundle goes on to the comparisons.
    if (widgetOptions == Bundle.EMPTY) {
      return false;
    }

    // Nothing to compare if no response value is set.
    if (responseSpeech == null && responseLanguage == null && responseText == null) {
      // With nothing set this reports no match, so update always writes the built bundle.
      return false;
    }

    // An unset value counts as matching. Only values that were set must equal the stored ones,
    // e.g. with only text set, stored speech is ignored.
    boolean speechEqual =
        responseSpeech != null
            ? responseSpeech.equals(widgetOptions.getString(EXTRA_APP_ACTIONS_SPEECH_RESPONSE))
            : true;
    boolean languageEqual =
        responseLanguage != null
            ? responseLanguage.equals(widgetOptions.getString(EXTRA_APP_ACTIONS_SPEECH_LANGUAGE))
            : true;
    boolean textEqual =
        responseText != null
            ? responseText.equals(widgetOptions.getString(EXTRA_APP_ACTIONS_TEXT_RESPONSE))
            : true;
    return speechEqual && languageEqual && textEqual;
  }

  /**
   * Generates a new Bundle with the option bundle, if set, and any provided speech, language and
   * text responses.
   *
   * @return A new Bundle with any provided information.
   */
  public Bundle buildBundle() {
    Bundle responseBundle = new Bundle();
    if (optionBundle != null) {
      // Copied first so the response keys below overwrite any same-named entries in the option
      // bundle.
      responseBundle.putAll(optionBundle);
    }
    if (responseSpeech != null) {
      responseBundle.putString(EXTRA_APP_ACTIONS_SPEECH_RESPONSE, responseSpeech);
      // Language is written only alongside speech; a language set without speech is dropped. If no
      // language was set, the default locale is used, e.g. "en-US".
      responseBundle.putString(
          EXTRA_APP_ACTIONS_SPEECH_LANGUAGE,
          responseLanguage != null ? responseLanguage : Locale.getDefault().toLanguageTag());
    }
    if (responseText != null) {
      responseBundle.putString(EXTRA_APP_ACTIONS_TEXT_RESPONSE, responseText);
    }
    return responseBundle;
  }

  /** Creates an updater for the given manager and views. */
  public AppWidgetUpdater(
      @NonNull AppWidgetManager appWidgetManager, @NonNull RemoteViews remoteViews) {
    this.appWidgetManager = appWidgetManager;
    this.remoteViews = remoteViews;
  }

  /**
   * Sets the option bundle that should be used in addition to the bundle with any App Actions
   * information.
   *
   * <p>The bundle of options to include as part of the update.
   */
  public AppWidgetUpdater setBundle(@NonNull Bundle optionBundle) {
    this.optionBundle = optionBundle;
    return this;
  }

  /**
   * Sets the response speech to send back to App Actions via the bundle option.
   *
   * @param responseSpeech The spoken response to return to the caller of App Action. This can be
   *     different from what is shown on the screen.
   */
  public AppWidgetUpdater setResponseSpeech(@NonNull String responseSpeech) {
    this.responseSpeech = responseSpeech;
    return this;
  }

  /**
   * Sets the response text to send back to App Actions via the bundle option.
   *
   * @param responseText The response text to return to the caller of App Actions. This can be
   *     different from what was spoken aloud.
   */
  public AppWidgetUpdater setResponseText(@NonNull String responseText) {
    this.responseText = responseText;
    return this;
  }

  /**
   * Sets the response language to send back to App Actions via the bundle option.
   *
   * @param responseLanguage This language attached to any provided speech by App Actions. This is
   *     useful for any text to speech performed by the App Actions app.
   */
  public AppWidgetUpdater setResponseLanguage(@NonNull String responseLanguage) {
    // Stored in canonical tag form so the later equality check compares like with like, e.g.
    // "EN-us" becomes "en-US".
    this.responseLanguage = Locale.forLanguageTag(responseLanguage).toLanguageTag();
    return this;
  }

  /**
   * Updates the widget options with the built bundle, unless they already hold the responses and
   * no option bundle is set, then updates the widget with the views.
   */
  public void update(final int appWidgetId) {
    // With no manager, update does nothing: neither options nor views are sent.
    if (appWidgetManager == null) {
      return;
    }
    // Options are rewritten when the stored ones don't already hold the responses, or whenever an
    // option bundle is set, since its entries are never compared.
    if (!widgetOptionsHasAppActionsResponse(appWidgetId) || optionBundle != null) {
      appWidgetManager.updateAppWidgetOptions(appWidgetId, buildBundle());
    }
    // Views are sent on every call, even when the options were left unchanged.
    appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
  }
}
