/*
 * Drives the offers-and-rewards screen: it shows either a guest header or a logged-in view, loads
 * loyalty points and offers from cache or the network, and renders them into an offers list, a
 * rewards-points view, an expiring-points card and a promo-code field. Loading starts in initUI,
 * which after a short delay either asks for location permission or goes straight to the offer
 * loading path. That path splits into refreshForLoggedInUser or refreshForGuestUser, which choose
 * between cached offers, a device location lookup and a direct offers request. Shared flags such
 * as isPromoCodeApplied, isUserRefreshing and perksScreenPullRefreshDone steer those branches and
 * decide which progress UI is hidden when a request finishes. The fragment registers on an event
 * bus in onCreate, unregisters in onDestroy, and reacts to loyalty, expiration, opt-in and
 * reward-progress events.
 */
package com.ixverix.android.dunkindonuts.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.ixverix.android.dunkindonuts.activities.FragmentDisplayActivity
import com.ixverix.android.dunkindonuts.activities.InfoActivity
import com.ixverix.android.dunkindonuts.activities.OfferAchievementDetailsActivity
import com.ixverix.android.dunkindonuts.activities.PointsHistoryActivity
import com.ixverix.android.dunkindonuts.dialogs.BoostedStatusExclusiveDialog
import com.ixverix.android.dunkindonuts.dialogs.LocationPermissionsDialog
import com.ixverix.android.dunkindonuts.fragments.offers.model.OffersResponse
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.ixverix.android.dunkindonuts.newloyalty.programdetails.view.RewardProgressFragment
import com.ixverix.android.dunkindonuts.newloyalty.rewardsdrawer.model.PointConversionModel
import com.ixverix.android.dunkindonuts.newloyalty.rewardsdrawer.scenes.pointsconversionmodal.PointsConversionPopUp
import com.ixverix.android.dunkindonuts.util.FontSpan
import com.dunkinbrands.otgo.R
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import common.AnalyticsManager
import common.ApiCallback
import common.ApiClient
import common.ApiError
import common.ApiErrorException
import common.ApiErrorParser
import common.AppState
import core.AppUtils
import common.CommonUtils
import common.DataCacheManager
import app.OffersManager
import o.DateFormatter
import o.EditTextListener
import common.ErrorBannerUtil
import common.ErrorDetail
import common.ErrorType
import common.ExceptionLogger
import o.FeatureFlags
import common.FragmentPerksBinding
import common.InAppTemplateManager
import common.LocationRequestFactory
import common.LoyaltyCallback
import com.ixverix.android.sdk.user.loyalty.Loyalty as LoyaltyData
import common.LoyaltyManager
import common.LoyaltyRetrievedEvent
import app.MoEngageHelper
import com.ixverix.android.sdk.cart.offer.Offer
import common.OfferClickListener
import common.OfferExpirationEvent
import common.OffersAdapter
import common.OffersRetrievedEvent
import common.OnEvent
import common.OnJoinClickListener
import common.OptInEvent
import common.PerksViewModel
import common.PromoCodeResponse
import common.RefreshRewardProgressEvent
import common.RewardRedeemListener
import common.RewardsStateManager
import common.SessionExpiredEvent
import common.TokenRevokedEvent
import app.TokenRevokedException
import shared.TransactionHistoryManager
import o.UserManager
import retrofit2.Call

class PerksFragment : DunkinFragment(), OfferClickListener, EditTextListener, RewardRedeemListener {

    /**
     * Nullable so every view access can go through safe calls. Async callbacks that arrive when no
     * view exists then do nothing instead of crashing.
     */
    private var binding: FragmentPerksBinding? = null
    /**
     * Assigned in onCreate before any observer or view setup reads it. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: PerksViewModel

    /**
     * Read from the fragment arguments or a new intent, and passed on to the rewards view and the
     * offer details screen.
     */
    private var fromMenu: Boolean = false
    /**
     * When true, initBottomView removes the promo section's bottom spacer with GONE instead of
     * only hiding it with INVISIBLE.
     */
    private var isOfferFromHamburger = false
    private var adapter: OffersAdapter? = null
    /**
     * Forces a network fetch. refreshForLoggedInUser and refreshForGuestUser read this flag
     * synchronously, so setting it just before refresh() and clearing it just after still makes
     * loyalty and offers reload.
     */
    private var isUserRefreshing: Boolean = false
    /**
     * Set once a promo code is accepted. While it is true, refresh skips the full-screen loading
     * overlay and loyalty is always refetched. The next offers completion clears it and shows the
     * accepted drop-down.
     */
    private var isPromoCodeApplied = false
    /**
     * Set by a pull-to-refresh. A later loyalty failure shows the error banner only when this is
     * true, and it is then cleared, so each pull produces at most one banner.
     */
    private var perksScreenPullRefreshDone = false
    private var isFromCheckoutActivity = false
    private var fromCheckout: Boolean = false
    private var mContext: Context? = null
    private var errorBannerUtil: ErrorBannerUtil? = null
    /**
     * One-shot gate for the expiring-points analytics event. onResume sets it and
     * initExpirePointsUI clears it on first display, so the event is tracked at most once per
     * resume.
     */
    private var isViewExpiringPointsShowing = false
    /**
     * Mirrors the label chosen by setExpiringPointsCTAText. The convert-points click handler
     * tracks analytics only while the convert label is shown.
     */
    private var isConvertPointsShowing = true

    /**
     * Consumed once by openPointsHistoryScreenFromDeepLink, so recreating the view does not reopen
     * the history screen.
     */
    private var isShowPointsHistoryFromDeepLink = false

    /**
     * Created on first use and bound to the main looper, so every delayed task posted through it
     * runs on the UI thread.
     */
    private val handler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept so analytics, resources and intents can use the context. Most uses go through safe
        // calls because it can be null before attach.
        this.mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Calling .value resolves the lazy viewModels delegate right away, so the view model
        // exists before the observers and views use it.
        viewModel = viewModels<PerksViewModel>().value
        // A missing arguments bundle leaves every flag at its false default.
        this.arguments?.apply {
            fromMenu = this.getBoolean(FROM_MENU_KEY, false)
            isFromCheckoutActivity = this.getBoolean("fromCheckoutPage", false)
            isOfferFromHamburger = this.getBoolean("IS_OFFER_FROM_HAMBURGER", false)
            fromCheckout = this.getBoolean("fromCheckout", false)
            isShowPointsHistoryFromDeepLink = this.getBoolean("isShowPointsHistoryFromDeepLink")
        }
        // Must run before anything uses the bus, because injection is what supplies it. The
        // matching unregister is in onDestroy.
        initBus()
        // Also creates errorBannerUtil, so promo-code banners can only appear after onCreate.
        triggerAnalyticsEvents()
    }

    private fun initBottomView() {
        // INVISIBLE keeps the spacer's layout space, while GONE collapses it when the screen is
        // opened from the hamburger menu.
        this.binding?.promoCodeSection?.bottomView?.visibility =
            if (this.isOfferFromHamburger) View.GONE else View.INVISIBLE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent. The returned root is attached by the fragment machinery.
        this.binding = FragmentPerksBinding.inflate(inflater)
        binding?.guestHeader?.setJoinClickListener(JoinClickListener())
        // Gives the data-binding layout a lifecycle so any LiveData bound in the XML updates the
        // views.
        this.binding?.lifecycleOwner = this
        return this.binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: observers are attached before initUI starts loading, so offers or points
        // that arrive from the view model are not missed. The deep link runs last, after the click
        // handlers exist.
        showIATOrMoEngage()
        initObserve()
        initUI()
        initBottomView()
        openPointsHistoryScreenFromDeepLink()
    }


    override fun onStart() {
        super.onStart()
        // Marks the offers screen as active in the shared cache. Only onDestroy sets it back to
        // false.
        showingOfferScreen(true)
    }

    override fun onResume() {
        super.onResume()
        // Re-arms the one-shot analytics flag so the next initExpirePointsUI call can track the
        // expiring-points view again.
        isViewExpiringPointsShowing = true
        initExpirePointsUI()
    }

    override fun onDestroy() {
        super.onDestroy()
        showingOfferScreen(false)
        // Hides the loading overlay. With the view already gone, the safe call on binding makes
        // this a no-op.
        hideFragmentProgressDialog()
        bus.unregister(this)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // These two codes trigger a location lookup whatever the grant result is.
            // retrieveLocation(true) still falls back to a direct offers request when no location
            // comes back.
            PERMISSIONS_REQUEST_FOR_PERKS, PERMISSIONS_REQUEST_FOR_GUEST -> retrieveLocation(true)
            PERMISSION_REQUEST_FOR_START -> {
                AnalyticsManager.getInstance(mContext).trackLocationPermissionResult(mContext)
                // An empty grantResults array counts as a denial.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // A grant forces a network refresh so offers are fetched with the new
                    // location. A denial reloads using whatever cache is valid.
                    isUserRefreshing = true
                    refresh()
                    isUserRefreshing = false
                } else {
                    refresh()
                }
            }
        }
    }

    @OnEvent
    fun onLoyaltyRetrievedEvent(event: LoyaltyRetrievedEvent) {
        // Clears the failure flag that retrieveUserLoyalty's error path sets, so the rewards state
        // treats loyalty as available again.
        RewardsStateManager.getInstance().setLoyaltyFailed(false)
    }

    @OnEvent
    fun onPerksOfferExpiration(event: OfferExpirationEvent) {
        // Hopped onto the UI thread because refresh touches views and the event may be delivered
        // on another thread.
        activity?.runOnUiThread { refresh() }
    }

    fun onNewIntent(intent: Intent) {
        // Only fromMenu and fromCheckout are re-read here. isOfferFromHamburger and the
        // checkout-page flag keep their values from the original arguments.
        fromMenu = intent.getBooleanExtra(FROM_MENU_KEY, false)
        fromCheckout = intent.getBooleanExtra("fromCheckout", false)
        // Re-runs the whole initial setup, including the loading overlay and the delayed offer
        // load.
        initUI()
    }

    override fun showFragmentProgressDialog(code: Int, message: String?, extra: String?) {
        // The code and extra arguments are ignored. Only the message is tracked, and the in-layout
        // loadingContainer is shown.
        AnalyticsManager.getInstance(mContext).trackLoadingMessage(
            true,
            message
        )
        this.binding?.loadingContainer?.visibility = View.VISIBLE

    }

    override fun hideFragmentProgressDialog() {
        this.binding?.loadingContainer?.visibility = View.GONE
    }

    override fun onEditTextClear(view: View) {
        // Restores the promo field to its neutral state: empty text, no error and the default
        // black text color.
        this.binding?.promoCodeSection?.promoCodeField?.apply {
            clearText()
            showError(false)
            mContext?.let {
                setTextColor(ContextCompat.getColor(it, R.color.theme_black))
            }
        }
    }

    override fun onEditTextTouch(view: View) {
        // empty function
    }

    private fun triggerAnalyticsEvents() {
        // Created here so the promo error banner helper exists from onCreate onward.
        errorBannerUtil = ErrorBannerUtil()
        AnalyticsManager.getInstance(mContext)
            .trackScreenView(AnalyticsManager.Screen.OFFERS_AND_REWARDS)
    }

    private fun navigationPointsHistoryAnalyticsEvent() {
        AnalyticsManager.getInstance(mContext)
            .trackPointsHistoryClick(AnalyticsManager.Screen.OFFERS_AND_REWARDS)
    }

    private fun viewExpiringPointsAnalyticsEvent() {
        AnalyticsManager.getInstance(mContext)
            .trackViewExpiringPoints(AnalyticsManager.Screen.OFFERS_AND_REWARDS)
    }

    private fun navigationConvertPointsAnalyticsEvent() {
        AnalyticsManager.getInstance(mContext)
            .trackConvertPointsClick(AnalyticsManager.Screen.OFFERS_AND_REWARDS)
    }


    // region UI
    private fun initOffersList() {
        // Sets only the layout manager. The adapter is attached later by initUI(offers) once
        // offers are available.
        binding?.offersRecyclerView?.layoutManager = LinearLayoutManager(mContext)
    }

    private fun initBus() {
        // Supplies this fragment's injected members, including bus, before it is used on the next
        // line.
        DunkinApplication.getInstance().dunkinInjector.inject(this)
        bus.register(this)
    }

    private fun showIATOrMoEngage() {
        mContext?.let { context ->
            handler.postDelayed({
                // Checked when the one-second delay ends, so the in-app message is skipped if the
                // user has already left the screen. The template request below has no such check.
                if (isResumed) {
                    MoEngageHelper.showInApp(
                        context,
                        MoEngageHelper.Screen.OFFER_REWARDS.screenName
                    )
                }
            }, 1000)

            handler.postDelayed({
                InAppTemplateManager.getInstance().showTemplate(
                    activity,
                    InAppTemplateManager.Screen.OFFER_REWARDS.screenName
                )
            }, 1000)
        }
    }

    private fun setMoEngageUserAttribute(ids: Array<String>?) {
        val context = mContext
        // Attributes are set only while the fragment is resumed, so offer updates that arrive in
        // the background skip this step.
        if (context != null && isResumed) {
            MoEngageHelper.setUserAttribute(
                context,
                ids
            )
        }
    }

    private fun showingOfferScreen(value: Boolean) {
        // Stores a shared flag under the "isInOffers" key in the data cache. Other code can read
        // that key to know the offers screen is live.
        DataCacheManager.getInstance().putInCache(
            "isInOffers", value
        )
    }

    private fun initObserve() {
        // Observed on viewLifecycleOwner so the observers are removed with the view. Each true
        // value redraws offers from the cache and then calls the AppState reset.
        viewModel.offersUpdated.observe(viewLifecycleOwner) {
            if (it) {
                showOffers()
                AppState.resetOffersUpdate()
            }
        }

        viewModel.pointsUpdated.observe(viewLifecycleOwner) {
            if (it) {
                // Passing true keeps the stored loyalty copy and point balance as they are, and
                // only redraws the rewards view and the expiring-points card.
                updatePoints(true)
                AppState.resetPointsUpdate()
            }
        }
    }

    private fun initUI() {
        // Guards onNewIntent, which can call this while the fragment is not attached to an
        // activity.
        if (!this.isAdded) return
        initHeader()
        initOffersList()
        initRewardsPointView()
        initSwipeRefresh()
        scrollToTop()
        initExpirePointsUI()
        initClickListener()
        // The overlay stays visible until one of the offer-loading paths reaches
        // hideFragmentProgressDialog.
        this.showFragmentProgressDialog(
            R.id.loadingContainer,
            this.mContext?.getString(R.string.loadingYourOffersAndRewards), null
        )

        // Deferred by 500 ms, after the synchronous view setup. Both steps re-check guest status
        // when they run.
        handler.postDelayed({
            initLocationPermissionDialog()
            initPromoCodeSection()
        }, 500)

        // The promo section is shown only when the user is logged in.
        if (!UserManager.getInstance().isGuest()) {
            this.binding?.promoCodeSection?.root?.visibility = View.VISIBLE
        }

    }

    private fun openPointsHistoryScreenFromDeepLink() {
        // Needs the feature flag, a logged-in user and the deep-link argument. Guests keep the
        // flag set but are never navigated.
        if (FeatureFlags.isExpiringPointsEnabled() && !UserManager.getInstance().isGuest()
            && isShowPointsHistoryFromDeepLink
        ) {
            isShowPointsHistoryFromDeepLink = false
            navigatePointsHistory()
        }
    }

    private fun initClickListener() {
        this.binding?.pointsHistoryButton?.setOnClickListener {
            navigationPointsHistoryAnalyticsEvent()
            navigatePointsHistory()
        }
        this.binding?.expiringPointsSection?.convertPointsButton?.setOnClickListener {
            // The click always opens the rewards drawer. Only the analytics event depends on
            // whether the button currently reads convert points or browse rewards.
            if (isConvertPointsShowing) navigationConvertPointsAnalyticsEvent()
            binding?.rewardsPointView?.openRewardsDrawer()
        }
    }

    private fun navigatePointsHistory() {
        startActivity(
            Intent(
                mContext,
                PointsHistoryActivity::class.java
            )
        )
    }

    private fun initExpirePointsUI() {
        // The whole expiring-points area is shown only to logged-in users with the feature
        // enabled. Otherwise the container is removed entirely.
        if (FeatureFlags.isExpiringPointsEnabled() && !UserManager.getInstance().isGuest()) {
            this.binding?.expiringPointsContainer?.visibility = View.VISIBLE
            val loyaltyData = DunkinSettingsManager.getInstance().userLoyaltyData
            // The card needs a positive point count and a non-empty date. For example,
            // expiringPoints 0 or a null expirationDate hides the card, while 120 with a date
            // shows it.
            if ((loyaltyData?.expiringPoints ?: 0) > 0 && !loyaltyData?.expirationDate.isNullOrEmpty()) {
                if (isViewExpiringPointsShowing) {
                    isViewExpiringPointsShowing = false
                    viewExpiringPointsAnalyticsEvent()
                }

                this.binding?.expiringPointsSection?.run {
                    this.container.visibility = View.VISIBLE
                    // A count of 120 is shown as "120". The date is parsed and reformatted, then
                    // inserted into the expire_on format string.
                    this.expiringPointsText.text = (loyaltyData?.expiringPoints ?: 0).toString()
                    this.expirationDateText.text = String.format(
                        this@PerksFragment.mContext?.getString(R.string.expire_on).orEmpty(),
                        DateFormatter.formatDate(
                            DateFormatter.parseDate(loyaltyData?.expirationDate)
                        )
                    )
                }
            } else {
                this.binding?.expiringPointsSection?.container?.visibility = View.GONE
            }
            // The boosted-status view is hidden only when the tier is exactly "DLTBOOSTED". A null
            // loyalty record leaves it visible.
            this.binding?.boostedStatusView?.visibility =
                if (loyaltyData?.tier == "DLTBOOSTED") View.GONE else View.VISIBLE
            setExpiringPointsCTAText(loyaltyData)
        } else {
            this.binding?.expiringPointsContainer?.visibility = View.GONE
        }
    }


    private fun setExpiringPointsCTAText(loyaltyData: LoyaltyData?) {
        this.binding?.expiringPointsSection?.convertPointsButton?.apply {
            this.text =
                when {
                    (RewardsStateManager.getInstance().isConversionDisabled() ||
                            viewModel.isPointsConversionUnavailable(loyaltyData))
                    -> {
                        isConvertPointsShowing = false
                        this@PerksFragment.mContext?.getString(R.string.browse_rewards)
                    }

                    else -> {
                        isConvertPointsShowing = true
                        this@PerksFragment.mContext?.getString(R.string.convert_points)
                    }
                }
        }
    }

    private fun initRewardsPointView() {
        this.binding?.rewardsPointView?.run {
            // Guests never see the rewards-points view. Logged-in users get the shared bus, the
            // entry flags and the view model wired in before display.
            if (UserManager.getInstance().isGuest()) {
                this.visibility = View.GONE
            } else {
                // Shares this fragment's bus with the view.
                this.bus = this@PerksFragment.bus
                this.visibility = View.VISIBLE
                this.setComingFromCheckoutPageFlow(
                    isFromCheckoutActivity,
                    fromMenu,
                    this@PerksFragment
                )
                this.setViewModel(viewModel)
            }
        }
    }

    @OnEvent
    fun onLoyaltyRefreshRewardProgressEvent(event: RefreshRewardProgressEvent) {
        // Guests ignore this event. Logged-in users get the points view redrawn and a fresh offers
        // request at the last saved offer location.
        if (!UserManager.getInstance().isGuest()) {
            this.binding?.rewardsPointView?.refreshPoints()
            initExpirePointsUI()
            retrieveOffers(DunkinApplication.getInstance().offerLocation)
        }
    }

    private fun initUI(offers: Map<String, List<Offer>>) {
        mContext?.let {
            // The adapter is built once with this fragment as its click listener. Later calls
            // replace its data in place instead of swapping the adapter.
            if (adapter == null) {
                adapter = OffersAdapter(it, this, offers)
                binding?.offersRecyclerView?.adapter = adapter
            } else {
                adapter?.updateOffers(offers)
            }
        }
        // Runs even when there is no context to build the adapter, but setMoEngageUserAttribute
        // itself still requires a context and the resumed state.
        setMoEngageUserAttribute(viewModel.getOfferAttributes(offers))
    }

    private fun initHeader() {
        binding?.guestHeader?.run {
            this.titleText.setText(R.string.loyalty_guest_offer_rewards_title)
            // The description string is parsed as HTML before display.
            this.descriptionText.text = AppUtils.fromHtml(
                this@PerksFragment.mContext?.getString(R.string.loyalty_guest_offer_rewards_description)
            )
            joinContainer.visibility = View.VISIBLE
        }


        val agreementTextView = this.binding?.guestHeader?.termsText
        // A single Spannable is built from the terms sentence, and every span below is added to
        // this same object.
        val mNewSpan = Spannable.Factory.getInstance()
            .newSpannable(mContext?.getString(R.string.proceed_with_new_tc_link_text))

        // Each linked phrase gets two spans through CommonUtils.setSpanForText: a bold font span
        // first, then a clickable span for the same phrase.
        CommonUtils.setSpanForText(
            agreementTextView,
            mNewSpan,
            FontSpan(mContext, "ProximaNovaBold.otf"),
            mContext?.getString(R.string.terms_conditions)
        )

        CommonUtils.setSpanForText(
            agreementTextView,
            mNewSpan, object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intentInfo = Intent(mContext, InfoActivity::class.java)
                    // Opens the info screen with type 0 for the terms phrase. The privacy link
                    // passes 1.
                    intentInfo.putExtra("type", 0)
                    startActivity(intentInfo)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = true
                    // Links are underlined and drawn in header_black. With no context, the color
                    // falls back to 0, which is a fully transparent color int.
                    ds.color = this@PerksFragment.mContext?.let {
                        ContextCompat.getColor(
                            it,
                            R.color.header_black
                        )
                    } ?: 0
                }
            },
            mContext?.getString(R.string.terms_conditions)
        )

        CommonUtils.setSpanForText(
            agreementTextView,
            mNewSpan,
            FontSpan(mContext, "ProximaNovaBold.otf"),
            mContext?.getString(R.string.privacyPolicy)
        )

        CommonUtils.setSpanForText(
            agreementTextView,
            mNewSpan, object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intentInfo = Intent(mContext, InfoActivity::class.java)
                    intentInfo.putExtra("type", 1)
                    startActivity(intentInfo)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = true
                    ds.color = this@PerksFragment.mContext?.let {
                        ContextCompat.getColor(
                            it,
                            R.color.header_black
                        )
                    } ?: 0
                }
            },
            mContext?.getString(R.string.privacyPolicy)
        )

        CommonUtils.setSpanForText(
            agreementTextView,
            mNewSpan,
            FontSpan(mContext, "ProximaNovaBold.otf"),
            mContext?.getString(R.string.financial_incentive)
        )

        CommonUtils.setSpanForText(
            agreementTextView,
            mNewSpan,
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // An empty or missing link from settings falls back to the in-app info screen
                    // with type 1. Otherwise the URL is opened with ACTION_VIEW.
                    val url =
                        DunkinSettingsManager.getInstance().financialIncentiveLink.orEmpty()
                    if (url.isEmpty()) {
                        val intentInfo = Intent(
                            mContext,
                            InfoActivity::class.java
                        )
                        intentInfo.putExtra(
                            "type",
                            1
                        )
                        startActivity(intentInfo)
                    } else {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(url)
                        startActivity(intent)
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = true
                    ds.color = this@PerksFragment.mContext?.let {
                        ContextCompat.getColor(
                            it,
                            R.color.header_black
                        )
                    } ?: 0
                }
            },
            mContext?.getString(R.string.financial_incentive)
        )

        CommonUtils.setSpanForText(
            agreementTextView,
            mNewSpan,
            FontSpan(mContext, "ProximaNovaBold.otf"),
            mContext?.getString(R.string.loyalty_disclosure)
        )

        CommonUtils.setSpanForText(
            agreementTextView,
            mNewSpan,
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Uses the same fallback rule as the financial-incentive link, but with a
                    // different settings link.
                    val url =
                        DunkinSettingsManager.getInstance().loyaltyProgramForColoradoLink.orEmpty()
                    if (url.isEmpty()) {
                        val intentInfo = Intent(
                            mContext,
                            InfoActivity::class.java
                        )
                        intentInfo.putExtra(
                            "type",
                            1
                        )
                        startActivity(intentInfo)
                    } else {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(url)
                        startActivity(intent)
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = true
                    ds.color = this@PerksFragment.mContext?.let {
                        ContextCompat.getColor(
                            it,
                            R.color.header_black
                        )
                    } ?: 0
                }
            },
            mContext?.getString(R.string.loyalty_disclosure)
        )

        // Without a movement method the ClickableSpans would never receive taps.
        agreementTextView?.movementMethod = LinkMovementMethod()
    }


    private fun initPromoCodeSection() {
        // Repeats the guest check because this runs 500 ms after initUI was called.
        if (!UserManager.getInstance().isGuest()) {
            binding?.promoCodeSection?.let { promo ->
                promo.promoCodeField.setHint(R.string.promoCodeOrder)

                if (activity is DunkinActivity) {
                    promo.promoCodeField.setDunkinActivity(activity as DunkinActivity)
                }

                // Caps what the user can type at 60 characters.
                promo.promoCodeField.setInputFilter(InputFilter.LengthFilter(60))
                promo.promoCodeField.setOnButtonClickListener {
                    // trim with it <= ' ' strips leading and trailing spaces and control
                    // characters. For example, "  SAVE10 \n" becomes "SAVE10".
                    val code = promo.promoCodeField.getText().trim { it <= ' ' }.toString()

                    if (code.isNotEmpty()) {
                        showProgressDialog()
                        retrievePromoCode(code)
                    } else {
                        // An empty or whitespace-only entry shows an inline error and sends no
                        // request.
                        promo.promoCodeField.setErrorMessage(mContext?.getString(R.string.emptyPromoCode))
                    }

                    // Tracked for every button press, including empty submissions.
                    AnalyticsManager.getInstance(mContext).trackPromoCodeApply(
                        code
                    )
                }
                promo.promoCodeField.setTextWatcher(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // Any edit clears a visible error so a stale message does not stay beside
                        // new input.
                        promo.promoCodeField.showError(false)
                    }

                    override fun afterTextChanged(s: Editable?) {}
                })

                (activity as? DunkinActivity)?.apply {
                    // Enables the host activity's bottom call to action only when the promo field
                    // has text at setup time.
                    this.setBottomCTAEnabled(areFieldsFilled())
                }
                promo.promoHeader.subHeaderText.text =
                    mContext?.getString(R.string.add_promo_code_sub_header)
            }
        }
    }

    private fun retrievePromoCode(code: String) {
        val headers = HashMap<String, String>()
        // Session id and client IP headers are stored in the shared cache before the promo request
        // is sent.
        headers["sessionId"] = DunkinApplication.getInstance().sessionId
        headers["userIp"] = CommonUtils.getIpAddress()
        DataCacheManager.getInstance().setHeaders(headers)

        OffersManager.getInstance().apiRetrievePromoCode(
            code,
            object : ApiCallback<PromoCodeResponse> {
                override fun complete(code: Int, response: PromoCodeResponse?) {
                    if (response != null) {
                        // Success starts a forced refresh in promo mode. Loyalty and offers are
                        // refetched without the full-screen overlay, and the offers completion
                        // later shows the accepted drop-down.
                        isPromoCodeApplied = true
                        isUserRefreshing = true
                        refresh()
                        binding?.promoCodeSection?.promoCodeField?.apply {
                            // Clears the field and resets its color through onEditTextClear after
                            // a successful apply.
                            setText(mContext?.getString(R.string.emptyString))
                            showError(false)
                            onEditTextClear(this)
                        }
                        DataCacheManager.getInstance()
                            .retrievePromoCodeCompleted(response)
                    } else {
                        // A null body with a success callback is treated as a generic failure with
                        // code PROMOS_API_ERROR.
                        this@PerksFragment.binding?.promoCodeSection?.promoCodeField?.showError(false)
                        hideProgressDialog()
                        showErrorBannerForGeneric(
                            mContext?.getString(R.string.errorGeneric), "PROMOS_API_ERROR", screenName)
                    }
                }

                override fun error(error: ApiError?, call: Call<PromoCodeResponse>?) {
                    // Hidden first, so every error branch below, including the ignored types, ends
                    // with the progress dialog closed.
                    hideProgressDialog()
                    if (error == null) {
                        showErrorBannerForGeneric(
                            mContext?.getString(R.string.errorGeneric), "PROMOS_API_ERROR", screenName)
                        return
                    }
                    val nonNullError = error.errorType
                    when (nonNullError) {
                        // A revoked token or an expired session is handed to the app through the
                        // bus. No promo error is shown here.
                        ErrorType.TOKEN_REVOKED -> {
                            if (AppUtils.isLoggingEnabled()) {
                                LogInstrumentation.e(
                                    TAG,
                                    "====================apiRetrievePromoCode error==================="
                                )
                            }
                            bus.post(TokenRevokedEvent())
                        }
                        ErrorType.SESSION_EXPIRED -> {
                            if (AppUtils.isLoggingEnabled()) {
                                LogInstrumentation.e(
                                    TAG,
                                    "====================SESSION_EXPIRED apiRetrievePromoCode==================="
                                )
                            }
                            bus.post(SessionExpiredEvent())
                        }
                        ErrorType.API_ERROR,
                        ErrorType.NO_NETWORK -> {
                            // The parser's result decides what the user sees: a server message is
                            // shown in or near the field, and anything else becomes a generic
                            // banner.
                            val e = ApiErrorParser.parse(
                                error,
                                mContext
                            )

                            if (e is ApiErrorException) {
                                val errorDetail = ErrorDetail(code = e.errorDetail?.errorCode, message = e.errorDetail?.message)
                                // A parsed error with an empty or missing message shows the
                                // generic text with the server error code, or an empty code if
                                // none was given.
                                if (errorDetail.message?.isNotEmpty() == true) {
                                    showPromoCodeError(errorDetail)
                                } else {
                                    mParticlePromoFieldErrorBannerEvent(
                                        mContext?.getString(R.string.errorGeneric).orEmpty(), errorDetail.code.orEmpty()
                                    )
                                }
                            } else {
                                val errorMessage =
                                    mContext?.getString(R.string.errorGeneric).orEmpty()
                                mParticlePromoFieldErrorBannerEvent(
                                    errorMessage, "PROMOS_API_ERROR")
                            }
                        }
                        else -> {}
                    }
                }
            }
        )
    }

    private fun mParticlePromoFieldErrorBannerEvent(
        message: String,
        errorCode: String
    ) {
        // Without a host activity there is no banner view to find, so nothing is shown.
        val hostActivity = activity ?: return
        errorBannerUtil?.also {
            it.showErrorBanner(
                mContext,
                hostActivity.findViewById<TextView>(R.id.errorBanner),
                screenName,
                String.format(
                    mContext?.getString(R.string.errorBackendMessage).orEmpty(),
                    message, errorCode
                ),
                errorCode
            )
        }
    }

    private fun startDropDownFragment(status: DropDownPromoCodeFragment.PromoCodeStatus) {
        val fragment =
            DropDownPromoCodeFragment(
                status
            )
        // Shown on the child fragment manager, so the drop-down is tied to this fragment's
        // lifecycle.
        fragment.show(childFragmentManager, "Dialog")
    }

    private fun showPromoCodeError(errorDetail: ErrorDetail) {
        if (errorDetail.message?.isNotEmpty() == true) {
            val errorMessage = errorDetail.message.orEmpty()
            val errorCode = errorDetail.code.orEmpty()
            // Messages naming an invalid or expired code are shown inline. Any other message
            // clears the field and uses the banner instead.
            if (errorMessage.contains(PROMO_CODE_INVALID) || errorMessage.contains(PROMO_CODE_EXPIRED)) {
                try {
                    // Splits on a period followed by a space and keeps the second sentence. "PROMO
                    // CODE INVALID. Check the code" shows "Check the code". Trailing empty pieces
                    // are dropped first.
                    val splitMessages =
                        errorMessage.split("\\. ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    binding?.promoCodeSection?.promoCodeField?.apply {
                        this.showError(true)
                        setErrorMessage(splitMessages[1])
                    }
                } catch (e: ArrayIndexOutOfBoundsException) {
                    ExceptionLogger.log(e)
                }
            } else {
                binding?.promoCodeSection?.promoCodeField?.apply {
                    setText(mContext?.getString(R.string.emptyString))
                    onEditTextClear(this)
                }
                mParticlePromoFieldErrorBannerEvent(errorMessage, errorCode)
            }
        }
    }

    private fun areFieldsFilled(): Boolean {
        var areAllFilled = false

        this.binding?.promoCodeSection?.promoCodeField?.apply {
            // True only when the promo field holds at least one character.
            areAllFilled = (!getText().isNullOrEmpty())
        }

        return areAllFilled
    }

    private fun initLocationPermissionDialog() {
        // The dialog is offered only when permission is missing and the one-time settings flag
        // still allows it. In every other case offers load directly.
        if (!hasLocationPermission() && DunkinSettingsManager.getInstance().showPerksPermission()) {
            showLocationPermissionDialog()
        } else {
            initOfferForLoyaltyNonLoyaltyUser()
        }
    }

    private fun showLocationPermissionDialog() {
        if (CommonUtils.canRequestLocationPermission(mContext)) {
            // The flag is cleared before showing, so the dialog appears at most once while that
            // setting stays false.
            DunkinSettingsManager.getInstance().setShowPerksPermission(false)
            val dialog = LocationPermissionsDialog.newInstance(
                0,
                DialogInterface.OnClickListener { _, which ->
                    when (which) {
                        // Button 0 asks the system for location permission, and the result arrives
                        // with PERMISSION_REQUEST_FOR_START. Button 1 loads offers without
                        // location.
                        0 -> {
                            activity?.let {
                                ActivityCompat.requestPermissions(
                                    it,
                                    CommonUtils.getLocationPermissions(),
                                    PERMISSION_REQUEST_FOR_START
                                )
                            }
                        }
                        1 -> {
                            refresh()
                        }
                    }
                }
            )
            activity?.supportFragmentManager?.let {
                dialog.show(it, "LOC_TAG")
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun hasLocationPermission(): Boolean {
        mContext?.let {
            // Permission alone is not enough. checkPlayServices must also pass for location to be
            // used.
            return ContextCompat.checkSelfPermission(
                it,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED && checkPlayServices()
        }
        // Reached only when there is no context.
        return false
    }

    private fun isLocationEnabled(): Boolean {
        if (mContext == null) return false
        val locMgr: LocationManager =
            mContext?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Either provider being enabled counts as location being on.
        return locMgr.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locMgr.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    private fun initOfferForLoyaltyNonLoyaltyUser() {
        if (!UserManager.getInstance().isGuest()) {
            refreshForLoggedInUser()
        } else {
            refreshForGuestUser()
        }
    }

    @SuppressLint("MissingPermission")
    private fun retrieveLocation(initLocationUpdates: Boolean) {
        // Returning here starts no request, so any visible progress UI stays as it is.
        if (mContext == null) return
        try {
            LocationServices.getFusedLocationProviderClient(mContext!!)
                .lastLocation.addOnCompleteListener {
                    // A failed task is treated the same as a missing last location. The result,
                    // which may be null, is saved as the previous user location.
                    val nullableResult = if (it.isSuccessful) it.result else null
                    DunkinSettingsManager.getInstance()
                        .setUserPreviousLocation(nullableResult)
                    // No last location with location services on: live updates are requested and
                    // locCallback loads offers. With location off, initLocationUpdates decides
                    // between showing cached offers (false) and calling retrieveOffers(null)
                    // (true).
                    if (nullableResult == null && isLocationEnabled()) {
                        getLocationUpdatesAndQuery()
                    } else if (nullableResult == null && !initLocationUpdates) {
                        // This branch finishes like an offers request: it shows cached offers,
                        // then either hides the overlay or completes the promo flow with the
                        // accepted drop-down.
                        showOffers()
                        if (!isPromoCodeApplied) {
                            hideFragmentProgressDialog()
                        } else {
                            hideProgressDialog()
                            isPromoCodeApplied = false
                            startDropDownFragment(DropDownPromoCodeFragment.PromoCodeStatus.PROMO_CODE_ACCEPTED)
                        }
                    } else {
                        retrieveOffers(nullableResult)
                    }
                }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
            showOffers()
            hideFragmentProgressDialog()
            hideProgressDialog()
        }
    }

    /**
     * Registered as a property initializer so it exists before the fragment is created. The
     * Activity Result API rejects registration after the fragment is started. onOfferClick
     * launches the details screen through it.
     */
    private val returnMyPointsResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            // Only an OK result that carries extras triggers the reloads. The points drop-down
            // also needs a non-empty Points string.
            if (data?.extras != null) {
                retrieveUserLoyalty()
                retrieveOffers(DunkinApplication.getInstance().offerLocation)
                // Marks the transaction and points histories for reload, since returned points
                // change both.
                TransactionHistoryManager.getInstance().setReloadTransactionHistory(true)
                DataCacheManager.getInstance().setReloadPointsHistory(true)
                result.data?.extras?.getString(POINTS)?.also {
                    if (it.isNotEmpty()) {
                        DropDownReturnMyPointsFragment.newInstance(it).show(childFragmentManager, DropDownReturnMyPointsFragment.TAG)
                    }
                }
            }
        }
    }


    private fun initSwipeRefresh() {
        this.binding?.swipeRefreshLayout?.setOnRefreshListener {
            // A pull always leaves promo mode and forces both loyalty and offers through the
            // network with force-refresh headers set.
            isPromoCodeApplied = false
            isUserRefreshing = true
            perksScreenPullRefreshDone = true
            setForceRefresh()
            refresh()
            isUserRefreshing = false
            // The swipe spinner stops at once. Progress is shown by the fragment's own loading
            // overlay instead.
            this.binding?.swipeRefreshLayout?.isRefreshing = false
        }

        this.binding?.swipeRefreshLayout?.isEnabled = true
    }

    private fun setForceRefresh() {
        // These headers stay set until a loyalty or offers callback resets them with the false
        // variant.
        ApiClient.getInstance().setHeaders(
            DataCacheManager.getInstance().getForceRefreshHeader(true)
        )
        LoyaltyManager.getInstance().setForceRefreshHeader(true)
    }

    private fun scrollToTop() {
        // Posted with a 100 ms delay instead of running at once. The binding is re-read when the
        // task fires, so a destroyed view is skipped.
        handler.postDelayed({
            this.binding?.scrollView?.let {
                it.scrollTo(0, 0)
            }
        }, 100)
    }

    private fun refresh() {
        // In promo mode a progress dialog is already showing, so the full-screen overlay is
        // skipped.
        if (!isPromoCodeApplied) {
            showFragmentProgressDialog(
                R.id.loadingContainer,
                this.mContext?.getString(R.string.loadingYourOffersAndRewards), null
            )
        }
        initOfferForLoyaltyNonLoyaltyUser()
    }


    private fun refreshForLoggedInUser() {
        // Logged-in users never see the guest header.
        if (this.binding?.guestHeader?.root != null && this.binding?.guestHeader?.root?.visibility == View.VISIBLE) {
            this.binding?.guestHeader?.root?.visibility = View.GONE
        }
        val loyalty = LoyaltyManager.getInstance().loyalty
        // In promo mode loyalty is always refetched. Otherwise it is fetched only when missing,
        // stale or user-forced, and the cached copy is redrawn in all other cases.
        if (isPromoCodeApplied) {
            retrieveUserLoyalty()
        } else {
            if (loyalty == null
                || LoyaltyManager.getInstance().isLoyaltyStale || isUserRefreshing
            ) {
                retrieveUserLoyalty()
            } else {
                updatePoints(false)
            }
        }
        // Offers follow the same pattern. Promo mode always requests them, using a fresh location
        // when permission exists and the saved offer location otherwise.
        if (isPromoCodeApplied) {
            if (hasLocationPermission()) {
                retrieveLocation(true)
            } else {
                retrieveOffers(DunkinApplication.getInstance().offerLocation)
            }
        } else {
            // Cached offers are reused only when present, non-empty, fresh and not
            // force-refreshed. For example, a non-stale cache of five offers on a normal visit
            // skips the network.
            if (DataCacheManager.getInstance().offers == null
                || DataCacheManager.getInstance().offers.isEmpty()
                || DataCacheManager.getInstance().isOffersStale
                || isUserRefreshing
            ) {
                if (hasLocationPermission()) {
                    retrieveLocation(true)
                } else {
                    retrieveOffers(DunkinApplication.getInstance().offerLocation)
                }
            } else {
                // With usable cached offers but no saved offer location, a location lookup is
                // still tried when permitted, so later requests can use it.
                if (DunkinApplication.getInstance().offerLocation == null
                    && hasLocationPermission()
                ) {
                    retrieveLocation(false)
                } else {
                    showOffers()
                    hideFragmentProgressDialog()
                }
            }
        }
    }


    private fun refreshForGuestUser() {
        // Guests always see the join header. No loyalty data is loaded for them, only offers.
        this.binding?.guestHeader?.root?.visibility = View.VISIBLE
        if (DataCacheManager.getInstance().offers == null
            || DataCacheManager.getInstance().offers.isEmpty()
            || DataCacheManager.getInstance().isOffersStale
            || isUserRefreshing
        ) {
            if (hasLocationPermission()) {
                retrieveLocation(true)
            } else {
                retrieveOffers(DunkinApplication.getInstance().offerLocation)
            }
        } else {
            if (DunkinApplication.getInstance().offerLocation == null
                && hasLocationPermission()
            ) {
                retrieveLocation(false)
            } else {
                showOffers()
                hideFragmentProgressDialog()
            }
        }
    }

    private fun showOffers() {
        val offers = DataCacheManager.getInstance().offers
        // The view model filters the raw cached offers into the grouped map that initUI passes to
        // the adapter.
        initUI(viewModel.filterOffers(offers))
    }

    @SuppressLint("MissingPermission")
    private fun getLocationUpdatesAndQuery() {
        // Without context or permission no updates are requested. Only the overlay is hidden, and
        // the offers are not reloaded.
        if (mContext != null && hasLocationPermission()) {
            LocationServices.getFusedLocationProviderClient(mContext!!)
                .requestLocationUpdates(
                    LocationRequestFactory.createLocationRequest(),
                    locCallback,
                    Looper.getMainLooper()
                )
        } else {
            hideFragmentProgressDialog()
        }
    }

    @SuppressLint("MissingPermission")
    private val locCallback: LocationCallback = object : LocationCallback() {
        // Removes itself after the first result, so one live fix triggers exactly one offers
        // request.
        override fun onLocationResult(location: LocationResult) {
            try {
                mContext?.let {
                    LocationServices.getFusedLocationProviderClient(it)
                        .removeLocationUpdates(this)
                    val loc = location.lastLocation
                    retrieveOffers(loc)
                }
            } catch (e: SecurityException) {
                ExceptionLogger.log(e)
            }
        }
    }

    private fun retrieveOffers(loc: Location?) {
        // When API calls are to be skipped, cached offers are shown and the same finishing steps
        // as a completed request run.
        if (AppState.shouldSkipApiCalls()) {
            showOffers()
            if (isPromoCodeApplied) {
                hideProgressDialog()
                isPromoCodeApplied = false
                startDropDownFragment(DropDownPromoCodeFragment.PromoCodeStatus.PROMO_CODE_ACCEPTED)
            } else {
                hideFragmentProgressDialog()
            }
        } else {
            if (!isPromoCodeApplied) {

                showFragmentProgressDialog(
                    R.id.loadingContainer,
                    this.mContext?.getString(R.string.loadingYourOffersAndRewards), null
                )
            }

            // The first argument is always true here. The request type comes from AppState.
            OffersManager.getInstance()
                .apiGetRetrieveOffers(
                    true,
                    loc,
                    AppState.getOffersRequestType(), object : ApiCallback<OffersResponse> {
                        override fun complete(code: Int, response: OffersResponse?) {
                            // Resets the force-refresh header set by a pull, so only that one
                            // request carried it.
                            ApiClient.getInstance()
                                .setHeaders(DataCacheManager.getInstance().getForceRefreshHeader(false))
                            bus.post(OffersRetrievedEvent())
                            val offers = DataCacheManager.getInstance().offers
                            DunkinSettingsManager.getInstance().setUserOffers(OffersManager.getInstance().getOffers())
                            // Redraws from the shared cache rather than from the response object.
                            initUI(viewModel.filterOffers(offers))
                            if (isPromoCodeApplied) {
                                hideProgressDialog()
                                isPromoCodeApplied = false
                                startDropDownFragment(DropDownPromoCodeFragment.PromoCodeStatus.PROMO_CODE_ACCEPTED)
                            } else {
                                hideFragmentProgressDialog()
                            }
                        }

                        override fun error(error: ApiError?, call: Call<OffersResponse>?) {
                            if (AppUtils.isLoggingEnabled()) {
                                LogInstrumentation.e(
                                    TAG,
                                    "====================apiGetRetrieveOffers error==================="
                                )
                            }
                            ApiClient.getInstance()
                                .setHeaders(DataCacheManager.getInstance().getForceRefreshHeader(false))
                            // Errors are shown, but the list is still rebuilt from whatever the
                            // cache holds and the promo flow still finishes, including the
                            // accepted drop-down.
                            handleAndShowApiErrors(error, screenName)
                            val configObj = DataCacheManager.getInstance().offers
                            DunkinSettingsManager.getInstance().setUserOffers(OffersManager.getInstance().getOffers())
                            initUI(viewModel.filterOffers(configObj))
                            if (isPromoCodeApplied) {
                                hideProgressDialog()
                                isPromoCodeApplied = false
                                startDropDownFragment(DropDownPromoCodeFragment.PromoCodeStatus.PROMO_CODE_ACCEPTED)
                            } else {
                                hideFragmentProgressDialog()
                            }
                        }
                    })
        }
    }

    private fun retrieveUserLoyalty() {
        if (AppState.shouldSkipApiCalls()) {
            // With API calls skipped, the cached loyalty record is copied into settings and
            // redrawn.
            updatePoints(false)
            return
        }

        LoyaltyManager.getInstance().retrieveLoyalty(object : LoyaltyCallback() {
            override fun complete(code: Int, response: Any?) {
                LoyaltyManager.getInstance()
                    .setForceRefreshHeader(false)
                // This fragment is a bus subscriber too, and its onLoyaltyRetrievedEvent handler
                // clears the loyalty-failed flag.
                bus.post(LoyaltyRetrievedEvent())
                updatePoints(true)
            }

            override fun error(error: Throwable) {
                LoyaltyManager.getInstance()
                    .setForceRefreshHeader(false)
                // A revoked token is handed to the app through the bus. Every other error redraws
                // the rewards view in an error state.
                if (error is TokenRevokedException) {
                    if (AppUtils.isLoggingEnabled()) {
                        LogInstrumentation.e(
                            TAG,
                            "====================retrieveLoyalty error==================="
                        )
                    }
                    bus.post(TokenRevokedEvent())
                } else {
                    // Stops before touching shared loyalty state or views once the fragment is
                    // detached.
                    if ((!isAdded || activity == null)) return
                    // Falls back to the last loyalty record stored in settings so the rest of the
                    // app keeps showing the previous balance.
                    LoyaltyManager.getInstance()
                        .setLoyalty(DunkinSettingsManager.getInstance().userLoyaltyData)
                    isUserRefreshing = false
                    if (perksScreenPullRefreshDone) {
                        showErrorBannerForGeneric(
                            mContext?.getString(R.string.loyalty_failed_error_message),
                            "LOYALTY_ERROR",
                            screenName
                        )
                        perksScreenPullRefreshDone = false
                    }
                    RewardsStateManager.getInstance().setLoyaltyFailed(true)
                    binding?.rewardsPointView?.showLoyaltyError()
                }
            }
        })
    }

    private fun updatePoints(fromRefresh: Boolean) {
        // Passing false copies the manager's current loyalty into settings and pushes its point
        // balance to RewardsStateManager. Passing true leaves both unchanged.
        if (!fromRefresh) DunkinSettingsManager.getInstance()
            .setUserLoyaltyData(LoyaltyManager.getInstance().loyalty)
        // Every points update ends the user-forced refresh, so the next refresh can use caches
        // again.
        isUserRefreshing = false
        if (!fromRefresh) {
            val loyaltyData = DunkinSettingsManager.getInstance().userLoyaltyData
            loyaltyData?.pointBalance?.let {
                // The balance is converted with toInt. A null balance leaves the stored value
                // unchanged.
                RewardsStateManager.getInstance().setPointBalance(it.toInt())
            }
        }
        this@PerksFragment.binding?.rewardsPointView?.refreshPoints()
        initExpirePointsUI()
    }

    override fun onItemClick(position: Int) {
        // Any item click reported through this callback opens the boosted-status dialog, whatever
        // the position.
        clickOnBoostedStatusExclusiveDialog()
    }

    override fun onOfferClick(offer: Offer, isCyclic: Boolean) {
        try {
            val intent = Intent(mContext, OfferAchievementDetailsActivity::class.java)
            // The offer is serialized to JSON with Gson, through the instrumentation wrapper, and
            // sent as an extra.
            intent.putExtra("offer_key", GsonInstrumentation.toJson(Gson(), offer))
            intent.putExtra(FROM_MENU_KEY, fromMenu)
            intent.putExtra("fromCheckout", fromCheckout)
            intent.putExtra("IS_OFFER_FROM_HAMBURGER", isOfferFromHamburger)
            intent.putExtra("isOfferFromHome", true)
            intent.putExtra("isCyclicOffer", isCyclic)

            // Launched through returnMyPointsResult so that returning from the details screen can
            // reload points and offers.
            returnMyPointsResult.launch(intent)
        } catch (e: Exception) {
            CommonUtils.logException(e)
        }
    }

    override fun onRewardRedeemedSuccessfully(model: PointConversionModel, redeemed: Boolean) {
        // Clears the pending reward before the progress refresh event is posted.
        RewardProgressFragment.setPendingReward(null)
        bus.post(RefreshRewardProgressEvent())

        val upPointsConversionPopUp = PointsConversionPopUp.newInstance(model, true)

        // Shown on the parent fragment manager, so the pop-up is not tied to this fragment's child
        // lifecycle.
        upPointsConversionPopUp.show(parentFragmentManager, "PointsConversionPopUp")

        // Loyalty and offers are both requested again so the new balance and any new reward offers
        // appear.
        retrieveUserLoyalty()
        retrieveOffers(DunkinApplication.getInstance().offerLocation)
    }

    @OnEvent
    fun onOptInEvent(event: OptInEvent) {
        // Reacts without a network call: it re-broadcasts offers as retrieved, saves them to
        // settings and redraws from the cache.
        bus.post(OffersRetrievedEvent())
        val offers = DataCacheManager.getInstance().offers
        DunkinSettingsManager.getInstance()
            .setUserOffers(OffersManager.getInstance().getOffers())
        initUI(viewModel.filterOffers(offers))
    }

    private fun clickOnBoostedStatusExclusiveDialog() {
        val dialog =
            BoostedStatusExclusiveDialog()
        // Passing null means no close listener is registered for the dialog.
        dialog.setOnCloseListener(null)
        dialog.show(
            childFragmentManager,
            BoostedStatusExclusiveDialog.TAG
        )
    }

    // end region


    // region Inner class
    inner class JoinClickListener : OnJoinClickListener {
        /**
         * Tracks the join click with a fixed numeric argument and opens the display activity with
         * type 6.
         */
        override fun onJoinClick() {
            AnalyticsManager.getInstance(mContext).trackJoinClick(
                4102
            )
            val intent = Intent(mContext, FragmentDisplayActivity::class.java)
            intent.putExtra("type", 6)
            startActivity(intent)
        }
    }

    companion object {
        /**
         * Request codes checked in onRequestPermissionsResult. Only PERMISSION_REQUEST_FOR_START
         * is passed to a permission request in this class.
         */
        private const val PERMISSIONS_REQUEST_FOR_PERKS = 8193
        private const val PERMISSIONS_REQUEST_FOR_GUEST = 8194
        private const val PERMISSION_REQUEST_FOR_START = 8195

        const val TAG_PERKS_TAB = "PerksFragment"
        /**
         * Substrings that showPromoCodeError looks for to decide whether a server message is shown
         * inline.
         */
        const val PROMO_CODE_INVALID = "PROMO CODE INVALID"
        const val PROMO_CODE_EXPIRED = "PROMO CODE EXPIRED"
        const val TAG = "PerksFragment"
        private const val FROM_MENU_KEY = "fromMenu"
        /**
         * Extra key whose string value is shown in the returned-points drop-down.
         */
        const val POINTS = "Points"
        const val PERKS_TAB = "tab"

        fun newInstance(isShowPointsHistoryFromDeepLink: Boolean?): PerksFragment {
            val args = bundleOf().apply {
                putBoolean(
                    "isShowPointsHistoryFromDeepLink",
                    isShowPointsHistoryFromDeepLink == true
                )
            }
            val fragment = PerksFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
