package common;

import android.view.View;

/**
 * Lays a view out ahead of time, so that showing it does not stutter.
 */
public final class LayoutPreloader {

    private LayoutPreloader() {
    }

    public static void preload(View view) {
        if (view != null) {
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        }
    }
}
