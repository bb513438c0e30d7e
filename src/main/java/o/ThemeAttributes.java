/*
 * Resolves a theme attribute against the context's theme, following references, and returns the
 * raw data word.
 */
package o;

import android.content.Context;
import android.util.TypedValue;

import androidx.annotation.AttrRes;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeAttributes {
    public static final int resolveThemeAttribute(Context context, @AttrRes int i) {
        Intrinsics.checkNotNullParameter((Object) context, "");
        TypedValue typedValue = new TypedValue();
        // If the theme lacks the attribute, the untouched TypedValue makes the method return 0.
        context.getTheme().resolveAttribute(i, typedValue, true);
        return typedValue.data;
    }
}
