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
