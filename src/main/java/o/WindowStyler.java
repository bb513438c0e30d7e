/*
 * Styles a window's system bars: it switches edge-to-edge layout on or off, colours both bars, and
 * chooses dark or light icons. In edge-to-edge mode the bars are transparent; otherwise they take
 * the theme's statusBarColor and navigationBarColor. The colours a caller passes are never painted
 * on the bars. They only decide icon contrast when a bar is transparent. A null or zero colour
 * falls back to the theme's colorBackground, or black if that attribute is missing.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.view.Window;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public class WindowStyler {
  public static void applyWindowStyle(
      @NonNull Window window,
      boolean isEdgeToEdge,
      @ColorInt @Nullable Integer statusBarColor,
      @ColorInt @Nullable Integer navigationBarColor) {
    // Zero counts as missing, so passing Color.TRANSPARENT also takes the fallback.
    boolean fillNullStatusBarColor = statusBarColor == null || statusBarColor == 0;
    boolean fillNullNavigationBarColor = navigationBarColor == null || navigationBarColor == 0;

    if (fillNullStatusBarColor || fillNullNavigationBarColor) {
      final @ColorInt int resolvedBackgroundColor =
          ThemeColors.resolveColor(
              window.getContext(), android.R.attr.colorBackground, Color.BLACK
          );

      if (fillNullStatusBarColor) {
        statusBarColor = resolvedBackgroundColor;
      }

      if (fillNullNavigationBarColor) {
        navigationBarColor = resolvedBackgroundColor;
      }
    }

    // In edge-to-edge mode the content draws behind the bars, so the decor must stop fitting
    // system windows.
    WindowCompat.setDecorFitsSystemWindows(window, !isEdgeToEdge);

    // From here on, the bars' real colours depend only on edge-to-edge mode and the theme.
    @ColorInt int finalStatusBarColor = getStatusBarColor(window.getContext(), isEdgeToEdge);
    @ColorInt int finalNavigationBarColor = getNavigationBarColor(window.getContext(), isEdgeToEdge);

    window.setStatusBarColor(finalStatusBarColor);
    window.setNavigationBarColor(finalNavigationBarColor);

    // Icons are dark when the final bar colour is light, or when the bar is transparent and the
    // caller's (or fallback) colour is light.
    boolean isDarkStatusBarNeeded =
        isDarkIconNeeded(finalStatusBarColor, ThemeColors.isColorLight(statusBarColor));
    boolean isDarkNavigationBarNeeded =
        isDarkIconNeeded(finalNavigationBarColor, ThemeColors.isColorLight(navigationBarColor));

    setLightStatusBars(window, isDarkStatusBarNeeded);
    setLightNavigationBars(window, isDarkNavigationBarNeeded);
  }

  /**
   * Passing true asks for a light bar appearance, which means dark icons.
   */
  public static void setLightStatusBars(@NonNull Window window, boolean darkStatusBars) {
    final WindowInsetsControllerCompat insetsController =
        WindowCompat.getInsetsController(window, window.getDecorView());
    insetsController.setAppearanceLightStatusBars(darkStatusBars);
  }

  public static void setLightNavigationBars(@NonNull Window window, boolean darkNavigationBars) {
    final WindowInsetsControllerCompat insetsController =
        WindowCompat.getInsetsController(window, window.getDecorView());
    insetsController.setAppearanceLightNavigationBars(darkNavigationBars);
  }

  private static @ColorInt int getStatusBarColor(
      @NonNull Context context, boolean transparent) {
    if (transparent) {
      return Color.TRANSPARENT;
    }

    return ThemeColors.resolveColor(
        context, android.R.attr.statusBarColor, Color.BLACK);
  }

  private static @ColorInt int getNavigationBarColor(
      @NonNull Context context, boolean transparent) {
    if (transparent) {
      return Color.TRANSPARENT;
    }

    return ThemeColors.resolveColor(
        context, android.R.attr.navigationBarColor, Color.BLACK);
  }

  private static boolean isDarkIconNeeded(
      @ColorInt int instructedColor, boolean useBackgroundColor) {
    // A transparent bar shows what lies behind it, so the caller's colour stands in for the
    // surface under the icons.
    return ThemeColors.isColorLight(instructedColor)
        || (instructedColor == Color.TRANSPARENT && useBackgroundColor);
  }
}
