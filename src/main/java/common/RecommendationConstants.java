package common;

/**
 * Names the recommendation service knows.
 */
public final class RecommendationConstants {

    private RecommendationConstants() {
    }

    public enum RecommendationType {
        GET_RECOMMENDATIONS("getRecommendations"),
        SEND_NOTIFICATION("sendNotification");

        private final String value;

        RecommendationType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /** The widget a recommendation list is shown in, as the recommendation calls name it. */
    public enum Widget {
        CHECKOUT("checkout"),
        PDP("PDP"),
        CATEGORY("Category"),
        CURATEDPREX("curatedPrex"),
        SEARCH("Search"),
        MENU_SEARCH("Menu Search"),
        SEARCH_RESULT("Search Result"),
        SUB_CATEGORY("Sub Category");

        private final String value;

        Widget(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum DisplayType {
        CURATEDPREX("curatedPrex");

        private final String value;

        DisplayType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
