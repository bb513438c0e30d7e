package common;

import android.webkit.WebSettings;

/**
 * Helpers for the offer and payment web views.
 */
public class OfferUtils {

    /**
     * True when the offer's end date lies in the year 2099, the date the offers service gives
     * offers that never end. A missing date gives false.
     */
    public static boolean isDateInFarFuture(com.ixverix.android.sdk.cart.offer.Offer offer) {
        if (offer == null || offer.getEndDate() == null) {
            return false;
        }
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTime(offer.getEndDate());
        return calendar.get(java.util.Calendar.YEAR) == 2099;
    }

    /** The offer's end date as the details screens show it after "Expires", e.g. 12/31/99. */
    public static String getExpiryText(com.ixverix.android.sdk.cart.offer.Offer offer) {
        return DateHelper.formatSlashDate(offer.getEndDate());
    }

    /** The end date spelled for screen readers, e.g. Dec 31 2099. */
    public static String getExpiryContentDescription(com.ixverix.android.sdk.cart.offer.Offer offer) {
        return DateHelper.formatMonthDayYear(offer.getEndDate());
    }

    /** The loyalty member id that member-segment and profile-program opt-ins are made for. */
    public static String getMemberId() {
        return o.UserManager.getInstance().getLoyaltyId();
    }

    /** JavaScript and DOM storage on, wide viewport, no file access. */
    public static void configureWebSettings(WebSettings settings) {
        if (settings == null) {
            return;
        }
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setAllowFileAccess(false);
    }

    /**
     * Whether the offer may be listed without an expiry line: offers of type OFFER (rewards and
     * coupons always show theirs), as the offer details screen hides the date only for them.
     */
    public static boolean isExpirationOptional(com.ixverix.android.sdk.cart.offer.Offer offer) {
        return offer != null && "OFFER".equalsIgnoreCase(offer.getType());
    }

    /** Whether the offers screen hands its offers and rewards to the offers map; a feature flag. */
    public static boolean isMapEnabled() {
        return com.apptimize.Apptimize.isFeatureFlagOn("offers_map_enabled_feature_flag");
    }

    /** The message a completed cyclic offer shows, as its messageId names it. */
    public enum MessageType {
        DEFAULT("DEFAULT"), POINTS("POINTS");

        private final String value;

        MessageType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
