package o;

import android.content.Context;

/**
 * Holds the title of the current screen's toolbar and how it is laid out.
 */
public class ToolbarHelper {

    private static ToolbarHelper instance;

    private int gravity;
    private int marginStart;
    private String title;

    public static synchronized ToolbarHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ToolbarHelper();
        }
        return instance;
    }

    public void setGravity(int gravity, int marginStart) {
        this.gravity = gravity;
        this.marginStart = marginStart;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public int getGravity() {
        return gravity;
    }
}
