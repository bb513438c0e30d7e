package common;

import android.content.Context;
import android.view.View;

/**
 * Shows the partner offers placement on a receipt. The placement service is not part of the app,
 * so the placement stays hidden.
 */
public final class RoktUtils {

    private RoktUtils() {
    }

    public static void showRoktExperience(Context context, String viewName, String screenName, Object order, View placement) {
        if (placement != null) {
            placement.setVisibility(View.GONE);
        }
    }
}
