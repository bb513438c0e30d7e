package o;

/**
 * Names the analytics events carry: where a click came from, how the menu was entered, the
 * screen and the kind of page.
 */
public final class AnalyticsConstants {

    private AnalyticsConstants() {
    }

    public enum ClickSource {
        CHECKOUT("Checkout");

        public final String id;

        ClickSource(String id) {
            this.id = id;
        }

        @Override
        public String toString() {
            return id;
        }
    }

    public enum EntryPoint {
        HomeScreenMenuCategoryTile("Home Screen Menu Category Tile");

        private final String value;

        EntryPoint(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    public enum Screen {
        HOME("Home");

        public final String screenName;

        Screen(String screenName) {
            this.screenName = screenName;
        }

        @Override
        public String toString() {
            return screenName;
        }
    }

    public enum PageType {
        ADD_TO_CART("Add To Cart"),
        CATEGORY("Category"),
        PDP("PDP");

        public final String value;

        PageType(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }
}
