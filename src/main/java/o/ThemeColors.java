package o;

import android.content.Context;
import android.view.View;

import androidx.annotation.ColorInt;

import com.google.android.material.color.MaterialColors;

/**
 * Theme colour helpers; each hands on to Material's {@link MaterialColors}.
 */
public final class ThemeColors {
    private ThemeColors() {
    }

    /** The colour of the theme attribute, or defaultValue when the theme lacks it. */
    @ColorInt
    public static int resolveColor(Context context, int attr, @ColorInt int defaultValue) {
        return MaterialColors.getColor(context, attr, defaultValue);
    }

    /** The colour of the theme attribute of the view's context; throws when the theme lacks it. */
    @ColorInt
    public static int getColor(View view, int attr) {
        return MaterialColors.getColor(view, attr);
    }

    /** overlay drawn with the given alpha over background. */
    @ColorInt
    public static int blend(@ColorInt int background, @ColorInt int overlay, float alpha) {
        return MaterialColors.layer(background, overlay, alpha);
    }

    public static boolean isColorLight(@ColorInt int color) {
        return MaterialColors.isColorLight(color);
    }
}
