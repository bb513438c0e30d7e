package common;

import android.view.View;

/**
 * Shows a placeholder while a menu item's image loads.
 */
public final class ImagePlaceholders {

    private ImagePlaceholders() {
    }

    public static void show(String itemId, View placeholder) {
        if (placeholder != null) {
            placeholder.setVisibility(View.VISIBLE);
        }
    }
}
