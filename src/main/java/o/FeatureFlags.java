package o;

import com.apptimize.Apptimize;
import com.apptimize.ApptimizeVar;
import com.ixverix.android.sdk.user.Account;
import com.ixverix.android.sdk.user.User;

import java.util.List;

/**
 * Most getters here query Apptimize on every call, so results can change while the app runs. The
 * navbar getters are the exception: they return values cached by loadNavbarVariants.
 */
public class FeatureFlags {

    /**
     * Both stay false until loadNavbarVariants runs, and afterwards keep the values from the last
     * load.
     */
    private static boolean orderNavbarSelected;
    private static boolean menuIconSelected;

    /**
     * Flag for the first join animation.
     * @return true if enabled
     */
    public static boolean isFirstJoinAnimationEnabled() {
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
        // The default is true, so the takeover shows unless Apptimize supplies false for this
        // variable.
        return ApptimizeVar.createBoolean("Show_In_App_Takeover", true).value();
    }

    /**
     * Never returns null: a null value falls back to "default_value", so callers can call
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
        // Case-insensitive, so "checkout" or "CHECKOUT" also selects the checkout flow.
        return getPrexVariant().equalsIgnoreCase("Checkout");
    }

    public static boolean isCustomizeFlow() {
        // The flow variant only counts inside the checkout flow. For example, prex "default_value"
        // with flow "Customize" gives false.
        return isCheckoutFlow() && getFlowVariant().equalsIgnoreCase("Customize");
    }

    public static boolean isPdpFlow() {
        return isCheckoutFlow() && getFlowVariant().equalsIgnoreCase("PDP");
    }

    public static boolean isJustForYouEnabled() {
        return Apptimize.isFeatureFlagOn("new_feature_justforyou");
    }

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
        String defaultVariant = "default_value";
        ApptimizeVar<String> variable = ApptimizeVar.createString("image_tile_carousel", defaultVariant);

        if (variable.value() != null) {
            return variable.value();
        }else {
            return defaultVariant;
        }

    }
    public static boolean isImageTileCarouselEnabled() {
        // Any value other than the default counts as enabled, including values that
        // isHorizontalCarousel does not recognise.
        return !getImageTileCarouselVariant().equalsIgnoreCase("default_value");
    }

    public static boolean isHorizontalCarousel() {
        // A "Horizontal" match already implies the enabled check. Each check reads the variable
        // separately.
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

    /**
     * Whole-string, case-insensitive match. The default value matches neither HST check, so both
     * return false.
     */
    public static boolean isHstRedesign() {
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
        return Apptimize.isFeatureFlagOn("feature_flag_Shop_Merch_Link");
    }

    public static boolean isShareAchievementsEnabled() {
        return Apptimize.isFeatureFlagOn("feature_flag_share_achievements");
    }

    /**
     * Never returns null: a missing value comes back as "default_value".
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
     * Call this before isOrderNavbarSelected or isMenuIconSelected, or both read false. At most
     * one of the two can be true, because the same string is compared against two different
     * literals.
     */
    public static void loadNavbarVariants(){
        String defaultVariant = "default_value";
        ApptimizeVar<String> variable = ApptimizeVar.createString("navbar_menu", defaultVariant);
        String result = variable.value() != null ? variable.value() : defaultVariant;
        orderNavbarSelected = result.equalsIgnoreCase("Order Navbar");
        menuIconSelected = result.equalsIgnoreCase("Menu Icon");
    }

    public static boolean isOrderNavbarSelected() {
        return orderNavbarSelected;
    }

    public static boolean isMenuIconSelected() {
        return menuIconSelected;
    }
    /**
     * The fallback literal equals defaultVariant, so a missing value makes isStartAnOrder and
     * isOrderButton both false.
     */
    private static String getFloatingOrderButtonVariant(){
        String defaultVariant = "default_value";
        ApptimizeVar<String> variable = ApptimizeVar.createString("floating_order_button", defaultVariant);
        return variable.value() != null ?  variable.value() : "default_value";
    }
    public static boolean isStartAnOrder(){
       return getFloatingOrderButtonVariant().equalsIgnoreCase("Start An Order");
    }
    public static boolean isOrderButton(){
        return getFloatingOrderButtonVariant().equalsIgnoreCase("Order");
    }

    /**
     * Same fallback as the other variant getters, so isDbbUnderHotDrinks is false when no variant
     * is set.
     */
    private static String getMenuCategoryOrderVariant(){
        String defaultVariant = "default_value";
        ApptimizeVar<String> variable = ApptimizeVar.createString("menu_category_order", defaultVariant);
        return variable.value() != null ?  variable.value() : "default_value";
    }

    public static boolean isDbbUnderHotDrinks() {
        return getMenuCategoryOrderVariant().equalsIgnoreCase("DBB under Hot Drinks");
    }

    /**
     * Does nothing for logged-out users, users with no connected accounts, or users with no
     * "Dunkin" account that has a non-empty id. In those cases existing Apptimize attributes stay
     * as they are.
     */
    public static void syncConnectedUserIdToApptimize() {
        User user;
        boolean isLoggedIn = LoginSession.getInstance().isLoggedIn();

        if (isLoggedIn &&
                (user = UserRepository.getInstance().getCurrentUser()) != null &&
                user.getConnectedAccounts() != null) {

            List<Account> accounts = user.getConnectedAccounts().getAccounts();
            if (accounts != null) {
                for (Account account : accounts) {
                    String connectedAccountType = account.getConnectedAccountType();
                    // Exact, case-sensitive match, unlike the variant checks above.
                    if (connectedAccountType != null && connectedAccountType.equals("Dunkin")) {
                        String connectedAccountUserId = account.getConnectedAccountUserId();
                        if (connectedAccountUserId != null && !connectedAccountUserId.isEmpty()) {
                            // Attributes are cleared before the new ids are set. The return after
                            // this block means only the first matching account is used.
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
        // False only when both toggles report false.
        return FeatureToggle.isOnFlag() || FeatureToggle.isOffFlag();
    }
}
