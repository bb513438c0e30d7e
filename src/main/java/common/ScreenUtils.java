package common;

import android.content.Context;
import android.util.TypedValue;

/**
 * Sizes on the screen.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static int dpToPx(Context context, int dp) {
        if (context == null) {
            return dp;
        }
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }
}
