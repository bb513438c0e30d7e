package common;

/**
 * The layout mode the screens are in (for example PICKUP once an order is ready to be picked up).
 * A screen sets it when it opens; others read it to choose their layout.
 */
public final class ActivityLayout {

    /** The modes a screen layout can be in. */
    public enum Mode {
        DEFAULT,
        PICKUP
    }

    private static volatile Mode mode = Mode.DEFAULT;

    private ActivityLayout() {
    }

    public static void setMode(Mode newMode) {
        mode = newMode != null ? newMode : Mode.DEFAULT;
    }

    public static Mode getMode() {
        return mode;
    }
}
