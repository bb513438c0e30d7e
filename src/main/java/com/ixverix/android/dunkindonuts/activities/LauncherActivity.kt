/*
 * Decides which screen the app opens first and turns an incoming link into a DeepLink. onCreate
 * stops early on rooted devices or when the app is relaunched into an existing task. Otherwise it
 * registers on the event bus, asks for one location fix, and either starts the view model's
 * loading run or, after a short delay, reuses data already loaded. Each view model status is
 * rebroadcast as a bus event, and once no request is pending the intent's URI is parsed by
 * handleDeepLinks and stored on the application object. openFirstScreen then calls setScreen,
 * which picks the MFA, terms, non-loyalty, payments or home screen and usually finishes this
 * activity. Maintenance and forced-upgrade events set isBlocked, which holds routing until the
 * status popups are cleared and loading restarts.
 */
package com.ixverix.android.dunkindonuts.activities

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.webkit.URLUtil

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels

import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.dunkinbrands.otgo.R
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.newrelic.agent.android.instrumentation.LogInstrumentation

import core.ActionStatusBuilder
import common.AnalyticsHelper
import core.AppEnvironment
import common.AppSettingsRetrievedEvent
import core.BranchFeature
import core.BranchSessionHelper
import common.ClearStatusPopupsEvent
import common.DataLoadFinishedEvent
import common.DataLoadInitializedEvent
import common.DeepLink
import core.DialogHelper
import common.DropDownMessageListener as DropDownMessageLayout
import com.ixverix.android.dunkindonuts.fragments.DropDownMessageFragment
import common.EventSubscriber
import common.ExceptionLogger
import common.Links as ExternalLinkHelper
import core.FavoritesRetrievedEvent
import common.FeatureConfig
import common.ForcedUpgradeEvent
import app.SplashViewModel as LauncherViewModel
import common.LocationRequestFactory
import core.LocationUpdatedEvent
import common.LoyaltyManager
import common.LoyaltyRetrievedEvent
import common.MaintenanceModeEvent
import core.MonitoringContext
import common.NewVersionAvailableEvent
import app.OffersManager
import common.OffersRetrievedEvent
import common.SessionState
import core.TokenErrorEvent
import core.UserActionsRecorder
import o.UserDataManager
import common.UserDataRetrievedEvent
import common.UserSession

class LauncherActivity : BaseActivity() {

    /**
     * Created on first use and bound to the main looper, so the delayed onDataRetrievalsComplete
     * and handleExternalLink calls run on the UI thread.
     */
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    private val viewModel: LauncherViewModel by viewModels()

    /**
     * One-shot listener: the first result is posted as a LocationUpdatedEvent, with false as its
     * second argument, and the callback then unregisters itself, so at most one update per request
     * reaches the bus. onDestroy removes it as well, in case no fix arrived before the activity
     * went away.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            bus.post(LocationUpdatedEvent(locationResult.lastLocation, false))
            LocationServices.getFusedLocationProviderClient(this@LauncherActivity)
                .removeLocationUpdates(this)
        }
    }

    /**
     * Parsed link for this launch. It is null until onDataRetrievalsComplete runs, and
     * openFirstScreen replaces a remaining null with a LINK_NONE link, so setScreen sees a
     * non-null value.
     */
    private var deepLink: DeepLink? = null
    /**
     * Set by the maintenance and forced-upgrade handlers. While it is true, openFirstScreen does
     * nothing and a finished load does not mark the application as loaded. clearStatusPopups
     * resets it and restarts loading.
     */
    private var isBlocked = false

    /**
     * Registered as a field initializer so that it exists before the activity starts, as the
     * activity-result API requires. Only the non-loyalty flow in setScreen launches it. On
     * RESULT_OK the home screen opens and the launcher finishes; any other result leaves the
     * launcher in place.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = Intent(applicationContext, HomeActivity::class.java)
                // CLEAR_TOP together with SINGLE_TOP reuses a home instance already in the task
                // instead of stacking a new one on top of it.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP).also {
                    startActivity(it)
                    finish()
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A rooted device gets only the blocking dialog. Nothing below runs, so there is no
        // injection, no bus registration, no location request and no loading.
        if (AppEnvironment.isDeviceRooted()) {
            showRootedDeviceDialog()
        } else if (wasPreviouslyRunning()) {
            finish()
        } else {
            DunkinApplication.getInstance().run {
                getDunkinInjector().inject(this@LauncherActivity)
                this@LauncherActivity.bus.register(this@LauncherActivity)

                // On a fresh launch, where the flag is exactly false, this clears the loaded state
                // and the loyalty timestamp and shows the splash loading state. On a return from
                // the home screen (flag true or null) only the flag is reset, so the isLoaded
                // value left from the earlier run decides the branch further down.
                if (this.isBackBtnClickedFromHomeScreen == false) {
                    this.isLoaded = false
                    LoyaltyManager.getInstance().loyaltyRetrievedTimestamp = 0

                    // New-offer IDs are cleared only when the offers cache holds true for
                    // isInOffers; a missing entry skips this step.
                    val isInOffers = OffersManager.getInstance()
                        .getFromCache("isInOffers")

                    isInOffers?.let { if (it as Boolean) OffersManager.getInstance().clearNewOfferIds() }
                    showNetworkState(null, AnalyticsHelper.LoadingType.SPLASH.value)
                } else {
                    this.isBackBtnClickedFromHomeScreen = false
                }
                if (AppEnvironment.isMonitoringEnabled()) {
                    with(MonitoringContext) {
                        updateScreenTag()
                        updateUserTag()
                        updateDeviceTag()
                        updateUserTag()
                        updateAppTag()
                    }
                }
                setDeviceDensity()

                // Requests a single fix. The result reaches other screens only through
                // LocationUpdatedEvent.
                updateLocation()

                // A null showTerms counts as false.
                val showTermsAndCondition =
                    DunkinSettingsManager.Companion.getInstance().showTerms == true
                // A full load starts only when nothing is loaded yet, no terms screen is pending
                // and the activity stack holds at most this launcher. Example: after a back press
                // from home, isLoaded is still true from the earlier run, so the 500 ms delayed
                // path routes with the data already held instead of reloading.
                if (!this.isLoaded && !showTermsAndCondition && this.activityStackSize <= 1) {
                    initViewModel()
                } else {
                    handler.postDelayed({
                        onDataRetrievalsComplete()
                    }, 500)
                }

            }


        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on each start while either Branch flag is on. The two log calls write the intent's
        // full URI and its path at error level before the session is initialised.
        if (BranchFeature.isEnabled() || BranchFeature.isTestingEnabled()) {
            LogInstrumentation.e(
                "BranchSDK_Tester",
                "deeplink 1111 " + intent.data?.toString()
            )
            LogInstrumentation.e(
                "BranchSDK_Tester",
                "deeplink 2222 " + intent.data?.path
            )
            BranchSessionHelper.initSession(this)

        }
    }

    private fun showRootedDeviceDialog() {
        // Records the rooted device with the user ID, model, platform name and OS release, then
        // shows an alert whose button exits the whole application instead of returning to the
        // launcher.
        AnalyticsHelper.getInstance(applicationContext).trackRootedDevice(
            UserSession.getInstance().getUserId(),
            Build.MODEL,
            "Android",
            Build.VERSION.RELEASE,
            "11.23.1.385"
        )

        val message = resources.getString(R.string.jail_broken_message)
        DialogHelper.showAlertDialog(
            this@LauncherActivity,
            message
        ) { _, _ ->
            ExitActivity
                .exitApplication(applicationContext)
        }
    }


    fun initViewModel() {
        // Removing earlier observers first means a repeated call, such as the one from
        // clearStatusPopups, does not attach a second observer that would post every event twice.
        viewModel.getResultLiveData().removeObservers(this)
        viewModel.getResultLiveData().observe(this) { status ->
            with(viewModel) {
                // Each success status is rebroadcast as its matching bus event. Other statuses
                // post nothing but still reach the pending-count check below.
                when (status) {
                    // Get App Settings Response
                    LauncherViewModel.Result.RETRIEVE_APPSETTINGS_SUCCESS -> {
                        bus.post(AppSettingsRetrievedEvent())
                    }
                    // Get User Data Response
                    LauncherViewModel.Result.RETRIEVE_USERDATA_SUCCESS -> {
                        // No event is posted when no user is held.
                        UserDataManager.getInstance().getUser()?.let {
                            bus.post(
                                UserDataRetrievedEvent(
                                    it
                                )
                            )
                        }
                    }

                    // Get Member's Loyalty Response
                    LauncherViewModel.Result.RETRIEVE_LOYALTY_SUCCESS -> {
                        bus.post(LoyaltyRetrievedEvent())
                    }
                    // Get Member's Favorites Response
                    LauncherViewModel.Result.RETRIEVE_FAVORITE_SUCCESS -> {
                        bus.post(FavoritesRetrievedEvent())
                    }

                    // Get Offers Response
                    LauncherViewModel.Result.GET_OFFER_SUCCESS -> {
                        bus.post(OffersRetrievedEvent())
                    }
                    else -> {
                    }
                }
                // All requests finished
                if (viewModel.getPendingCount() == 0) {
                    // A token error resets the view model state and posts TokenErrorEvent without
                    // calling onDataRetrievalsComplete.
                    if (viewModel.getState() == LauncherViewModel.Result.TOKEN_ERROR) {
                        viewModel.resetState()
                        bus.post(TokenErrorEvent())
                    } else {
                        // When blocked, isLoaded stays false so the restart from clearStatusPopups
                        // loads again. onDataRetrievalsComplete still runs, but openFirstScreen
                        // ignores it until the block is lifted.
                        if (!isBlocked) {
                            DunkinApplication.getInstance().isLoaded = true
                        }
                        onDataRetrievalsComplete()
                    }
                }
            }
        }

        // Called after the observer is attached, so statuses set from this call on are observed.
        viewModel.setContext(
            applicationContext,
            LauncherViewModel.Screen.SPLASH.label
        )
    }

    private fun onDataRetrievalsComplete() {
        // Parses the current intent's URI. A recognised link replaces the one held by the
        // application. A LINK_NONE result falls back to the application's stored link, which may
        // be null and is then filled in by openFirstScreen. Example: a launch with no URI parses
        // to LINK_NONE, so a link stored earlier on the application is reused.
        deepLink = handleDeepLinks(intent?.data)
        if (deepLink?.getLinkType() != DeepLink.LinkType.LINK_NONE) {
            DunkinApplication.getInstance().setDeepLink(deepLink!!)
        } else {
            deepLink = DunkinApplication.getInstance().deeplink
        }

        openFirstScreen()

    }

    private fun updateLocation() {
        // Any exception while starting the request is logged, and launch continues without a fix.
        try {
            LocationServices.getFusedLocationProviderClient(this).requestLocationUpdates(
                LocationRequestFactory.create(),
                locationCallback, Looper.getMainLooper()
            )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes the later reads of intent, in
        // onDataRetrievalsComplete, setScreen and handleExternalLink, use the newest URI and
        // extras.
        setIntent(intent)
    }


    // Launched again from the launcher while the task already exists
    private fun wasPreviouslyRunning(): Boolean = !isTaskRoot &&
            intent.hasCategory(Intent.CATEGORY_LAUNCHER) &&
            intent.action != null &&
            intent.action == Intent.ACTION_MAIN

    override fun onDestroy() {
        // Closes any dialog still attached to this activity before it is destroyed.
        DialogHelper.dismissForContext(this@LauncherActivity)
        LocationServices.getFusedLocationProviderClient(this).removeLocationUpdates(locationCallback)
        try {
            // On the rooted and relaunch paths onCreate never registered with the bus. Any
            // exception from unregister is logged, so super.onDestroy still runs.
            bus?.unregister(this)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }

        super.onDestroy()
    }

    private fun openFirstScreen() {
        // Also reached from onDataLoadFinishedEvent. FeatureConfig is refreshed before setScreen
        // because setScreen reads the non-loyalty flag from it.
        if (!isBlocked) {
            if (deepLink == null) {
                deepLink = DeepLink(DeepLink.LinkType.LINK_NONE)
                DunkinApplication.getInstance().setDeepLink(deepLink!!)
            }

            FeatureConfig.refresh()
            setScreen()
        }
    }

     /**
      * Returns true, and finishes the launcher, whenever an MFA screen is opened. A missing SMS
      * number and an unverified phone each open FragmentDisplayActivity. Otherwise MFAActivity
      * opens only if MFA is unverified. A true result stops setScreen before any other routing,
      * including the external-link check.
      */
     private fun isMFAVerification(): Boolean {
        val member = UserDataManager.getInstance().getUser()
        // A member with no MFA data skips all three screens, and the method returns false.
        if (member?.mfaVerification != null) {
            // A missing or empty SMS number is checked first, so in that case the
            // phone-verification state is never consulted.
            if (member.primarySmsNumber == null || member.primarySmsNumber.isEmpty()) {
                val intent = Intent(this, FragmentDisplayActivity::class.java)
                intent.putExtra("type", 7)
                intent.putExtra("isLogin", true)
                startActivity(intent)
                finish()
                return true
            } else if (!member.mfaVerification.isPhoneVerified()) {
                val intent = Intent(this, FragmentDisplayActivity::class.java)
                intent.putExtra("type", 9)
                intent.putExtra("isLogin", true)
                startActivity(intent)
                finish()
                return true
            } else {
                // With a verified phone, only an unverified MFA state opens MFAActivity; a fully
                // verified member falls through to false.
                if (!member.mfaVerification.isVerified()) {
                    val intent = Intent(this, MFAActivity::class.java)
                    intent.putExtra("isLogin", true)
                    startActivity(intent)
                    finish()
                    return true
                }
            }
        }
        return false
    }

    private fun setScreen() {
        val showTermsAndCondition =
            DunkinSettingsManager.Companion.getInstance().showTerms == true
        // Read once before routing, so every branch below uses the same guest value.
        val isGuest = SessionState.getInstance().isGuest()

        // An MFA screen replaces all routing below, including the fade transition and the delayed
        // external-link check.
        if (isMFAVerification()) return

        // Pending terms take priority over any link except egift redemption and the perks-offer
        // and schedule-order types, which go to their own screens instead of InfoActivity.
        if (showTermsAndCondition) {


            val intent =
                if (deepLink?.getLinkType() == DeepLink.LinkType.LINK_REDEEM_EGIFT) {
                    Intent(applicationContext, ManagePaymentsActivity::class.java).also {
                        // The launcher's original URI is copied onto the redemption screen's
                        // intent.
                        if (this@LauncherActivity.intent != null) {
                            it.data = this@LauncherActivity.intent.data
                        }
                    }
                } else if (deepLink?.getLinkType() == DeepLink.LinkType.LINK_PERKS_OFFER || deepLink?.getLinkType() == DeepLink.LinkType.LINK_SCHEDULE_ORDER) {
                    Intent(applicationContext, HomeActivity::class.java)
                } else {
                    Intent(applicationContext, InfoActivity::class.java).apply {
                        // A null link counts as LINK_NONE here. The login flag is added only for a
                        // LOGIN link and a non-guest session; handleDeepLinks already turns login
                        // links into LINK_HOME for guests.
                        if ((deepLink?.getLinkType()
                                ?: DeepLink.LinkType.LINK_NONE) === DeepLink.LinkType.LOGIN && !isGuest
                        ) putExtra(
                            "isLoginDeepLink",
                            true
                        )
                        putExtra("isLogin", true)
                        putExtra("showButtons", true)
                    }
                }
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP).also {
                startActivity(it)
                finish()
            }
        } else if (deepLink?.getLinkType() == DeepLink.LinkType.LINK_NONE && !isGuest) {
            Intent(applicationContext, HomeActivity::class.java)
                .apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }.also {
                    startActivity(it)
                    finish()
                }

        } else {
            if (!isGuest) {
                // For signed-in users, the user data held by the settings manager is copied into
                // UserDataManager before the loyalty check below reads it.
                UserDataManager.getInstance().userData =
                    DunkinSettingsManager.Companion.getInstance().userData
            }
            val isEnrolledInLoyalty =
                (UserDataManager.getInstance().getUser()?.isEnrolledInLoyalty == true)
            // A guest who is not enrolled in loyalty, with the non-loyalty flow enabled, sees
            // NonLoyaltyActivity through resultLauncher. The launcher is not finished here and
            // waits for that result.
            if (isGuest && FeatureConfig.isNonLoyaltyFlowEnabled()
                && !isEnrolledInLoyalty
            ) {
                val intent = Intent(applicationContext, NonLoyaltyActivity::class.java)
                resultLauncher.launch(intent)
            } else {
                (if (deepLink?.getLinkType()
                        ?: DeepLink.LinkType.LINK_NONE === DeepLink.LinkType.LINK_REDEEM_EGIFT
                ) {
                    Intent(applicationContext, ManagePaymentsActivity::class.java).also {
                        if (intent != null) {
                            it.data = intent.data
                        }
                    }
                } else {
                    Intent(applicationContext, HomeActivity::class.java)
                }).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }.also {
                    startActivity(it)
                    finish()
                }
            }
        }
        // Scheduled 200 ms later on every non-MFA path, including those that have just called
        // finish, so the check runs after the next screen has been started.
        handler.postDelayed({ handleExternalLink() }, 200)
        // Replaces the default transition into the screen just started with a fade.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        MonitoringContext.updateScreenTag()
    }


    private fun handleExternalLink() {
        // Opens the launch URI through ExternalLinkHelper.openInChrome only when it is a valid
        // URL, deepLink is LINK_NONE and the intent's executeOnce extra is not true. Example: an
        // https link whose path is /promo matches no path rule, parses to LINK_NONE and opens
        // outside the app, while an order path opens in the app.
        val uri = if (intent != null) intent.data else null
        if (uri != null && URLUtil.isValidUrl(uri.toString())) {
            if (deepLink?.getLinkType() == DeepLink.LinkType.LINK_NONE
                && !intent.getBooleanExtra("executeOnce", false)
            ) {
                ExternalLinkHelper.openInChrome(this, uri, true)
            }
        }
    }

    private fun handleDeepLinks(data: Uri?): DeepLink {
        // A null URI, or one without a scheme, yields LINK_NONE. So does any scheme other than
        // http, https and the two custom schemes handled below.
        if (data != null && data.scheme != null) {
            return when {
                (data.scheme == "https" ||
                        data.scheme == "http") && data.path != null && data.path!!.isNotEmpty() -> {
                    // Web links need a non-empty path and are matched in order, with the first
                    // match winning. Exact-path rules ignore case and prefix rules do not. Order
                    // matters: the orderHistory prefix is tested before the broader order prefix,
                    // and the perks-offer prefix is reached only because the perks rule above it
                    // is an exact match.
                    when {
                        // The three egift forms update and return the application's existing
                        // DeepLink rather than creating a new one.
                        data.path!!.startsWith("/dd_egifts/") -> {
                            DunkinApplication.getInstance().deeplink.setLinkType(
                                DeepLink.LinkType.LINK_EGIFTS
                            )
                        }
                        data.path!!.startsWith("/ddegifts/") -> DunkinApplication.getInstance().deeplink.setLinkType(
                            DeepLink.LinkType.LINK_EGIFTS
                        )
                        data.path.equals("/dunkin/mgift", true) -> DunkinApplication.getInstance().deeplink.setLinkType(
                            DeepLink.LinkType.LINK_EGIFTS
                        )

                        data.path!!.startsWith("/dunkin/transactionHistory") -> {
                            DeepLink(DeepLink.LinkType.LINK_ORDER_HISTORY)
                        }

                        data.path!!.startsWith("/dunkin/orderHistory") -> {
                            DeepLink(DeepLink.LinkType.LINK_ORDER_HISTORY)
                        }

                        data.path!!.startsWith("/dd_orders/") ||
                                data.path!!.startsWith("/ddorders/") ||
                                data.path!!.startsWith("/dunkin/order") -> {
                            // A last segment that names the prefix itself (order, dd_orders,
                            // ddorders) or starts with android means no specific target, which
                            // gives LINK_ORDERS. Example: /dd_orders/item/123 has last segment 123
                            // and contains /item/, so it becomes LINK_MENU_ITEM with ID 123;
                            // /dd_orders/ has last segment dd_orders and becomes LINK_ORDERS.
                            if (data.lastPathSegment != null &&
                                !data.lastPathSegment!!.startsWith("order") &&
                                !data.lastPathSegment!!.startsWith("dd_orders") &&
                                !data.lastPathSegment!!.startsWith("ddorders") &&
                                !data.lastPathSegment!!.startsWith("android")
                            ) {
                                if (data.path!!.contains("/item/")) {
                                    DeepLink(DeepLink.LinkType.LINK_MENU_ITEM)
                                        .setId(data.lastPathSegment)
                                } else if (data.path!!.contains("/category/")) {
                                    DeepLink(DeepLink.LinkType.LINK_MENU_CATEGORY)
                                        .setId(data.lastPathSegment)
                                } else if (data.path!!.contains("/history")) {
                                    DeepLink(DeepLink.LinkType.LINK_ORDER_HISTORY)
                                } else {
                                    DeepLink(DeepLink.LinkType.LINK_MENU)
                                        .setId(data.lastPathSegment)
                                }
                            } else {
                                DeepLink(DeepLink.LinkType.LINK_ORDERS)
                            }
                        }

                        data.path!!.startsWith("/dd_locations/") -> {
                            DeepLink(DeepLink.LinkType.LINK_LOCATIONS)
                        }
                        data.path!!.startsWith("/ddlocations/") -> {
                            DeepLink(DeepLink.LinkType.LINK_LOCATIONS)
                        }
                        data.path.equals("/dunkin/locations", true) -> {
                            DeepLink(DeepLink.LinkType.LINK_LOCATIONS)
                        }

                        data.path!!.startsWith("/dd_perks/") -> {
                            DeepLink(DeepLink.LinkType.LINK_PERKS)
                        }
                        data.path!!.startsWith("/ddperks/") -> {
                            DeepLink(DeepLink.LinkType.LINK_PERKS)
                        }
                        data.path.equals("/dunkin/perks", true) -> {
                            DeepLink(DeepLink.LinkType.LINK_PERKS)
                        }

                        data.path!!.startsWith("/dd_cards/") -> {
                            DeepLink(DeepLink.LinkType.LINK_CARDS)
                        }
                        data.path!!.startsWith("/ddcards/") -> {
                            DeepLink(DeepLink.LinkType.LINK_CARDS)
                        }
                        data.path.equals("/dunkin/ddcards", true) -> {
                            DeepLink(DeepLink.LinkType.LINK_CARDS)
                        }
                        data.path!!.startsWith("/dunkin/egift/redeem/") -> {
                            // Redemption links carry the code as the last path segment. Example: a
                            // redeem path ending in ABC gives LINK_REDEEM_EGIFT with ID ABC.
                            DeepLink(DeepLink.LinkType.LINK_REDEEM_EGIFT).setId(
                                data.lastPathSegment
                            )
                        }

                        data.path!!.startsWith("/dd_gift/android") -> {
                            DeepLink(DeepLink.LinkType.LINK_REDEEM_EGIFT).setId(
                                data.lastPathSegment
                            )
                        }

                        data.path!!.startsWith("/ddgift/android") -> {
                            DeepLink(DeepLink.LinkType.LINK_REDEEM_EGIFT).setId(
                                data.lastPathSegment
                            )
                        }

                        data.path!!.startsWith("/dunkin/perks/offer/") -> {
                            DeepLink(DeepLink.LinkType.LINK_PERKS_OFFER).setId(
                                data.lastPathSegment
                            )
                        }
                        data.path!!.startsWith("/dunkin/profile") -> DeepLink(
                            DeepLink.LinkType.LINK_PROFILE
                        )
                        data.path!!.startsWith("/dd_profile") -> DeepLink(
                            DeepLink.LinkType.LINK_PROFILE
                        )

                        data.path!!.startsWith("/dunkin/account") -> DeepLink(
                            DeepLink.LinkType.LINK_MY_ACCOUNT
                        )
                        data.path!!.startsWith("/home") -> DeepLink(DeepLink.LinkType.LINK_HOME)
                        data.path!!.startsWith("/dunkin/login") -> {
                            // Login links become LINK_HOME for guests and LOGIN for signed-in
                            // users.
                            if (SessionState.getInstance().isGuest()) {
                                DeepLink(DeepLink.LinkType.LINK_HOME)
                            } else {
                                DeepLink(DeepLink.LinkType.LOGIN)
                            }
                        }
                        data.path!!.startsWith("/dunkin/logout") -> DeepLink(
                            DeepLink.LinkType.LINK_LOGOUT
                        )
                        // The category and item prefixes come before the general menu prefix,
                        // which would otherwise match them first. All three set the order flow to
                        // false.
                        data.path!!.startsWith("/dunkin/menu/category/") -> {
                            DeepLink(DeepLink.LinkType.LINK_MENU_CATEGORY).setId(
                                data.lastPathSegment
                            ).setOrderFlow(false)
                        }
                        data.path!!.startsWith("/dunkin/menu/item/") -> {
                            DeepLink(DeepLink.LinkType.LINK_MENU_ITEM).setId(
                                data.lastPathSegment
                            ).setOrderFlow(false)
                        }
                        data.path!!.startsWith("/dunkin/menu") -> {
                            DeepLink(DeepLink.LinkType.LINK_MENU)
                                .setOrderFlow(false)
                        }
                        data.path!!.startsWith("/dunkin/pointsHistory") -> {
                            DeepLink(DeepLink.LinkType.LINK_POINTS_HISTORY)
                        }
                        data.path!!.startsWith("/dunkin/badgingprogram") -> {
                            DeepLink(DeepLink.LinkType.LINK_BADGING_PROGRAM)
                        }

                        data.path!!.startsWith("/dunkin/badges") -> {
                            DeepLink(DeepLink.LinkType.LINK_BADGE).setId(
                                data.lastPathSegment
                            )
                        }
                        data.path!!.startsWith("/dunkin/challenges") -> {
                            DeepLink(
                                DeepLink.LinkType.LINK_CHALLENGE
                            ).setId(data.lastPathSegment)
                        }
                        else -> {
                            // Any other web path stays LINK_NONE, which lets handleExternalLink
                            // open it outside the app.
                            DeepLink(DeepLink.LinkType.LINK_NONE)
                        }
                    }
                }
                // For the custom schemes, the host rather than the path selects the screen. A
                // query containing source=GoogleActions first reports a completed action through
                // notifyActionStatus.
                data.scheme == "dunkin" ||
                        data.scheme == "dunkindonuts" -> {
                    // for google action deeplink tracking
                    with(data) {
                        if (this.query != null && this.query!!.contains("source=GoogleActions")) {
                            notifyActionStatus()
                        }
                    }
                    when {
                        data.host != null -> {
                            // Hosts are tested in order; the equals checks ignore case and the
                            // startsWith checks do not. The exact transactionHistory and
                            // orderHistory hosts come before the order prefix, which would
                            // otherwise claim them.
                            when {
                                data.host.equals("mgift", true) -> DeepLink(
                                    DeepLink.LinkType.LINK_EGIFTS
                                )
                                data.host.equals(
                                    "locations",
                                    true
                                ) -> DeepLink(
                                    DeepLink.LinkType.LINK_LOCATIONS
                                )
                                data.host.equals("perks", true) -> {
                                    if (data.path != null && data.path!!.startsWith(
                                            "/offer/"
                                        )
                                    ) {
                                        DeepLink(
                                            DeepLink.LinkType.LINK_PERKS_OFFER
                                        ).setId(data.lastPathSegment)
                                    } else {
                                        DeepLink(
                                            DeepLink.LinkType.LINK_PERKS
                                        )
                                    }
                                }
                                data.host.equals(
                                    "ddcards",
                                    true
                                ) -> DeepLink(
                                    DeepLink.LinkType.LINK_CARDS
                                )
                                data.host.equals(
                                    "transactionHistory",
                                    true
                                ) -> DeepLink(
                                    DeepLink.LinkType.LINK_ORDER_HISTORY
                                )
                                data.host.equals(
                                    "orderHistory",
                                    true
                                ) -> DeepLink(
                                    DeepLink.LinkType.LINK_ORDER_HISTORY
                                )
                                // Hosts starting with "order", e.g. order/item/<id>
                                data.host!!.startsWith("order") -> {
                                    // Example: host order with path /item/42 gives LINK_MENU_ITEM
                                    // with ID 42. Path /42 gives LINK_MENU with ID 42 and order
                                    // flow true. With no path at all, the last segment is null, so
                                    // the result is LINK_ORDERS.
                                    if (data.path != null && data.path!!.startsWith("/item/")) {
                                        DeepLink(
                                            DeepLink.LinkType.LINK_MENU_ITEM
                                        ).setId(data.lastPathSegment)
                                    } else if (data.path != null && data.path!!.startsWith("/category/")) {
                                        DeepLink(
                                            DeepLink.LinkType.LINK_MENU_CATEGORY
                                        ).setId(data.lastPathSegment)
                                    } else if (data.path != null && data.path!!.contains("/history")) {
                                        DeepLink(
                                            DeepLink.LinkType.LINK_ORDER_HISTORY
                                        )
                                    } else {
                                        if (data.lastPathSegment != null) {
                                            DeepLink(
                                                DeepLink.LinkType.LINK_MENU
                                            ).setId(data.lastPathSegment).setOrderFlow(true)
                                        } else {
                                            DeepLink(
                                                DeepLink.LinkType.LINK_ORDERS
                                            )
                                        }
                                    }
                                }
                                // An egift host needs a /redeem/ path; without one, testing
                                // continues with the hosts below.
                                data.host!!.startsWith("egift") && data.path != null &&
                                        data.path!!.startsWith("/redeem/") -> {
                                    DeepLink(
                                        DeepLink.LinkType.LINK_REDEEM_EGIFT
                                    ).setId(data.lastPathSegment)
                                }
                                data.host!!.startsWith("profile") -> DeepLink(
                                    DeepLink.LinkType.LINK_PROFILE
                                )
                                data.host!!.startsWith("account") -> DeepLink(
                                    DeepLink.LinkType.LINK_MY_ACCOUNT
                                )
                                data.host!!.startsWith("home") -> DeepLink(DeepLink.LinkType.LINK_HOME)
                                data.host!!.startsWith("logout") -> DeepLink(
                                    DeepLink.LinkType.LINK_LOGOUT
                                )
                                data.host!!.startsWith("rewardscreen") -> DeepLink(
                                            DeepLink.LinkType.LINK_VIEW_REWARDS
                                    )
                                data.host!!.startsWith("chooserewards") -> DeepLink(
                                            DeepLink.LinkType.LINK_CHOOSE_REWARDS
                                    )
                                data.host!!.startsWith("programbenefits") -> DeepLink(
                                            DeepLink.LinkType.LINK_PROGRAM_BENEFITS
                                    )
                                // pointsHistory and badgingprogram match anywhere in the host,
                                // ignoring case.
                                data.host!!.contains(
                                    "pointsHistory",
                                    ignoreCase = true
                                ) -> DeepLink(
                                    DeepLink.LinkType.LINK_POINTS_HISTORY
                                )
                                data.host!!.contains(
                                    "badgingprogram",
                                    ignoreCase = true
                                ) -> DeepLink(
                                    DeepLink.LinkType.LINK_BADGING_PROGRAM
                                )
                                data.host!!.equals(
                                    "badges",
                                    true
                                ) -> DeepLink(
                                    DeepLink.LinkType.LINK_BADGE
                                ).setId(data.lastPathSegment)
                                data.host!!.equals(
                                    "challenges",
                                    true
                                ) -> DeepLink(
                                    DeepLink.LinkType.LINK_CHALLENGE).setId(data.lastPathSegment)
                                // Unlike the order host, the menu host sets the order flow to
                                // false for category, item and plain menu links.
                                data.host!!.startsWith("menu") -> {
                                    if (data.path!!
                                            .startsWith("/category/")
                                    ) {
                                        DeepLink(
                                            DeepLink.LinkType.LINK_MENU_CATEGORY)
                                            .setId(data.lastPathSegment).setOrderFlow(false)
                                    } else if (data.path!!.startsWith("/item/")) {
                                        DeepLink(
                                            DeepLink.LinkType.LINK_MENU_ITEM)
                                            .setId(data.lastPathSegment).setOrderFlow(false)
                                    } else {
                                        DeepLink(
                                            DeepLink.LinkType.LINK_MENU)
                                            .setOrderFlow(false)
                                    }
                                }
                                data.host!!.startsWith("login") -> {
                                    if (SessionState.getInstance().isGuest()) {
                                        DeepLink(DeepLink.LinkType.LINK_HOME)
                                    } else {
                                        DeepLink(DeepLink.LinkType.LOGIN)
                                    }
                                }
                                else -> DeepLink(DeepLink.LinkType.LINK_NONE)
                            }
                        }
                        else -> DeepLink(DeepLink.LinkType.LINK_NONE)
                    }
                }
                else -> DeepLink(DeepLink.LinkType.LINK_NONE)
            }
        } else {
            return DeepLink(DeepLink.LinkType.LINK_NONE)
        }
    }

    private fun notifyActionStatus() {
        // Only intents that carry the action token extra are reported. The token is wrapped in a
        // completed action status and sent through UserActionsRecorder; without the extra nothing
        // happens.
        val actionToken = intent.getStringExtra("actions.fulfillment.extra.ACTION_TOKEN")
        actionToken?.let {
            val builder = ActionStatusBuilder().setActionToken(it)
            val actionStatus = builder.setActionStatus("http://schema.org/CompletedActionStatus")
                .build()
            UserActionsRecorder.getInstance(applicationContext).reportCompletion(actionStatus)
        }
    }

    override fun clearStatusPopups() {
        super.clearStatusPopups()
        // Clearing popups after a maintenance or upgrade block unblocks routing, marks the app as
        // not loaded and restarts the full load. Without a block, only the base behaviour runs.
        if (isBlocked) {
            isBlocked = false
            DunkinApplication.getInstance().isLoaded = false
            initViewModel()
        }
    }

    @EventSubscriber
    override fun onClearStatusPopupsEvent(event: ClearStatusPopupsEvent) {
        clearStatusPopups()
    }

    @EventSubscriber
    override fun onMaintenanceModeEvent(
        event: MaintenanceModeEvent
    ) {
        // The dialog is shown before isBlocked is set. Any load that finishes afterwards skips
        // routing until clearStatusPopups runs.
        showMaintenanceModeDialog(event)
        isBlocked = true
    }

    @EventSubscriber
    override fun onNewVersionAvailableEvent(event: NewVersionAvailableEvent) {
    }

    @EventSubscriber
    override fun onForcedUpgradeEvent(event: ForcedUpgradeEvent) {
        // Follows the same blocking rule as maintenance mode.
        showForcedUpgradeDialog()
        isBlocked = true
    }

    @EventSubscriber
    override fun onDataLoadInitializedEvent(event: DataLoadInitializedEvent) {
    }

    @EventSubscriber
    override fun onDataLoadFinishedEvent(event: DataLoadFinishedEvent) {
        // Routes with the current deepLink field without parsing the intent again; openFirstScreen
        // ignores the call while blocked.
        openFirstScreen()
    }

    override fun showDropDownMessage(
        startOrderEvent: Bundle,
        dropDownMessageLayout: DropDownMessageLayout,
        isLoggedIn: Boolean
    ): DropDownMessageFragment? {
        // The launcher shows no drop-down message and returns null to the base class.
        return null
    }

    override fun hideDropDownMessage() {
    }

    override fun getHeaderText(): String {
        return ""
    }

    override fun getOrderFlow(): Void? {
        return null
    }

    override fun inflate(container: ViewGroup) {
    }

    companion object
}
