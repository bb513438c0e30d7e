package common;

/**
 * How a menu shows its categories.
 */
public final class MenuDisplay {

    private MenuDisplay() {
    }

    public enum Template {
        CAROUSEL_TEMPLATE("carousel"),
        LIST_TEMPLATE("list");

        public final String key;

        Template(String key) {
            this.key = key;
        }
    }
}
