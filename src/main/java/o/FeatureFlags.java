/*
 * Static accessors for remote feature flags and experiment variants read from Apptimize. Boolean
 * flags call Apptimize.isFeatureFlagOn with a fixed key, while string variants come from
 * ApptimizeVar.createString with "default_value" as fallback and are compared ignoring case
 * against expected variant names. Only the navbar variant is cached, in two static booleans filled
 * by loadNavbarVariants or refresh and cleared by resetFeatures. syncConnectedUserIdToApptimize
 * pushes the logged-in user's connected account id to Apptimize as targeting and customer id.
 */
package o;

import app.FeatureToggle;

import com.apptimize.Apptimize;
import com.apptimize.ApptimizeVar;
import com.ixverix.android.sdk.user.Account;
import com.ixverix.android.sdk.user.User;

import java.util.List;

public class FeatureFlags {

    /**
     * Filled only by loadNavbarVariants; both stay false until it runs and again after
     * resetFeatures.
     */
    private static boolean orderNavbarSelected;
    private static boolean menuIconSelected;

    /**
     * Flag for the first join animation.
     * @return true if enabled
     */
    public static boolean isFirstJoinAnimationEnabled() {
        // Each boolean method asks Apptimize on every call, so the result is whatever Apptimize
        // reports at that moment; keys mix underscores, hyphens and case and must be copied
        // exactly.
        return Apptimize.isFeatureFlagOn("first_join_animation_feature_flag");
    }

    /**
     * Flag for the Rokt integration.
     * @return true if enabled
     */
    public static boolean isRoktEnabled() {
        return Apptimize.isFeatureFlagOn("rokt_feature_flag");
    }

    /**
     * Flag for the points expiration.
     * @return true if enabled
     */

    public static boolean isExpirePointsEnabled(){
        // Key expire_points; isExpiringPointsEnabled reads a separate key, so the two can
        // disagree.
        return Apptimize.isFeatureFlagOn("expire_points");
    }


    /**
     * feature flag for allowing store feedback buttons
     *
     * @return true if the feature flag is turned on
     */
    public static boolean isStoreFeedbackButtonsEnabled() {
        return Apptimize.isFeatureFlagOn("feature-flag-store-feedback-buttons");
    }

    public static boolean isShowInAppTakeoverEnabled() {
        // Unlike the feature flags, this is an ApptimizeVar with default true, so it reads true
        // unless Apptimize supplies false.
        return ApptimizeVar.createBoolean("Show_In_App_Takeover", true).value();
    }

    /**
     * A null value also falls back to the default string, so callers never get null and can call
     * equalsIgnoreCase directly.
     */
    public static String getPrexVariant() {

        String defaultVariant = "default_value";
        ApptimizeVar<String> apptimizeVariableprex = ApptimizeVar.createString("prex", defaultVariant);

        if (apptimizeVariableprex.value() != null) {
            return apptimizeVariableprex.value();
        } else {
            return defaultVariant;
        }
    }

    public static String getFlowVariant() {

        String defaultVariant = "default_value";
        ApptimizeVar<String> apptimizeVariableflow = ApptimizeVar.createString("flow", defaultVariant);

        if (apptimizeVariableflow.value() != null) {
            return apptimizeVariableflow.value();
        } else {
            return defaultVariant;
        }
    }

    public static boolean isCheckoutFlow() {
        // Matches "Checkout" in any case, such as "checkout"; the default value gives false.
        return getPrexVariant().equalsIgnoreCase("Checkout");
    }

    public static boolean isCustomizeFlow() {
        // Both variables must match: prex "checkout" with flow "customize" gives true, while flow
        // "Customize" with prex at its default gives false.
        return isCheckoutFlow() && getFlowVariant().equalsIgnoreCase("Customize");
    }

    public static boolean isPdpFlow() {
        // Same gate as isCustomizeFlow; flow holds one string, so at most one of the two flow
        // checks is true.
        return isCheckoutFlow() && getFlowVariant().equalsIgnoreCase("PDP");
    }

    /** Whether checkout warns when the user is far from the store of the order. */
    public static boolean isOtgoPopupEnabled() {
        return Apptimize.isFeatureFlagOn("feature-flag-otgo-distance-popup");
    }

    public static boolean isJustForYouEnabled() {
        return Apptimize.isFeatureFlagOn("new_feature_justforyou");
    }

    /**
     * Reads a different key from isScheduleOrderEnabled; keep them apart when changing either.
     */
    public static boolean isScheduledOrderingEnabled() {
        return Apptimize.isFeatureFlagOn("feature-flag-scheduled-ordering");
    }

    public static boolean isCurbsideScheduledOrderingExcluded() {
        return Apptimize.isFeatureFlagOn("feature-flag-exclude-curbside-scheduled-ordering");
    }

    public static boolean isJicfEnabled() {
        return Apptimize.isFeatureFlagOn("new_feature_jicf");
    }

    public static boolean isBusierThanUsualEnabled() {
        return Apptimize.isFeatureFlagOn("new_feature_busierthanusual");
    }

    public static boolean isFilterSearchEnabled() {
        return Apptimize.isFeatureFlagOn("new_feature_filtersearch");
    }
    
    public static boolean isElevatedAddSomethingElseEnabled() {
        // Separate key from isAddSomethingElseEnabled.
        return Apptimize.isFeatureFlagOn("elevated_addsomethingelse");
    }
    
    public static boolean isAccountDeletionEnabled() { return Apptimize.isFeatureFlagOn("feature-flag-account-deletion"); }
    
    public static boolean isMissingPointsEnabled() {
        return Apptimize.isFeatureFlagOn("feature-flag-missingpoints");
    }

    public static boolean isOrderIssueEnabled() {
        return Apptimize.isFeatureFlagOn("feature-flag-orderissue");
    }

    public static boolean isOrderIssueTrxHistoryEnabled() {
        return Apptimize.isFeatureFlagOn("feature-flag-orderissuetrxhistory");
    }

    public static boolean isArPopupOrderConfEnabled() {
        return Apptimize.isFeatureFlagOn("feature-flag-arpopuporderconf");
    }

    public static boolean isArPopupScanAndPayEnabled() {
        return Apptimize.isFeatureFlagOn("feature-flag-arpopupscanandpay");
    }

    /**
     * The numbered flags use keys ending in the same number and appear out of numeric order, so
     * find one by its number rather than its position.
     */
    public static boolean isVariable56Enabled() {
        return Apptimize.isFeatureFlagOn("new_feature_flag_variable_56");
    }

    public static boolean isVariable57Enabled() {
        return Apptimize.isFeatureFlagOn("new_feature_flag_variable_57");
    }

    public static boolean isVariable58Enabled() {
        return Apptimize.isFeatureFlagOn("new_feature_flag_variable_58");
    }
    public static boolean isVariable61Enabled() {
        return Apptimize.isFeatureFlagOn("new_feature_flag_variable_61");
    }
    public static boolean isVariable62Enabled() {
        return Apptimize.isFeatureFlagOn("new_feature_flag_variable_62");
    }
    public static boolean isVariable60Enabled() {
        return Apptimize.isFeatureFlagOn("new_feature_flag_variable_60");
    }
    public static boolean isVariable63Enabled() {
        return Apptimize.isFeatureFlagOn("new_feature_flag_variable_63");
    }
    public static boolean isVariable67Enabled() {
        return Apptimize.isFeatureFlagOn("new_feature_flag_variable_67");
    }
    public static boolean isVariable68Enabled() {
        return Apptimize.isFeatureFlagOn("new_feature_flag_variable_68");
    }
    public static boolean isVariable69Enabled() {
        return Apptimize.isFeatureFlagOn("new_feature_flag_variable_69");
    }
    public static boolean isVariable70Enabled() {
        return Apptimize.isFeatureFlagOn("new_feature_flag_variable_70");
    }

    public static boolean isVariable73Enabled() {
        return Apptimize.isFeatureFlagOn("new_feature_flag_variable_73");
    }

    public static boolean isVariable71Enabled() {
        return Apptimize.isFeatureFlagOn("new_feature_flag_variable_71");
    }

    public static boolean isVariable72Enabled() {
        return Apptimize.isFeatureFlagOn("new_feature_flag_variable_72");
    }

    // Image tile carousel variant

    private static String getImageTileCarouselVariant() {
        // Same null fallback as getPrexVariant, so the result is never null.
        String defaultVariant = "default_value";
        ApptimizeVar<String> variable = ApptimizeVar.createString("image_tile_carousel", defaultVariant);

        if (variable.value() != null) {
            return variable.value();
        }else {
            return defaultVariant;
        }

    }
    public static boolean isImageTileCarouselEnabled() {
        // Any value other than the default string counts as enabled: "Vertical" gives true here
        // but false for isHorizontalCarousel.
        return !getImageTileCarouselVariant().equalsIgnoreCase("default_value");
    }

    public static boolean isHorizontalCarousel() {
        // "horizontal" in any case gives true; this is separate from useHorizontalCarouselItems,
        // which is a feature flag.
        return isImageTileCarouselEnabled() && getImageTileCarouselVariant().equalsIgnoreCase("Horizontal");
    }

    // Image tile HST
    private static String getImageTileHstVariant() {
        String defaultVariant = "default_value";
        ApptimizeVar<String> variable = ApptimizeVar.createString("image_tile_HST", defaultVariant);

        if (variable.value() != null) {
            return variable.value();
        }else {
            return defaultVariant;
        }
    }

    public static boolean isHstRedesign() {
        // No enabled check is needed: the default value equals neither variant name, so it gives
        // false for both.
        return getImageTileHstVariant().equalsIgnoreCase("HST redesign");
    }

    public static boolean isTitleChange() {
        return getImageTileHstVariant().equalsIgnoreCase("Title change");
    }

    public static boolean isVariable74Enabled() {
        return Apptimize.isFeatureFlagOn("new_feature_flag_variable_74");
    }

    public static boolean isVariable75Enabled() {
        return Apptimize.isFeatureFlagOn("new_feature_flag_variable_75");
    }

    public static boolean isVariable76Enabled() {
        return Apptimize.isFeatureFlagOn("new_feature_flag_variable_76");
    }

    public static boolean isVariable77Enabled() {
        return Apptimize.isFeatureFlagOn("new_feature_flag_variable_77");
    }
    public static boolean isVariable79Enabled() {
        return Apptimize.isFeatureFlagOn("new_feature_flag_variable_79");
    }
    public static boolean isVariable78Enabled() {
        return Apptimize.isFeatureFlagOn("new_feature_flag_variable_78");
    }
    public static boolean isTippingMessageEnabled() {
        // Separate key from isTippingEnabled.
        return Apptimize.isFeatureFlagOn("feature_flag_tipping_message");
    }
    public static boolean isVariable80Enabled() {
        return Apptimize.isFeatureFlagOn("new_feature_flag_variable_80");
    }
    public static boolean isVariable81Enabled() {
        return Apptimize.isFeatureFlagOn("new_feature_flag_variable_81");
    }
    public static boolean isVariable82Enabled() {
        return Apptimize.isFeatureFlagOn("new_feature_flag_variable_82");
    }
    public static boolean isVariable84Enabled() {
        return Apptimize.isFeatureFlagOn("new_feature_flag_variable_84");
    }
    public static boolean isVariable85Enabled() {
        return Apptimize.isFeatureFlagOn("new_feature_flag_variable_85");
    }

    public static boolean isStoreFeedbackStickyEnabled() {
        return Apptimize.isFeatureFlagOn("feature_flag_store_feedback_sticky");
    }

    public static boolean isShopMerchLinkEnabled() {
        // Separate key from isShopMerchEnabled; the key is mixed-case.
        return Apptimize.isFeatureFlagOn("feature_flag_Shop_Merch_Link");
    }

    /** Whether the profile screen offers the editable birthday section. */
    public static boolean isProfileEditEnabled() {
        return Apptimize.isFeatureFlagOn("feature_flag_profile_edit");
    }

    public static boolean isShareAchievementsEnabled() {
        return Apptimize.isFeatureFlagOn("feature_flag_share_achievements");
    }

    /**
     * Returns the raw variant for callers to compare, or default_value when Apptimize supplies
     * none.
     */
    public static String getCheckoutOrderHeaderVariant() {
        String defaultVariant = "default_value";
        ApptimizeVar<String> variable = ApptimizeVar.createString("checkout_order_header", defaultVariant);

        if (variable.value() != null) {
            return variable.value();
        }else {
            return defaultVariant;
        }
    }

    /**
     * Reads navbar_menu once and caches the comparisons, so a later Apptimize change is not seen
     * until this runs again. One string can equal at most one name, so at most one flag is true,
     * and the default leaves both false.
     */
    public static void loadNavbarVariants(){
        String defaultVariant = "default_value";
        ApptimizeVar<String> variable = ApptimizeVar.createString("navbar_menu", defaultVariant);
        String result = variable.value() != null ? variable.value() : defaultVariant;
        orderNavbarSelected = result.equalsIgnoreCase("Order Navbar");
        menuIconSelected = result.equalsIgnoreCase("Menu Icon");
    }

    /**
     * Cached value, false until loadNavbarVariants or refresh has run.
     */
    public static boolean isOrderNavbarSelected() {
        return orderNavbarSelected;
    }

    public static boolean isMenuIconSelected() {
        return menuIconSelected;
    }
    private static String getFloatingOrderButtonVariant(){
        String defaultVariant = "default_value";
        ApptimizeVar<String> variable = ApptimizeVar.createString("floating_order_button", defaultVariant);
        // Falls back to the same literal default; "start an order" makes isStartAnOrder true and
        // isOrderButton false.
        return variable.value() != null ?  variable.value() : "default_value";
    }
    public static boolean isStartAnOrder(){
       return getFloatingOrderButtonVariant().equalsIgnoreCase("Start An Order");
    }
    public static boolean isOrderButton(){
        return getFloatingOrderButtonVariant().equalsIgnoreCase("Order");
    }

    private static String getMenuCategoryOrderVariant(){
        String defaultVariant = "default_value";
        ApptimizeVar<String> variable = ApptimizeVar.createString("menu_category_order", defaultVariant);
        return variable.value() != null ?  variable.value() : "default_value";
    }

    /**
     * Compares against the full variant name ignoring case, so "dbb under hot drinks" matches.
     */
    public static boolean isDbbUnderHotDrinks() {
        return getMenuCategoryOrderVariant().equalsIgnoreCase("DBB under Hot Drinks");
    }

    /**
     * Acts only when logged in with a non-null user and account list. The first account whose type
     * equals the fixed type string and whose user id is non-empty wins: all user attributes are
     * cleared, that id becomes both pilot targeting id and customer id, and the method returns. If
     * no account qualifies, nothing is cleared or set.
     */
    public static void syncConnectedUserIdToApptimize() {
        User user;
        boolean isLoggedIn = UserManager.getInstance().isLoggedIn();

        if (isLoggedIn &&
                (user = UserManager.getInstance().getCurrentUser()) != null &&
                user.getConnectedAccounts() != null) {

            List<Account> accounts = user.getConnectedAccounts().getAccounts();
            if (accounts != null) {
                for (Account account : accounts) {
                    String connectedAccountType = account.getConnectedAccountType();
                    if (connectedAccountType != null && connectedAccountType.equals("Dunkin")) {
                        String connectedAccountUserId = account.getConnectedAccountUserId();
                        if (connectedAccountUserId != null && !connectedAccountUserId.isEmpty()) {
                            Apptimize.clearAllUserAttributes();
                            Apptimize.setPilotTargetingId(connectedAccountUserId);
                            Apptimize.setCustomerUserId(connectedAccountUserId);
                            return;
                        }
                    }
                }
            }
        }
    }
    public static boolean isMediaItemEnabled() {
        // Apptimize is not consulted: true when FeatureToggle reports either its on flag or its
        // off flag.
        return FeatureToggle.isOnFlag() || FeatureToggle.isOffFlag();
    }

    // Flags read by screens under their own names. Each is an Apptimize feature flag, off until
    // Apptimize turns it on; its key is the method name in snake case plus "_feature_flag".
    public static boolean NOPInstalled() {
        return Apptimize.isFeatureFlagOn("nop_installed_feature_flag");
    }

    public static boolean defaultEnabled() {
        return Apptimize.isFeatureFlagOn("default_enabled_feature_flag");
    }

    public static boolean googleCubeDisabled() {
        return Apptimize.isFeatureFlagOn("google_cube_disabled_feature_flag");
    }

    public static boolean hppAutoReloadEnabled() {
        return Apptimize.isFeatureFlagOn("hpp_auto_reload_enabled_feature_flag");
    }

    public static boolean isAddSomethingElseEnabled() {
        return Apptimize.isFeatureFlagOn("add_something_else_enabled_feature_flag");
    }

    public static boolean isAdditionalOffersEnabled() {
        return Apptimize.isFeatureFlagOn("additional_offers_enabled_feature_flag");
    }

    public static boolean isAsapResetEnabled() {
        return Apptimize.isFeatureFlagOn("asap_reset_enabled_feature_flag");
    }

    public static boolean isCategoryReorderEnabled() {
        return Apptimize.isFeatureFlagOn("category_reorder_enabled_feature_flag");
    }

    public static boolean isCurbsideCheckEnabled() {
        return Apptimize.isFeatureFlagOn("curbside_check_enabled_feature_flag");
    }

    public static boolean isCustomizationEnabled() {
        return Apptimize.isFeatureFlagOn("customization_enabled_feature_flag");
    }

    public static boolean isEstimatedTimeEnabled() {
        return Apptimize.isFeatureFlagOn("estimated_time_enabled_feature_flag");
    }

    public static boolean isExpiringPointsEnabled() {
        return Apptimize.isFeatureFlagOn("expiring_points_enabled_feature_flag");
    }

    public static boolean isFeedbackEnabled() {
        return Apptimize.isFeatureFlagOn("feedback_enabled_feature_flag");
    }

    public static boolean isFutureOrderingEnabled() {
        return Apptimize.isFeatureFlagOn("future_ordering_enabled_feature_flag");
    }

    public static boolean isHomeLocationsEnabled() {
        return Apptimize.isFeatureFlagOn("home_locations_enabled_feature_flag");
    }

    public static boolean isInAppMessagingEnabled() {
        return Apptimize.isFeatureFlagOn("in_app_messaging_enabled_feature_flag");
    }

    public static boolean isKiboEnabled() {
        return Apptimize.isFeatureFlagOn("kibo_enabled_feature_flag");
    }

    public static boolean isLoyaltyDisabled() {
        // True means loyalty is off; isLoyaltyEnabled returns the inverse.
        return Apptimize.isFeatureFlagOn("loyalty_disabled_feature_flag");
    }

    public static boolean isLoyaltySyncEnabled() {
        return Apptimize.isFeatureFlagOn("loyalty_sync_enabled_feature_flag");
    }

    public static boolean isMapLocationsEnabled() {
        return Apptimize.isFeatureFlagOn("map_locations_enabled_feature_flag");
    }

    public static boolean isMasterCardAnimationEnabled() {
        return Apptimize.isFeatureFlagOn("master_card_animation_enabled_feature_flag");
    }

    public static boolean isMaxTimeFilterEnabled() {
        return Apptimize.isFeatureFlagOn("max_time_filter_enabled_feature_flag");
    }

    public static boolean isOffersRefreshEnabled() {
        return Apptimize.isFeatureFlagOn("offers_refresh_enabled_feature_flag");
    }

    public static boolean isOrderTimeEstimateEnabled() {
        // Separate key from isEstimatedTimeEnabled.
        return Apptimize.isFeatureFlagOn("order_time_estimate_enabled_feature_flag");
    }

    public static boolean isPickupFeatureEnabled() {
        return Apptimize.isFeatureFlagOn("pickup_feature_enabled_feature_flag");
    }

    public static boolean isPrexAllEventsEnabled() {
        // A feature flag, unrelated to the prex variable read by getPrexVariant.
        return Apptimize.isFeatureFlagOn("prex_all_events_enabled_feature_flag");
    }

    public static boolean isPrimaryResultEnabled() {
        return Apptimize.isFeatureFlagOn("primary_result_enabled_feature_flag");
    }

    public static boolean isPromoCodeEnabled() {
        return Apptimize.isFeatureFlagOn("promo_code_enabled_feature_flag");
    }

    public static boolean isRecommendationCustomizeEnabled() {
        return Apptimize.isFeatureFlagOn("recommendation_customize_enabled_feature_flag");
    }

    public static boolean isReturnPointsEnabled() {
        return Apptimize.isFeatureFlagOn("return_points_enabled_feature_flag");
    }

    public static boolean isRewardBannerEnabled() {
        return Apptimize.isFeatureFlagOn("reward_banner_enabled_feature_flag");
    }

    public static boolean isRewardExpiryCheckEnabled() {
        return Apptimize.isFeatureFlagOn("reward_expiry_check_enabled_feature_flag");
    }

    public static boolean isRewardOffersEnabled() {
        return Apptimize.isFeatureFlagOn("reward_offers_enabled_feature_flag");
    }

    public static boolean isScheduleOrderEnabled() {
        return Apptimize.isFeatureFlagOn("schedule_order_enabled_feature_flag");
    }

    public static boolean isSecondaryResultEnabled() {
        return Apptimize.isFeatureFlagOn("secondary_result_enabled_feature_flag");
    }

    public static boolean isShareChallengeEnabled() {
        return Apptimize.isFeatureFlagOn("share_challenge_enabled_feature_flag");
    }

    public static boolean isShopMerchEnabled() {
        return Apptimize.isFeatureFlagOn("shop_merch_enabled_feature_flag");
    }

    public static boolean isStoreBusyMessageEnabled() {
        return Apptimize.isFeatureFlagOn("store_busy_message_enabled_feature_flag");
    }

    public static boolean isTierMatchingEnabled() {
        return Apptimize.isFeatureFlagOn("tier_matching_enabled_feature_flag");
    }

    public static boolean isTippingEnabled() {
        return Apptimize.isFeatureFlagOn("tipping_enabled_feature_flag");
    }

    public static boolean isVisaAnimationEnabled() {
        return Apptimize.isFeatureFlagOn("visa_animation_enabled_feature_flag");
    }

    public static boolean isWebViewDebuggable() {
        return Apptimize.isFeatureFlagOn("web_view_debuggable_feature_flag");
    }

    public static boolean progressEnabled() {
        return Apptimize.isFeatureFlagOn("progress_enabled_feature_flag");
    }

    public static boolean dealsEnabled() {
        return Apptimize.isFeatureFlagOn("deals_enabled_feature_flag");
    }

    public static boolean cyclicOfferEnabled() {
        return Apptimize.isFeatureFlagOn("cyclic_offer_enabled_feature_flag");
    }

    public static boolean showScheduleCurbsideAlert() {
        return Apptimize.isFeatureFlagOn("show_schedule_curbside_alert_feature_flag");
    }

    public static boolean useExpiryMonthYear() {
        return Apptimize.isFeatureFlagOn("use_expiry_month_year_feature_flag");
    }

    public static boolean useHorizontalCarouselItems() {
        return Apptimize.isFeatureFlagOn("use_horizontal_carousel_items_feature_flag");
    }

    public static boolean isGuestCheckoutEnabled() {
        return Apptimize.isFeatureFlagOn("guest_checkout_enabled_feature_flag");
    }

    public static boolean isCreditCardsEnabled() {
        return Apptimize.isFeatureFlagOn("credit_cards_enabled_feature_flag");
    }

    public static boolean isNewHeaderEnabled() {
        return Apptimize.isFeatureFlagOn("new_header_enabled_feature_flag");
    }

    /** Loyalty is on unless the loyalty_disabled flag turns it off. */
    public static boolean isLoyaltyEnabled() {
        return !isLoyaltyDisabled();
    }

    /** The flags are read from Apptimize on each call; only the navbar variants are cached. */
    public static void refresh() {
        // Re-reads navbar_menu, so the cached booleans follow the current Apptimize value.
        loadNavbarVariants();
    }

    /** Forgets the cached navbar variants until the next load. */
    public static void resetFeatures() {
        // Does not touch Apptimize; the next loadNavbarVariants or refresh restores values from
        // it.
        orderNavbarSelected = false;
        menuIconSelected = false;
    }

    /**
     * isMinimumLoadEnabled is the only instance method; every other member is static.
     */
    private static final FeatureFlags INSTANCE = new FeatureFlags();

    public static FeatureFlags getInstance() {
        return INSTANCE;
    }

    public boolean isMinimumLoadEnabled() {
        return Apptimize.isFeatureFlagOn("minimum_load_feature_flag");
    }

    /**
     * Flag for keeping the checkout offers in the offer store.
     * @return true if enabled
     */
    public static boolean isOfferCacheEnabled() {
        return Apptimize.isFeatureFlagOn("offer_cache_feature_flag");
    }
}
