package o;

import android.content.Context;

/**
 * Holds how the current screen's toolbar lays out its title.
 */
public class ToolbarHelper {

    private static ToolbarHelper instance;

    private int gravity;
    private int marginStart;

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

    public int getGravity() {
        return gravity;
    }
}
