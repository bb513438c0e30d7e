package common;

/**
 * The screens an order flow is started from, with the tag analytics reports.
 */
public final class ScreenSource {

    private ScreenSource() {
    }

    public enum screens {
        HOME("Home");

        public final String tag;

        screens(String tag) {
            this.tag = tag;
        }
    }
}
