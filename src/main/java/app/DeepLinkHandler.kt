/*
 * Turns incoming links and navigation requests into app screens, and does every activity start and
 * return through an ActivityNavigator. Most methods build a DeepLink of one link type, sometimes
 * with a link value or flag, hand it to the router through attachDeepLink, and then start the
 * launcher activity. A second group attaches the link, returns to the home activity if it is open,
 * and then uses a feature toggle to choose between the launcher and a fragment display screen. The
 * suspending methods reuse the target screen if it is already open. Otherwise they make sure home
 * exists, by starting the launcher and awaiting home, and then start the target above it.
 */
package app

import android.content.Intent
import android.text.TextUtils
import com.ixverix.android.dunkindonuts.activities.FaqActivity
import com.ixverix.android.dunkindonuts.activities.FragmentDisplayActivity
import com.ixverix.android.dunkindonuts.activities.HomeActivity
import com.ixverix.android.dunkindonuts.activities.LauncherActivity
import com.ixverix.android.dunkindonuts.activities.MyAccountActivity
import com.ixverix.android.dunkindonuts.activities.PerksActivity
import com.ixverix.android.dunkindonuts.activities.ProfileActivity
import com.ixverix.android.dunkindonuts.activities.RegistrationActivity
import com.ixverix.android.dunkindonuts.activities.SettingsActivity
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import common.DeepLink
import util.DeepLinkHandler as DeepLinkRouter

/**
 * Stateless singleton with no fields. Each call depends only on its arguments, on which activities
 * the navigator reports as open, and on the toggles and settings it reads.
 */
object DeepLinkHandler {

    /**
     * Only links containing "/en/menu/" count as menu links, and any other string just starts the
     * launcher. Within the menu path, a link under one of the listed category segments is searched
     * for an item id. Every other menu link falls back to the plain menu deep link.
     */
    fun openMenuLink(activityNavigator: ActivityNavigator, link: String) {
        if (link.contains("/en/menu/")) {
            if (link.contains("/en/menu/espresso-and-coffee/")
                || link.contains("/en/menu/teas-and-more/")
                || link.contains("/en/menu/frozen-drinks/")
                || link.contains("/en/menu/frozen-drinks/")
                || link.contains("/en/menu/sandwiches-and-more/")
                || link.contains("/en/menu/snacks-and-wraps/")
                || link.contains("/en/menu/bagels-and-muffins/")
                || link.contains("/en/menu/donuts/")
                || link.contains("/en/menu/brew-at-home/")) {
                // The menu item id follows the "-id" marker in the link
                val linkTokens = link.split("-id")
                // split cuts at every "-id", so only the text between the first and second marker
                // is used. For example, "/en/menu/donuts/glazed-id123" gives
                // ["/en/menu/donuts/glazed", "123"] and opens item "123". "/en/menu/donuts/" gives
                // one token and opens the menu, and "x-id" gives an empty second token and also
                // opens the menu.
                if (linkTokens.isNotEmpty() && linkTokens.size > 1 && !TextUtils.isEmpty(linkTokens[1])) {
                    trackMenuItemFlagged(activityNavigator, linkTokens[1])
                } else {
                    trackMenu(activityNavigator)
                }
            } else {
                trackMenu(activityNavigator)
            }
        } else {
            // No DeepLink is attached on this path, unlike every other branch of this method.
            activityNavigator.startActivity(LauncherActivity::class.java)
        }
    }

    /**
     * Reuses an open perks screen as it is. Otherwise it makes sure home is present, then either
     * shows the disabled-tile message on home or opens perks above it; the popup path never opens
     * perks.
     */
    suspend fun openPerksOrHome(activityNavigator: ActivityNavigator) {
        if (activityNavigator.isActivityOpen(PerksActivity::class.java)) {
            activityNavigator.returnToActivity(PerksActivity::class.java)
        } else {
            // Both branches must yield a home reference, because it is needed later for the popup.
            // It comes from returnToActivity when home is open, or from startActivityAndAwait
            // after the launcher start.
            val homeActivityRef: ActivityRef = if (activityNavigator.isActivityOpen(HomeActivity::class.java)) {
                // The non-null assertion relies on returnToActivity giving a reference for an
                // activity that isActivityOpen just reported as open; a null here throws
                // NullPointerException.
                activityNavigator.returnToActivity(HomeActivity::class.java)!!
            } else {
                activityNavigator.startActivity(LauncherActivity::class.java)
                activityNavigator.startActivityAndAwait(HomeActivity::class.java)
            }
            // A null or empty message from the settings manager lets perks open. Any non-empty
            // text is shown as a popup instead.
            val disabledLoyaltyTileError = DunkinSettingsManager.getInstance().disabledLoyaltyTileError
            // If get() returns null, the safe call shows no popup and perks is not opened either.
            if (disabledLoyaltyTileError != null && disabledLoyaltyTileError.isNotEmpty()) {
                (homeActivityRef.get() as HomeActivity?)?.showPopupMessage(disabledLoyaltyTileError)
            } else {
                // SINGLE_TOP together with REORDER_TO_FRONT brings an existing perks instance in
                // the task forward instead of stacking a second copy.
                activityNavigator.startActivity(PerksActivity::class.java) { intent ->
                    intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                }
            }
        }
    }

    /**
     * A null offerId leaves linkValue at the DeepLink default, so the launcher still receives a
     * perks-offer link, just without an offer value.
     */
    fun trackPerksOffer(activityNavigator: ActivityNavigator, offerId: String?) {
        val deepLink = DeepLink(DeepLink.LinkType.LINK_PERKS_OFFER)
        offerId?.let { deepLink.linkValue = it }
        DeepLinkRouter.attachDeepLink(deepLink)
        activityNavigator.startActivity(LauncherActivity::class.java)
    }

    /**
     * Attaches an orders link with no value before starting the launcher. trackOrdersWithValue is
     * the variant that carries a value.
     */
    fun trackOrders(activityNavigator: ActivityNavigator, link: String) {
        DeepLinkRouter.attachDeepLink(DeepLink(DeepLink.LinkType.LINK_ORDERS))
        activityNavigator.startActivity(LauncherActivity::class.java)
    }

    /**
     * Attaches a schedule-order link with no value. trackScheduleOrderWithValue is the variant
     * that carries the link text.
     */
    fun trackScheduleOrder(activityNavigator: ActivityNavigator, link: String) {
        DeepLinkRouter.attachDeepLink(DeepLink(DeepLink.LinkType.LINK_SCHEDULE_ORDER))
        activityNavigator.startActivity(LauncherActivity::class.java)
    }

    /**
     * Uses the same link type as trackScheduleOrder. A non-null link becomes linkValue, and a null
     * link gives the same DeepLink that trackScheduleOrder builds.
     */
    fun trackScheduleOrderWithValue(activityNavigator: ActivityNavigator, link: String?) {
        val deepLink = DeepLink(DeepLink.LinkType.LINK_SCHEDULE_ORDER)
        link?.let { deepLink.linkValue = it }
        DeepLinkRouter.attachDeepLink(deepLink)
        activityNavigator.startActivity(LauncherActivity::class.java)
    }

    /**
     * The optional link becomes linkValue. The DeepLink is attached before the launcher start is
     * issued.
     */
    fun trackReorder(activityNavigator: ActivityNavigator, link: String?) {
        val deepLink = DeepLink(DeepLink.LinkType.LINK_REORDER)
        link?.let { deepLink.linkValue = it }
        DeepLinkRouter.attachDeepLink(deepLink)
        activityNavigator.startActivity(LauncherActivity::class.java)
    }

    /**
     * A null link gives the same DeepLink as trackOrders.
     */
    fun trackOrdersWithValue(activityNavigator: ActivityNavigator, link: String?) {
        val deepLink = DeepLink(DeepLink.LinkType.LINK_ORDERS)
        link?.let { deepLink.linkValue = it }
        DeepLinkRouter.attachDeepLink(deepLink)
        activityNavigator.startActivity(LauncherActivity::class.java)
    }

    /**
     * Unlike trackMenuItemFlagged, this leaves flag at its default.
     */
    fun trackMenuItemValue(activityNavigator: ActivityNavigator, link: String?) {
        val deepLink = DeepLink(DeepLink.LinkType.LINK_MENU_ITEM)
        link?.let { deepLink.linkValue = it }
        DeepLinkRouter.attachDeepLink(deepLink)
        activityNavigator.startActivity(LauncherActivity::class.java)
    }

    /**
     * Sets flag to true, which no other method here does. trackMenuCategoryFlagged builds the same
     * link type with flag false.
     */
    fun trackMenuCategoryEnabled(activityNavigator: ActivityNavigator, link: String?) {
        val deepLink = DeepLink(DeepLink.LinkType.LINK_MENU_CATEGORY)
        link?.let { deepLink.linkValue = it }
        deepLink.flag = true
        DeepLinkRouter.attachDeepLink(deepLink)
        activityNavigator.startActivity(LauncherActivity::class.java)
    }

    /**
     * The link is attached before any navigation. If home is open it is returned to first. If not,
     * that step is skipped and the toggle alone decides which screen starts.
     */
    fun openOrderHistory(activityNavigator: ActivityNavigator) {
        DeepLinkRouter.attachDeepLink(DeepLink(DeepLink.LinkType.LINK_ORDER_HISTORY))
        if (activityNavigator.isActivityOpen(HomeActivity::class.java)) {
            activityNavigator.returnToActivity(HomeActivity::class.java)
        }
        // With the toggle on, the launcher handles the attached link. With it off, the fragment
        // display screen opens with type extra 4, the same value every fallback in this object
        // passes.
        if (FeatureToggles.getFlags().isFlagEnabled) {
            activityNavigator.startActivity(LauncherActivity::class.java)
        } else {
            activityNavigator.startActivity(FragmentDisplayActivity::class.java) { intent ->
                intent.putExtra("type", 4)
            }
        }
    }

    /**
     * Runs the same steps as openOrderHistory, with the same order-history link type.
     */
    fun openOrderHistoryDefault(activityNavigator: ActivityNavigator) {
        DeepLinkRouter.attachDeepLink(DeepLink(DeepLink.LinkType.LINK_ORDER_HISTORY))
        if (activityNavigator.isActivityOpen(HomeActivity::class.java)) {
            activityNavigator.returnToActivity(HomeActivity::class.java)
        }
        if (FeatureToggles.getFlags().isFlagEnabled) {
            activityNavigator.startActivity(LauncherActivity::class.java)
        } else {
            activityNavigator.startActivity(FragmentDisplayActivity::class.java) { intent ->
                intent.putExtra("type", 4)
            }
        }
    }

    /**
     * Badge link without a value. openBadgeWithValue is the variant that sets linkValue.
     */
    fun openBadge(activityNavigator: ActivityNavigator) {
        DeepLinkRouter.attachDeepLink(DeepLink(DeepLink.LinkType.LINK_BADGE))
        if (activityNavigator.isActivityOpen(HomeActivity::class.java)) {
            activityNavigator.returnToActivity(HomeActivity::class.java)
        }
        if (FeatureToggles.getFlags().isFlagEnabled) {
            activityNavigator.startActivity(LauncherActivity::class.java)
        } else {
            activityNavigator.startActivity(FragmentDisplayActivity::class.java) { intent ->
                intent.putExtra("type", 4)
            }
        }
    }

    /**
     * The points-history link follows the same sequence as openOrderHistory: attach, return to
     * home if open, then choose by toggle.
     */
    fun openPointsHistory(activityNavigator: ActivityNavigator) {
        DeepLinkRouter.attachDeepLink(DeepLink(DeepLink.LinkType.LINK_POINTS_HISTORY))
        if (activityNavigator.isActivityOpen(HomeActivity::class.java)) {
            activityNavigator.returnToActivity(HomeActivity::class.java)
        }
        if (FeatureToggles.getFlags().isFlagEnabled) {
            activityNavigator.startActivity(LauncherActivity::class.java)
        } else {
            activityNavigator.startActivity(FragmentDisplayActivity::class.java) { intent ->
                intent.putExtra("type", 4)
            }
        }
    }

    /**
     * A null link gives the same DeepLink as openBadge, and the rest of the sequence is the same.
     */
    fun openBadgeWithValue(activityNavigator: ActivityNavigator, link: String?) {
        val deepLink = DeepLink(DeepLink.LinkType.LINK_BADGE)
        link?.let { deepLink.linkValue = it }
        DeepLinkRouter.attachDeepLink(deepLink)
        if (activityNavigator.isActivityOpen(HomeActivity::class.java)) {
            activityNavigator.returnToActivity(HomeActivity::class.java)
        }
        if (FeatureToggles.getFlags().isFlagEnabled) {
            activityNavigator.startActivity(LauncherActivity::class.java)
        } else {
            activityNavigator.startActivity(FragmentDisplayActivity::class.java) { intent ->
                intent.putExtra("type", 4)
            }
        }
    }

    /**
     * Badging-program link, with the same attach, return-to-home and toggle sequence.
     */
    fun openBadgingProgram(activityNavigator: ActivityNavigator) {
        DeepLinkRouter.attachDeepLink(DeepLink(DeepLink.LinkType.LINK_BADGING_PROGRAM))
        if (activityNavigator.isActivityOpen(HomeActivity::class.java)) {
            activityNavigator.returnToActivity(HomeActivity::class.java)
        }
        if (FeatureToggles.getFlags().isFlagEnabled) {
            activityNavigator.startActivity(LauncherActivity::class.java)
        } else {
            activityNavigator.startActivity(FragmentDisplayActivity::class.java) { intent ->
                intent.putExtra("type", 4)
            }
        }
    }

    /**
     * Challenge link with an optional value, attached before any navigation as in the other
     * toggle-driven methods.
     */
    fun openChallenge(activityNavigator: ActivityNavigator, link: String?) {
        val deepLink = DeepLink(DeepLink.LinkType.LINK_CHALLENGE)
        link?.let { deepLink.linkValue = it }
        DeepLinkRouter.attachDeepLink(deepLink)
        if (activityNavigator.isActivityOpen(HomeActivity::class.java)) {
            activityNavigator.returnToActivity(HomeActivity::class.java)
        }
        if (FeatureToggles.getFlags().isFlagEnabled) {
            activityNavigator.startActivity(LauncherActivity::class.java)
        } else {
            activityNavigator.startActivity(FragmentDisplayActivity::class.java) { intent ->
                intent.putExtra("type", 4)
            }
        }
    }

    /**
     * Has three outcomes. It reuses an open profile screen. With the toggle on, it opens the
     * profile activity above home. With it off, it opens the fragment display and attaches a
     * profile link.
     */
    suspend fun openProfile(activityNavigator: ActivityNavigator) {
        if (activityNavigator.isActivityOpen(ProfileActivity::class.java)) {
            activityNavigator.returnToActivity(ProfileActivity::class.java)
        } else {
            if (activityNavigator.isActivityOpen(HomeActivity::class.java)) {
                activityNavigator.returnToActivity(HomeActivity::class.java)
            } else {
                // The launcher starts first. The next call then suspends until home is started, so
                // the following start happens with home in place.
                activityNavigator.startActivity(LauncherActivity::class.java)
                activityNavigator.startActivityAndAwait(HomeActivity::class.java)
            }
            if (FeatureToggles.getFlags().isFlagEnabled) {
                activityNavigator.startActivity(ProfileActivity::class.java) { intent ->
                    intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                }
            } else {
                // On this branch the profile link is attached after the fragment display start is
                // issued, the reverse order of the toggle-driven methods above.
                activityNavigator.startActivity(FragmentDisplayActivity::class.java) { intent ->
                    intent.putExtra("type", 4)
                }
                DeepLinkRouter.attachDeepLink(DeepLink(DeepLink.LinkType.LINK_PROFILE))
            }
        }
    }

    /**
     * Same decision tree as openProfile, for the account screen and LINK_MY_ACCOUNT.
     */
    suspend fun openMyAccount(activityNavigator: ActivityNavigator) {
        if (activityNavigator.isActivityOpen(MyAccountActivity::class.java)) {
            activityNavigator.returnToActivity(MyAccountActivity::class.java)
        } else {
            if (activityNavigator.isActivityOpen(HomeActivity::class.java)) {
                activityNavigator.returnToActivity(HomeActivity::class.java)
            } else {
                activityNavigator.startActivity(LauncherActivity::class.java)
                activityNavigator.startActivityAndAwait(HomeActivity::class.java)
            }
            if (FeatureToggles.getFlags().isFlagEnabled) {
                activityNavigator.startActivity(MyAccountActivity::class.java) { intent ->
                    intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                }
            } else {
                activityNavigator.startActivity(FragmentDisplayActivity::class.java) { intent ->
                    intent.putExtra("type", 4)
                }
                DeepLinkRouter.attachDeepLink(DeepLink(DeepLink.LinkType.LINK_MY_ACCOUNT))
            }
        }
    }

    /**
     * Hands a home link to the launcher. Unlike openProfile, it does not check which activities
     * are open.
     */
    fun trackHome(activityNavigator: ActivityNavigator) {
        DeepLinkRouter.attachDeepLink(DeepLink(DeepLink.LinkType.LINK_HOME))
        activityNavigator.startActivity(LauncherActivity::class.java)
    }

    /**
     * No toggle here: the FAQ screen always opens above home unless it is already open.
     */
    suspend fun openFaq(activityNavigator: ActivityNavigator) {
        if (activityNavigator.isActivityOpen(FaqActivity::class.java)) {
            activityNavigator.returnToActivity(FaqActivity::class.java)
        } else {
            if (activityNavigator.isActivityOpen(HomeActivity::class.java)) {
                activityNavigator.returnToActivity(HomeActivity::class.java)
            } else {
                activityNavigator.startActivity(LauncherActivity::class.java)
                activityNavigator.startActivityAndAwait(HomeActivity::class.java)
            }
            activityNavigator.startActivity(FaqActivity::class.java) { intent ->
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            }
        }
    }

    /**
     * Follows the FAQ flow exactly, including the reorder flags that reuse an existing settings
     * instance.
     */
    suspend fun openSettings(activityNavigator: ActivityNavigator) {
        if (activityNavigator.isActivityOpen(SettingsActivity::class.java)) {
            activityNavigator.returnToActivity(SettingsActivity::class.java)
        } else {
            if (activityNavigator.isActivityOpen(HomeActivity::class.java)) {
                activityNavigator.returnToActivity(HomeActivity::class.java)
            } else {
                activityNavigator.startActivity(LauncherActivity::class.java)
                activityNavigator.startActivityAndAwait(HomeActivity::class.java)
            }
            activityNavigator.startActivity(SettingsActivity::class.java) { intent ->
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            }
        }
    }

    /**
     * Makes sure home exists in every case. The toggle then chooses registration when off. When
     * on, it starts home itself with reorder-to-front, which brings the existing home forward
     * instead of adding a copy.
     */
    suspend fun openRegistrationOrHome(activityNavigator: ActivityNavigator) {
        if (activityNavigator.isActivityOpen(HomeActivity::class.java)) {
            activityNavigator.returnToActivity(HomeActivity::class.java)
        } else {
            activityNavigator.startActivity(LauncherActivity::class.java)
            activityNavigator.startActivityAndAwait(HomeActivity::class.java)
        }
        if (!FeatureToggles.getFlags().isFlagEnabled) {
            activityNavigator.startActivity(RegistrationActivity::class.java) { intent ->
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            }
        } else {
            activityNavigator.startActivity(HomeActivity::class.java) { intent ->
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            }
        }
    }

    /**
     * This and the following tracking methods attach a valueless link of their type and start the
     * launcher, without checking open activities.
     */
    fun trackLogout(activityNavigator: ActivityNavigator) {
        DeepLinkRouter.attachDeepLink(DeepLink(DeepLink.LinkType.LINK_LOGOUT))
        activityNavigator.startActivity(LauncherActivity::class.java)
    }

    fun trackLogin(activityNavigator: ActivityNavigator) {
        // Uses LinkType.LOGIN, the only type in this object without the LINK_ prefix.
        DeepLinkRouter.attachDeepLink(DeepLink(DeepLink.LinkType.LOGIN))
        activityNavigator.startActivity(LauncherActivity::class.java)
    }

    fun trackLocations(activityNavigator: ActivityNavigator) {
        DeepLinkRouter.attachDeepLink(DeepLink(DeepLink.LinkType.LINK_LOCATIONS))
        activityNavigator.startActivity(LauncherActivity::class.java)
    }

    fun trackCheckout(activityNavigator: ActivityNavigator) {
        DeepLinkRouter.attachDeepLink(DeepLink(DeepLink.LinkType.LINK_CHECKOUT))
        activityNavigator.startActivity(LauncherActivity::class.java)
    }

    /**
     * Order receipt uses the toggle-driven sequence: attach, return to home if open, then the
     * launcher or the fragment display.
     */
    fun openOrderReceipt(activityNavigator: ActivityNavigator) {
        DeepLinkRouter.attachDeepLink(DeepLink(DeepLink.LinkType.LINK_ORDER_RECEIPT))
        if (activityNavigator.isActivityOpen(HomeActivity::class.java)) {
            activityNavigator.returnToActivity(HomeActivity::class.java)
        }
        if (FeatureToggles.getFlags().isFlagEnabled) {
            activityNavigator.startActivity(LauncherActivity::class.java)
        } else {
            activityNavigator.startActivity(FragmentDisplayActivity::class.java) { intent ->
                intent.putExtra("type", 4)
            }
        }
    }

    fun trackEgifts(activityNavigator: ActivityNavigator) {
        DeepLinkRouter.attachDeepLink(DeepLink(DeepLink.LinkType.LINK_EGIFTS))
        activityNavigator.startActivity(LauncherActivity::class.java)
    }

    /**
     * A null link leaves linkValue at its default, and a non-null one is passed through as it is.
     */
    fun trackRedeemEgift(activityNavigator: ActivityNavigator, link: String?) {
        val deepLink = DeepLink(DeepLink.LinkType.LINK_REDEEM_EGIFT)
        link?.let { deepLink.linkValue = it }
        DeepLinkRouter.attachDeepLink(deepLink)
        activityNavigator.startActivity(LauncherActivity::class.java)
    }

    fun trackCards(activityNavigator: ActivityNavigator) {
        DeepLinkRouter.attachDeepLink(DeepLink(DeepLink.LinkType.LINK_CARDS))
        activityNavigator.startActivity(LauncherActivity::class.java)
    }

    fun trackViewRewards(activityNavigator: ActivityNavigator) {
        DeepLinkRouter.attachDeepLink(DeepLink(DeepLink.LinkType.LINK_VIEW_REWARDS))
        activityNavigator.startActivity(LauncherActivity::class.java)
    }

    fun trackProgramBenefits(activityNavigator: ActivityNavigator) {
        DeepLinkRouter.attachDeepLink(DeepLink(DeepLink.LinkType.LINK_PROGRAM_BENEFITS))
        activityNavigator.startActivity(LauncherActivity::class.java)
    }

    /**
     * Choose-rewards link, with the same toggle-driven sequence as openOrderReceipt.
     */
    fun openChooseRewards(activityNavigator: ActivityNavigator) {
        DeepLinkRouter.attachDeepLink(DeepLink(DeepLink.LinkType.LINK_CHOOSE_REWARDS))
        if (activityNavigator.isActivityOpen(HomeActivity::class.java)) {
            activityNavigator.returnToActivity(HomeActivity::class.java)
        }
        if (FeatureToggles.getFlags().isFlagEnabled) {
            activityNavigator.startActivity(LauncherActivity::class.java)
        } else {
            activityNavigator.startActivity(FragmentDisplayActivity::class.java) { intent ->
                intent.putExtra("type", 4)
            }
        }
    }

    /**
     * Plain menu link with flag set to false. openMenuLink falls back here for menu links without
     * an item id.
     */
    fun trackMenu(activityNavigator: ActivityNavigator) {
        val deepLink = DeepLink(DeepLink.LinkType.LINK_MENU)
        deepLink.flag = false
        DeepLinkRouter.attachDeepLink(deepLink)
        activityNavigator.startActivity(LauncherActivity::class.java)
    }

    /**
     * Category link with flag false. It differs from trackMenuCategoryEnabled only in that flag.
     */
    fun trackMenuCategoryFlagged(activityNavigator: ActivityNavigator, link: String?) {
        val deepLink = DeepLink(DeepLink.LinkType.LINK_MENU_CATEGORY)
        link?.let { deepLink.linkValue = it }
        deepLink.flag = false
        DeepLinkRouter.attachDeepLink(deepLink)
        activityNavigator.startActivity(LauncherActivity::class.java)
    }

    /**
     * Target of openMenuLink when an item id is found. The id text becomes linkValue and flag is
     * set to false, whereas trackMenuItemValue leaves flag unset.
     */
    fun trackMenuItemFlagged(activityNavigator: ActivityNavigator, link: String?) {
        val deepLink = DeepLink(DeepLink.LinkType.LINK_MENU_ITEM)
        link?.let { deepLink.linkValue = it }
        deepLink.flag = false
        DeepLinkRouter.attachDeepLink(deepLink)
        activityNavigator.startActivity(LauncherActivity::class.java)
    }
}
