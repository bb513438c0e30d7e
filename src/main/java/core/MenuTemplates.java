package core;

/**
 * How a menu category lays out its items.
 */
public final class MenuTemplates {

    private MenuTemplates() {
    }

    public enum Type {
        CAROUSEL_TEMPLATE("carousel"),
        LIST_TEMPLATE("list");

        public final String value;

        Type(String value) {
            this.value = value;
        }
    }
}
