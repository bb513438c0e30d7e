package o;

import android.content.Context;
import android.util.Log;

/**
 * Shows the tip bubbles of the checkout screens, and reports them.
 */
public class TooltipManager {

    public enum Type {
        CHECKOUT("checkout");

        public final String value;

        Type(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    private static TooltipManager instance;

    public static synchronized TooltipManager getInstance(Context context) {
        if (instance == null) {
            instance = new TooltipManager();
        }
        return instance;
    }

    public void showTooltip(String type, String distance, String message, String detail) {
        Log.d("TooltipManager", type + ": " + message);
    }

    public void trackTooltip(String type, String message) {
        Log.d("TooltipManager", "shown " + type + ": " + message);
    }
}
