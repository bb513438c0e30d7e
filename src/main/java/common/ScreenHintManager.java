package common;

import android.content.Context;

import java.util.EnumSet;

/**
 * Remembers which screens' hints the user dismissed.
 */
public class ScreenHintManager {

    public enum Screen {
        CHECKOUT
    }

    private static ScreenHintManager instance;

    private final EnumSet<Screen> dismissed = EnumSet.noneOf(Screen.class);

    public static synchronized ScreenHintManager getInstance(Context context) {
        if (instance == null) {
            instance = new ScreenHintManager();
        }
        return instance;
    }

    public void dismissHint(Screen screen) {
        dismissed.add(screen);
    }

    public boolean isDismissed(Screen screen) {
        return dismissed.contains(screen);
    }
}
