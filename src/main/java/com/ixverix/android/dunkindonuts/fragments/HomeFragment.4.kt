package com.ixverix.android.dunkindonuts.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.activities.ConfirmationActivity
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.ixverix.android.dunkindonuts.activities.EGiftCardActivity
import com.ixverix.android.dunkindonuts.activities.FaqActivity
import com.ixverix.android.dunkindonuts.activities.InfoActivity
import com.ixverix.android.dunkindonuts.activities.ManagePaymentsActivity
import com.ixverix.android.dunkindonuts.activities.MenuScreenActivity
import com.ixverix.android.dunkindonuts.activities.MyAccountActivity
import com.ixverix.android.dunkindonuts.activities.PerksActivity
import com.ixverix.android.dunkindonuts.activities.ProfileActivity
import com.ixverix.android.dunkindonuts.activities.SecondaryMenuActivity
import com.ixverix.android.dunkindonuts.activities.SettingsActivity
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.ixverix.android.dunkindonuts.newloyalty.txnhistory.view.TxnHistoryActivity
import com.dunkinbrands.otgo.R
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import common.AnalyticsConstants
import common.ApiCallback
import common.ApiException
import common.BadgingFeature
import common.BadgingState
import common.BasicStoreInfo
import common.CustomTabsHelper
import common.DebugLog
import common.DeepLink
import common.HomeBannerListener
import common.HomeCardListener
import common.HomeChallengeListener
import common.HomeDialogListener
import common.HomeOfferListener
import common.HomeOrderListener
import common.HomeRewardListener
import common.HomeTileListener
import common.MenuManager
import common.NavHostContext
import common.NoConnectivityEvent
import common.NoConnectivityException
import common.OrderManager
import common.SessionManager
import common.SiteConfigManager
import common.StoreInfo

class HomeFragment : DunkinFragment(), HomeTileListener, HomeBannerListener, HomeOfferListener,
    HomeCardListener, HomeDialogListener, HomeRewardListener,
    HomeChallengeListener, HomeOrderListener {

    private var siteConfigManager: SiteConfigManager? = null
    private var mainContext: Context? = null
    private var appNavHostContext: NavHostContext? = null
    private lateinit var homeActivity: DunkinActivity
    private var customTabsIntent: CustomTabsHelper? = null

    private val menuProvider = ScheduleStatusListener()

    /**
     * Registered as a field initializer, which meets the AndroidX rule that result launchers be
     * registered before the fragment is created. The callback body does nothing with the result.
     */
    private val onClaimResultCallback: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
    }

    /**
     * Routes a deep link to the screen it points at.
     */
    fun handleDeepLinks(linkType: DeepLink?) {
        // Terms gate: while showTerms is set, every deep link, even a null one, is dropped in
        // favour of the terms screen. The link type is never examined, so a maintainer adding a
        // new link type cannot skip this gate.
        if (DunkinSettingsManager.getSettings().showTerms) {
            showProgressDialog()
            activity?.let {
                val intent = Intent(it, InfoActivity::class.java)
                intent.putExtra("isLogin", true)
                intent.putExtra("showButtons", true)
                intent.putExtra("isFromCards", true)
                onClaimResultCallback.launch(intent)
            }
            return
        }
        // A null linkType yields a null type and lands in the empty else branch, so nothing
        // happens.
        when (linkType?.getType()) {

            DeepLink.LinkType.LINK_EGIFT_CARD -> {
                val disabledGifitingTileError = DunkinSettingsManager.getSettings().disabledGifitingTileError
                // A non-null but empty message still counts as disabled here and shows an empty
                // popup. The on-the-go and menu branches treat empty as enabled.
                if (disabledGifitingTileError != null) {
                    showPopupMessage(disabledGifitingTileError)
                    return
                }
                showInternetNotConnectedErrorMessage()
                // The gifting message is checked before login, so a disabled feature blocks even
                // logged-out users.
                if (SessionManager.getInstance().isLoggedIn()) {
                    val intent = Intent(homeActivity, EGiftCardActivity::class.java)
                    intent.addFlags(537001984)
                    startActivity(intent)
                } else {
                    gotoLoginScreen()
                }
            }

            DeepLink.LinkType.LINK_FAQ -> {
                val intent = Intent(homeActivity, FaqActivity::class.java)
                intent.addFlags(537001984)
                startActivity(intent)
            }

            DeepLink.LinkType.LINK_SETTINGS -> {
                val intent = Intent(homeActivity, SettingsActivity::class.java)
                intent.addFlags(537001984)
                startActivity(intent)
            }

            DeepLink.LinkType.LINK_ON_THE_GO -> {
                val disabledOnTheGoOrderingTileError = DunkinSettingsManager.getSettings().disabledOnTheGoOrderingTileError
                // An empty string counts as enabled, unlike the gifting, location and loyalty
                // checks.
                if (!disabledOnTheGoOrderingTileError.isNullOrEmpty()) {
                    showPopupMessage(disabledOnTheGoOrderingTileError)
                    return
                }
                // The link id is passed through for on-the-go links, while the store locator
                // passes null.
                homeActivity.headToOTGO(AnalyticsConstants.Screen.HOME.screenName, linkType.getId(), false)
            }

            DeepLink.LinkType.LINK_TRANSACTION_HISTORY -> {
                showInternetNotConnectedErrorMessage()
                homeActivity.onMenuNavigate(TxnHistoryActivity::class.java)
            }

            DeepLink.LinkType.LINK_STORE_LOCATOR -> {
                val disabledLocationTileError = DunkinSettingsManager.getSettings().disabledLocationTileError
                if (disabledLocationTileError != null) {
                    showPopupMessage(disabledLocationTileError)
                    return
                }
                homeActivity.headToOTGO(AnalyticsConstants.Screen.HOME.screenName, null, false)
            }

            DeepLink.LinkType.LINK_PERKS -> {
                val disabledLoyaltyTileError = DunkinSettingsManager.getSettings().disabledLoyaltyTileError
                if (disabledLoyaltyTileError != null) {
                    showPopupMessage(disabledLoyaltyTileError)
                    return
                }
                val intent = Intent(homeActivity, PerksActivity::class.java)
                intent.addFlags(537001984)
                startActivity(intent)
            }

            DeepLink.LinkType.LINK_BADGING_PROGRAM -> {
                if (BadgingFeature.isEnabled()) {
                    if (SessionManager.getInstance().isLoggedIn()) {
                        showAchievementProgramDialogDisplay()
                    } else {
                        // The link is saved on the application before the login detour. The EGift,
                        // gift card and rewards branches do not save theirs.
                        DunkinApplication.getInstance()
                            .setDeepLink(DeepLink(DeepLink.LinkType.LINK_BADGING_PROGRAM))
                        gotoLoginScreen()
                    }
                }
            }

            DeepLink.LinkType.LINK_CHALLENGE -> {
                // Challenge and badge links also require the badging state to be unrestricted,
                // while the badging-program link checks only the feature flag. When these checks
                // fail, nothing happens, even for a logged-out user.
                if (BadgingFeature.isEnabled() && !BadgingState.getInstance().isRestricted()) {
                    if (SessionManager.getInstance().isLoggedIn()) {
                        navigateChallengeId(linkType.getId())
                    } else {
                        DunkinApplication.getInstance()
                            .setDeepLink(DeepLink(DeepLink.LinkType.LINK_CHALLENGE).withId(linkType.getId()))
                        gotoLoginScreen()
                    }
                }
            }

            DeepLink.LinkType.LINK_BADGE -> {
                if (BadgingFeature.isEnabled() && !BadgingState.getInstance().isRestricted()) {
                    if (SessionManager.getInstance().isLoggedIn()) {
                        navigateBadgeId(linkType.getId())
                    } else {
                        DunkinApplication.getInstance()
                            .setDeepLink(DeepLink(DeepLink.LinkType.LINK_BADGE).withId(linkType.getId()))
                        gotoLoginScreen()
                    }
                }
            }

            DeepLink.LinkType.LINK_POINTS_HISTORY -> {
                if (SessionManager.getInstance().isLoggedIn()) {
                    navigatePointsHistory()
                } else {
                    DunkinApplication.getInstance()
                        .setDeepLink(DeepLink(DeepLink.LinkType.LINK_POINTS_HISTORY))
                    gotoLoginScreen()
                }
            }

            DeepLink.LinkType.LINK_GIFT_CARD -> {
                if (SessionManager.getInstance().isLoggedIn()) {
                    // Login is checked before the disabled message, so a logged-out user goes to
                    // login even when gift cards are disabled, and the link is not saved for
                    // later.
                    val disabledGiftCardTileError = DunkinSettingsManager.getSettings().disabledGiftCardTileError
                    if (disabledGiftCardTileError != null) {
                        showPopupMessage(disabledGiftCardTileError)
                        return
                    }
                    val intent = Intent(homeActivity, ManagePaymentsActivity::class.java)
                    intent.addFlags(537001984)
                    startActivity(intent)
                } else {
                    gotoLoginScreen()
                }
            }

            DeepLink.LinkType.LINK_MENU -> {
                // The menu message falls back to the on-the-go ordering message when it is null or
                // empty, so either setting blocks menu links.
                var disabledMenuTileError = DunkinSettingsManager.getSettings().disabledMenuTileError
                if (disabledMenuTileError.isNullOrEmpty()) {
                    disabledMenuTileError = DunkinSettingsManager.getSettings().disabledOnTheGoOrderingTileError
                }
                if (!disabledMenuTileError.isNullOrEmpty()) {
                    showPopupMessage(disabledMenuTileError)
                    return
                }
                if (linkType.isOrdering()) {
                    val menuId = linkType.getId()
                    // An ordering link with no id returns silently when ordering is allowed. When
                    // ordering is not allowed, the confirmation screen is shown instead, whether
                    // or not there is an id.
                    if (!DunkinActivity.canOrder() || menuId == null) {
                        if (!DunkinActivity.canOrder()) {
                            val intent = Intent(homeActivity, ConfirmationActivity::class.java)
                            intent.addFlags(537001984)
                            startActivity(intent)
                        }
                        return
                    }
                    // At this point canOrder() is true and menuId is non-null, because of the
                    // return above.
                    if (DunkinActivity.canOrder()) {
                        if (::homeActivity.isInitialized) {
                            homeActivity.getOrderFlow().setRequestCode(32785).startMenu(menuId, false, true)
                        } else if (::homeActivity.isInitialized) {
                            homeActivity.onMenuNavigate(MenuScreenActivity::class.java, Bundle(), false)
                        }
                        return
                    }
                }
                // Reached only for non-ordering menu links, since every ordering path above
                // returns.
                showProgressDialog()
                val intent = Intent(homeActivity, MenuScreenActivity::class.java)
                intent.putExtra("nonOrderMenu", true)
                intent.addFlags(537001984)
                startActivityForResult(intent, 20)
            }

            DeepLink.LinkType.LINK_GIFTING -> {
                val disabledGifitingTileError = DunkinSettingsManager.getSettings().disabledGifitingTileError
                if (disabledGifitingTileError != null) {
                    showPopupMessage(disabledGifitingTileError)
                    return
                }
                // Unlike LINK_GIFT_CARD, this opens payment management without checking login. It
                // shares the gifting message with the EGift link.
                val intent = Intent(homeActivity, ManagePaymentsActivity::class.java)
                intent.addFlags(537001984)
                startActivity(intent)
            }

            DeepLink.LinkType.LINK_MENU_PRODUCT -> {
                var disabledMenuTileError = DunkinSettingsManager.getSettings().disabledMenuTileError
                if (disabledMenuTileError.isNullOrEmpty()) {
                    disabledMenuTileError = DunkinSettingsManager.getSettings().disabledOnTheGoOrderingTileError
                }
                if (!disabledMenuTileError.isNullOrEmpty()) {
                    showPopupMessage(disabledMenuTileError)
                    return
                }
                if (linkType.isOrdering()) {
                    if (!DunkinActivity.canOrder()) {
                        val intent = Intent(homeActivity, ConfirmationActivity::class.java)
                        intent.addFlags(537001984)
                        startActivity(intent)
                        return
                    }
                    val orderFlow = homeActivity.getOrderFlow()
                    orderFlow.setFlowType(32784)
                    orderFlow.setPreviousFlowType(32784)
                    orderFlow.setRequestCode(33)
                    orderFlow.startOrder(false, linkType.getId(), null, null,
                        AnalyticsConstants.Screen.HOME.screenName, null)
                    return
                }
                showProgressDialog()
                val intent = Intent(homeActivity, MenuScreenActivity::class.java)
                intent.putExtra("nonOrderMenu", true)
                intent.addFlags(537001984)
                startActivity(intent)
                // The menu screen is started first, and the product page is opened on top of it.
                // With an active order and loaded categories the flag is false. With categories
                // only it is true. With no categories the menu is fetched first.
                if (linkType.getId() != null) {
                    if (OrderManager.getInstance().getActiveOrder() != null
                        && MenuManager.getInstance().getCompleteCategories() != null) {
                        navigateToMenuPDP(linkType, false)
                    } else if (MenuManager.getInstance().getCompleteCategories() != null) {
                        navigateToMenuPDP(linkType, true)
                    } else {
                        MenuManager.getInstance().retrieveMenu(null, object : ApiCallback {
                            override fun complete(code: Int, result: Any?) {
                                // If the fetch completes but categories are still null, no product
                                // page is opened.
                                if (MenuManager.getInstance().getCompleteCategories() != null) {
                                    navigateToMenuPDP(linkType, true)
                                }
                            }

                            override fun error(throwable: Throwable?) {
                                hideProgressDialog()
                                // No connectivity posts an event on the bus. An ApiException with
                                // a message shows that message with its code. An empty message or
                                // any other throwable shows the generic banner tagged
                                // MENU_API_ERROR.
                                if (throwable is NoConnectivityException) {
                                    if (DebugLog.isEnabled()) {
                                        LogInstrumentation.e("HomeFragment",
                                            "====================retrieveMenu error 1 deeplink===================")
                                    }
                                    bus.post(NoConnectivityEvent())
                                } else if (throwable is ApiException) {
                                    val apiError = throwable.getError()
                                    val message: CharSequence? = apiError.getMessage()
                                    if (!message.isNullOrEmpty()) {
                                        homeActivity.showErrorBannerForApiMessage(apiError.getMessage(),
                                            apiError.getCode(), AnalyticsConstants.Screen.HOME.screenName)
                                    } else {
                                        // If mainContext is null, the generic text passed is null.
                                        homeActivity.showErrorBannerForGeneric(
                                            mainContext?.getString(R.string.errorGeneric), "MENU_API_ERROR",
                                            AnalyticsConstants.Screen.HOME.screenName)
                                    }
                                } else {
                                    homeActivity.showErrorBannerForGeneric(
                                        mainContext?.getString(R.string.errorGeneric), "MENU_API_ERROR",
                                        AnalyticsConstants.Screen.HOME.screenName)
                                }
                            }
                        })
                    }
                } else {
                    // Without a product id, only the menu screen opens, so the dialog is dismissed
                    // here.
                    hideProgressDialog()
                }
            }

            DeepLink.LinkType.LINK_MENU_CATEGORY -> {
                var disabledMenuTileError = DunkinSettingsManager.getSettings().disabledMenuTileError
                if (disabledMenuTileError.isNullOrEmpty()) {
                    disabledMenuTileError = DunkinSettingsManager.getSettings().disabledOnTheGoOrderingTileError
                }
                if (!disabledMenuTileError.isNullOrEmpty()) {
                    showPopupMessage(disabledMenuTileError)
                    return
                }
                if (linkType.isOrdering()) {
                    if (!DunkinActivity.canOrder()) {
                        val intent = Intent(homeActivity, ConfirmationActivity::class.java)
                        intent.addFlags(537001984)
                        startActivity(intent)
                        return
                    }
                    val orderFlow = homeActivity.getOrderFlow()
                    orderFlow.setFlowType(32786)
                    orderFlow.setPreviousFlowType(32786)
                    orderFlow.setRequestCode(33)
                    orderFlow.setEditMode(false)
                    orderFlow.startOrder(false, null, linkType.getId(), null,
                        AnalyticsConstants.Screen.HOME.screenName, null)
                    return
                }
                showProgressDialog()
                if (linkType.getId() != null) {
                    // Store number "0" is checked against the cached menu's store number on the
                    // next lines.
                    val store: StoreInfo = BasicStoreInfo()
                    store.setStoreNumber("0")
                    // Reload the menu when it is stale or belongs to another store.
                    if (MenuManager.getInstance().isMenuStale(store.getStoreNumber())
                        || MenuManager.getInstance().getMenuStoreNum() != "0") {
                        // CategoryMenuCallback takes over from here, and no screen is opened by
                        // this method on this path.
                        MenuManager.getInstance().retrieveMenu(null, CategoryMenuCallback(linkType, this))
                        return
                    }
                    val completeCategories = MenuManager.getInstance().getCompleteCategories()
                    if (completeCategories != null) {
                        // The first category whose id equals the link id wins. With no match, null
                        // categories or a null link id, the code falls through to the main menu
                        // screen.
                        for (category in completeCategories) {
                            if (category.getId() != null && category.getId() == linkType.getId()) {
                                val intent = Intent(homeActivity, SecondaryMenuActivity::class.java)
                                intent.putExtra("nonOrderMenu", true)
                                intent.putExtra("menuCategory", linkType.getId())
                                intent.putExtra("menuCategoryDisplayName", category.getDisplayName())
                                intent.addFlags(537001984)
                                startActivityForResult(intent, 20)
                                return
                            }
                        }
                    }
                }
                val intent = Intent(homeActivity, MenuScreenActivity::class.java)
                intent.putExtra("nonOrderMenu", true)
                intent.addFlags(537001984)
                startActivityForResult(intent, 20)
            }

            DeepLink.LinkType.LINK_OFFER -> {
                val disabledLoyaltyTileError = DunkinSettingsManager.getSettings().disabledLoyaltyTileError
                if (disabledLoyaltyTileError != null) {
                    showPopupMessage(disabledLoyaltyTileError)
                    return
                }
                showProgressDialog()
                val offerId = linkType.getId()
                // The offer is fetched only when there is an id, a context and an attached
                // fragment. Otherwise the Perks screen opens with the progress dialog still
                // requested.
                if (offerId != null && mainContext != null && isAdded) {
                    apiGetRetrieveOffers(mainContext!!, offerId)
                } else {
                    val intent = Intent(homeActivity, PerksActivity::class.java)
                    intent.addFlags(537001984)
                    startActivityForResult(intent, 20)
                }
            }

            DeepLink.LinkType.LINK_SCHEDULED_ORDER -> {
                val disabledScheduleOrderError = DunkinSettingsManager.getSettings().disabledScheduleOrderError
                if (disabledScheduleOrderError != null) {
                    showPopupMessage(disabledScheduleOrderError)
                    return
                }
                val orderId = linkType.getId()
                showProgressDialog()
                // A null or empty order id fetches the general schedule status. Both calls report
                // to menuProvider.
                if (!orderId.isNullOrEmpty()) {
                    OrderManager.getInstance().retrieveScheduleStatusCompleteByOrderId(orderId, menuProvider)
                } else {
                    OrderManager.getInstance().retrieveScheduleStatus(menuProvider)
                }
            }

            DeepLink.LinkType.LINK_PROFILE -> {
                // A logged-out user gets nothing here, and the link is not saved.
                if (SessionManager.getInstance().isLoggedIn()) {
                    val intent = Intent(homeActivity, ProfileActivity::class.java)
                    intent.addFlags(537001984)
                    startActivityForResult(intent, 20)
                }
            }

            DeepLink.LinkType.LINK_MY_ACCOUNT -> {
                if (SessionManager.getInstance().isLoggedIn()) {
                    val intent = Intent(homeActivity, MyAccountActivity::class.java)
                    intent.addFlags(537001984)
                    startActivityForResult(intent, 20)
                }
            }

            DeepLink.LinkType.LINK_LOGOUT -> {
                if (SessionManager.getInstance().isLoggedIn()) {
                    homeActivity.logOut()
                    // The stored link is reset to LINK_NONE after logging out, so no saved link is
                    // left on the application.
                    DunkinApplication.getInstance()
                        .setDeepLink(DeepLink(DeepLink.LinkType.LINK_NONE))
                }
            }

            DeepLink.LinkType.LINK_REWARDS -> {
                if (SessionManager.getInstance().isLoggedIn()) {
                    goToChooseRewards()
                } else {
                    // A logged-out user sees the catalog view with the first flag set, while
                    // LINK_REWARD_CATALOG sets the second flag and ignores login state.
                    showLoyaltyRewardCatalogView(true, false)
                }
            }

            DeepLink.LinkType.LINK_CHOOSE_REWARDS -> {
                // Unlike LINK_REWARDS, a logged-out user gets nothing here.
                if (SessionManager.getInstance().isLoggedIn()) {
                    goToChooseRewards()
                }
            }

            DeepLink.LinkType.LINK_REWARD_CATALOG -> {
                showLoyaltyRewardCatalogView(false, true)
            }

            DeepLink.LinkType.LINK_CHECKOUT -> {
                checkOutDeepLinkNavigation()
            }

            DeepLink.LinkType.LINK_RECEIPT -> {
                receiptDeepLinkNavigation()
            }

            DeepLink.LinkType.LINK_REORDER -> {
                val orderId: String = linkType.getId()
                reOrderDeepLinkNavigation(orderId)
            }

            else -> {}
        }
    }

}
