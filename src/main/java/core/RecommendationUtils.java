package core;

/**
 * Names the recommendation service knows, and where its requests come from.
 */
public final class RecommendationUtils {

    private RecommendationUtils() {
    }

    /** The "item added" text of the alert shown after a recommended item went into the order. */
    public static CharSequence buildItemAddedMessage(com.ixverix.android.sdk.cart.menu.MenuItem item, android.content.Context context) {
        String name = item == null ? "" : (item.getDisplayName() != null ? item.getDisplayName() : item.getName());
        return context.getString(com.dunkinbrands.otgo.R.string.itemAdded, name != null ? name : "");
    }

    /** Whether the item has modifier groups to customize while customization is switched on. */
    public static boolean isCustomizable(com.ixverix.android.sdk.cart.menu.MenuItem item) {
        return item != null && item.getModifierGroups() != null && !item.getModifierGroups().isEmpty()
                && o.FeatureFlags.isCustomizationEnabled();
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

    /** Where an item added from the order review came from: the recommendations or the upsells. */
    public enum ItemSource {
        KIBO("kibo"),
        UPSELL("upsell");

        private final String value;

        ItemSource(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum RequestSource {
        CHECKOUT("checkout");

        private final String name;

        RequestSource(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
