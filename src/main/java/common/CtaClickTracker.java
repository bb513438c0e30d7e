package common;

import android.content.Context;

/**
 * Holds the title and subtitle of the call to action a screen shows, for reporting its taps.
 */
public class CtaClickTracker {

    private static CtaClickTracker instance;

    private String title;
    private String subtitle;

    public static synchronized CtaClickTracker getInstance(Context context) {
        if (instance == null) {
            instance = new CtaClickTracker();
        }
        return instance;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}
