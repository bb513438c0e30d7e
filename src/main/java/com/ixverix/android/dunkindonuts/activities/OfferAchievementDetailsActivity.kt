/*
 * Shows the detail screen for one offer or reward, read as JSON from the "offer_key" extra, or for
 * a challenge, read as a parcelable from the "challenge_key" extra, and wires its buttons to
 * ordering, redeeming, opting in, returning points and sharing. onCreate parses the extras, then
 * initUI takes the offer branch or the challenge branch and sets each view's text, visibility and
 * click listener; initImage and initObserve run after it, and optInSuccess runs initUI again to
 * redraw the screen. Order buttons go through AppUtils.checkOrderAlerts, whose callbacks continue
 * into the order flow, which ends in showInterstitialResult. Server calls go through
 * OfferDetailsViewModel LiveData, whose observers remove themselves after Success or Error, and
 * results are posted on the injected event bus. The bus is registered in onCreate and unregistered
 * in onDestroy; fields such as offerKey, categoryCode and optInPending are filled by earlier steps
 * and read by later clicks and by the back and close handlers.
 */
package com.ixverix.android.dunkindonuts.activities

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.View.GONE
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.URLUtil
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.dialogs.OfferBottomSheetDialog
import com.ixverix.android.dunkindonuts.dialogs.ReturnMyPointsDialog
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.ixverix.android.dunkindonuts.managers.ObjectMapper
import com.ixverix.android.dunkindonuts.newloyalty.network.response.RewardCategoriesEntity
import com.ixverix.android.dunkindonuts.newloyalty.redeemreward.view.RedeemMultipleRewardActivity
import com.ixverix.android.dunkindonuts.util.FontSpan
import com.ixverix.android.sdk.cart.offer.OfferCTA
import com.dunkinbrands.otgo.R
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.util.Calendar
import java.util.Date
import java.util.Locale
import common.AccessibilityUtils as AccessibilityUtil
import common.ActiveOrderRetrievedEvent
import common.AnalyticsTracker
import common.ApiError as ApiMessage
import common.ApiException as ApiMessageException
import common.AppConfig
import core.AppUtils
import com.ixverix.android.sdk.cart.offer.Offer as BaseOffer
import com.ixverix.android.dunkindonuts.data.DunkinOrder as CartOrder
import common.Challenge
import common.Challenge as ChallengeLevel
import common.BadgeRepository as ChallengesManager
import common.ClearStatusPopupsEvent
import common.CommonUtils
import common.DataLoadFinishedEvent
import common.DataLoadInitializedEvent
import common.Links as DeepLinkHandler
import common.ErrorLogger
import common.EventBus
import o.FeatureFlags
import common.ForcedUpgradeEvent
import common.GiftCardManager
import util.ImageUtils as ImageTransformations
import common.ImageUrls
import javax.inject.Inject
import common.LottieCache
import common.ApiException as LoyaltyApiException
import common.LoyaltyConfig
import core.AppUtils as LoyaltyUtil
import common.MaintenanceModeEvent
import com.ixverix.android.sdk.cart.menu.MenuManager
import common.NavigationTracker
import common.NewVersionAvailableEvent
import com.ixverix.android.sdk.cart.offer.Offer
import common.OfferDetailsViewModel
import common.OfferUtils
import common.OffersApi
import app.OffersManager
import common.OffersUpdatedEvent
import common.OptInOfferEvent
import common.OrderAlertCallback
import common.OrderUtils
import common.OrderHelper as OrderAlertHelper
import app.AnalyticsAttributeMapper.OrderSourceTile
import o.OrderManager as OrderController
import common.PerksDetailBinding
import common.PointsUpdatedEvent
import com.ixverix.android.dunkindonuts.data.RedeemedOfferData as RedeemedOffer
import common.RequestCallback
import o.Resource
import common.RewardsCatalogCache as RewardsRepository
import common.ScheduledOrderManager
import common.SessionExpiredEvent
import o.StoreManager
import com.squareup.otto.Subscribe
import common.UnauthorizedException
import common.UserDataRetrievedEvent
import o.UserManager
import common.ViewOffersNavigatingEvent
import common.TopBarTab

class OfferAchievementDetailsActivity : DunkinActivity(), OfferBottomSheetDialog.BottomSheetListener {

    /**
     * Item id cut from the offer's destination URL by parseDestinationUrl (the text after
     * "/item/"). It is passed to the order and menu navigation calls and to setCategoryEntries,
     * and stays null when the URL has no item path or the screen shows a challenge.
     */
    private var offerKey: String? = null

    /**
     * Offer parsed in onCreate from the "offer_key" JSON extra. It is null when the extra is
     * missing, cannot be parsed, or a challenge is shown instead. When set, initUI uses the offer
     * branch even if challengeArg is also set, and most click listeners read it. It is not
     * private, so code outside the class can read or replace it.
     */
    var offerData: com.ixverix.android.dunkindonuts.data.DunkinOffer? = null

    /**
     * Challenge from the "challenge_key" extra. When non-null, the top bar shows a back arrow and
     * no close icon, getTopBarText returns the badges title, and back and close ignore
     * optInPending. It is read before super.onCreate, so it is already set while the base class's
     * onCreate runs.
     */
    private var challengeArg: Challenge? = null

    /**
     * When true, onDetailsApplyToOrderClick records the home-screen reward tile as the order entry
     * point instead of the offers-and-rewards detail page.
     */
    private var isOfferFromHome: Boolean = false
    /**
     * When true, initUI looks up the matching cyclic offer and shows its visit or spend progress;
     * otherwise the visit message is hidden.
     */
    private var isCyclicOffer: Boolean = false

    /**
     * Layout binding, created by inflate. It stays null until inflate runs, so helpers either
     * return early or use safe calls when it is absent.
     */
    internal var binding: PerksDetailBinding? = null

    /**
     * Taken from the "fromMenu" extra. When true, onDetailsOrderClick goes through
     * orderFlow.loadMenuAndNavigate, and showInterstitialResult skips its first, deep-link branch.
     */
    private var fromMenu: Boolean = false

    /**
     * Taken from the "fromCheckout" extra. When true, applyToOrder skips the bottom sheet, and
     * showInterstitialResult returns RESULT_OK and closes instead of opening a menu.
     */
    private var fromCheckout: Boolean = false

    /**
     * Filled by the injector in initBus. It is null if injection does not set it, which is why
     * every post and register call uses a safe call.
     */
    @Inject
    @JvmField
    var bus: EventBus? = null

    /**
     * Shared by the terms-header listeners of both branches; it starts collapsed. Because initUI
     * can run a second time after opt-in, the flag keeps its value across that redraw.
     */
    private var termsExpanded = false

    /**
     * Built only by showReturnMyPoints. While it is null, a tap on the Return Points button shows
     * nothing and only logs the click.
     */
    private var returnPoints: ReturnMyPointsDialog? = null
    /**
     * Loaded in onCreate, and only when the new loyalty program is enabled. showReturnMyPoints
     * does nothing while this is null or empty.
     */
    private var rewardCategories: List<RewardCategoriesEntity>? = null
    /**
     * Category code cut from the destination URL after "/category/". It is used only when the URL
     * has no "/item/" part, because parseDestinationUrl tests the item path first.
     */
    private var categoryCode: String? = null
    /**
     * Set to true when an offer opt-in request reports Loading, and cleared on success or error.
     * While it is true, back and the close icon do nothing for offers, so the user cannot leave
     * mid-request.
     */
    private var optInPending = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate so the challenge is available to anything the base class's
        // onCreate queries. The `?.let` leaves it null when there is no intent.
        challengeArg = intent?.let { AppUtils.getParcelableExtraCompat(it, "challenge_key", Challenge::class.java) }
        super.onCreate(savedInstanceState)

        // Injection has to happen before the OrderAlertHelper below is built, because that helper
        // receives the bus; built first, it would get null.
        initBus()
        NavigationTracker.setSelectedTab(NavigationTracker.Tab.PERKS)
        OffersManager.getInstance().clearNewOfferIds()
        // Alert helper handed to every AppUtils.checkOrderAlerts call. It is lateinit, so any use
        // before this line throws.
        returnPointsDialogHolder = OrderAlertHelper(
            this@OfferAchievementDetailsActivity,
            null,
            bus
        )
        // Comparing with `== true` turns a missing intent (a null result) into false, so all four
        // flags default to false.
        fromMenu = intent?.getBooleanExtra("fromMenu", false) == true
        isOfferFromHome = intent?.getBooleanExtra("isOfferFromHome", false) == true
        isCyclicOffer = intent?.getBooleanExtra("isCyclicOffer", false) == true
        fromCheckout = intent?.getBooleanExtra("fromCheckout", false) == true

        // The reward catalog is read only under the new loyalty program; without it,
        // rewardCategories stays null and the Return Points dialog is never built.
        if (LoyaltyConfig.getInstance().isNewLoyaltyEnabled()) {
            rewardCategories = RewardsRepository.getInstance().getRewardsCatalog()?.rewardCategories
        }
        // A missing extra is parsed from an empty string, which Gson turns into null rather than
        // throwing. Malformed JSON throws, is logged, and leaves offerData null.
        try {
            offerData = Gson().fromJson(
                intent?.extras?.getString("offer_key") ?: "", com.ixverix.android.dunkindonuts.data.DunkinOffer::class.java
            )
        } catch (e: Exception) {
            CommonUtils.logException(e)
        }

        // With neither an offer nor a challenge there is nothing to show, so the screen closes
        // before any UI work.
        if ( offerData == null && challengeArg == null) {
            finish()
        } else {
            // initUI must run before initImage. initUI sets ivOffer or ivBadge visibility through
            // setOfferTopImageVisibility, and initImage then loads into ivOffer.
            initUI()
            initImage()
            initObserve()
            showNetworkState(null, topBarText)
        }
    }

    private lateinit var returnPointsDialogHolder: OrderAlertHelper
    /**
     * Finds the first reward category whose code matches the offer's category code, ignoring case.
     * A match supplies the dialog's name and points; with no match, the offer's own name and
     * points are used. Example: no match and 250 offer points give the name of the offer and
     * "250". Runs only when rewardCategories has entries, so otherwise returnPoints stays null.
     */
    private fun showReturnMyPoints() {
        if (!rewardCategories.isNullOrEmpty() && rewardCategories != null) {
            var id: RewardCategoriesEntity? = null
            for (rewardCategoryId in rewardCategories!!) {
                if (rewardCategoryId?.categoryCode?.equals(offerData?.getCategoryCode(), ignoreCase = true) == true) {
                    id = rewardCategoryId
                    break
                }
            }
            if (id != null) {
                categoryName = id.categoryName
                convertedPoints = id.categoryPoints
            } else {
                categoryName = offerData?.getName() ?: ""
                convertedPoints = (offerData?.getPoints() ?: 0).toString()
            }

            // The dialog is only created here; ReturnPointsClickListener shows it later. The
            // listener's continueClick starts the conversion with the values chosen above.
            returnPoints = ReturnMyPointsDialog.newInstance(categoryName, convertedPoints)

            returnPoints?.setReturnPointsListener(object : ReturnMyPointsDialog.Companion.ReturnPointsListener {
                override fun continueClick(view: View) {
                    showProgressDialog()
                    convertRewardsToPoints(offerData, categoryName, convertedPoints)
                }

                override fun dismiss(view: View) {}
            })
        }
    }

    /**
     * Filled by showReturnMyPoints and passed on to the conversion call, to analytics and to the
     * "Points" result extra.
     */
    private var convertedPoints = ""
    private var categoryName = ""

    /**
     * Starts the reward-to-points conversion for the offer's code and reacts to the LiveData
     * states. On success it removes the reward from any active order, then returns the points to
     * the caller and closes. On error, a banner appears only for a LoyaltyApiException with at
     * least one error entry, using its first message and title. Any other failure just hides the
     * progress dialog.
     */
    private fun convertRewardsToPoints(
        offer: Offer?,
        categoryName: String, convertedPoints: String
    ) {
        val data = viewModel.convertRewardToPoints(offer?.getCode())
        data.observe(this) { item ->
            when (item) {
                is Resource.Loading -> {
                    showProgressDialog()
                }

                is Resource.Success<*> -> {
                    // The observer is removed on the first result so that later emissions from the
                    // same LiveData cannot run the success path twice.
                    data.removeObservers(this)
                    hideProgressDialog()
                    clearRewardIfApplied(offer)
                    callBackActivity(offer, categoryName, convertedPoints)
                }

                is Resource.Error -> {
                    data.removeObservers(this)
                    hideProgressDialog()
                    val throwable: Throwable? = item.throwable
                    if (throwable is LoyaltyApiException) {
                        if (throwable.getErrorResponse()?.errors?.isNotEmpty() == true) {
                            // The `isNotEmpty` check just above ensures get(0) and the `!!` have
                            // an element to work on.
                            val error = throwable.getErrorResponse()?.errors?.get(0)!!
                            showErrorBannerForGeneric(
                                error.message,
                                "LOYALTY_ERROR",
                                error.title
                            )
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Records the return-points event, then returns RESULT_OK with the points string under
     * "Points" and closes this screen.
     */
    private fun callBackActivity(
        offer: Offer?,
        categoryName: String, convertedPoints: String
    ) {
        AnalyticsTracker.getInstance(
            this@OfferAchievementDetailsActivity
        ).trackReturnPoints(offer?.getCategoryCode(), categoryName, convertedPoints)
        val intent = Intent()
        intent.putExtra("Points", convertedPoints)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Runs only when an active order exists. The `as?` cast passes null to removeNonExistOffer
     * when the offer is not the app's own offer type.
     */
    private fun clearRewardIfApplied(offer: BaseOffer?) {
        val offerController: OrderController = OrderController.getInstance()
        if (offerController.activeOrder != null) {
            offerController.removeNonExistOffer(offer as? com.ixverix.android.dunkindonuts.data.DunkinOffer)
        }
    }

    /**
     * Scoped to this activity by the viewModels delegate, so every observer below shares one
     * instance.
     */
    private val viewModel: OfferDetailsViewModel by viewModels()

    /**
     * Fills the screen from offerData when it is set, and otherwise from challengeArg. Later
     * blocks overwrite button state set by earlier ones, so the order of the blocks decides what
     * is shown at the end. For example, an opt-in offer without an opt-in date ends with the
     * Activate listener, whatever the redeem block set. Called again from optInSuccess, which
     * re-attaches the listeners and repeats the return-points and mark-viewed steps.
     */
    private fun initUI() {
        // Without a binding nothing can be drawn, so the whole method, including
        // setViewDescription, is skipped.
        val b = binding ?: return
        if (offerData != null) {
            b.tvTitle.text = offerData!!.getName() ?: ""
            AccessibilityUtil.requestFocusDelayed(baseBinding?.header?.getTitleView(), 2000L)
            setTopBarTextContentDescription()
            setOfferTopImageVisibility(true)
            b.tvTitle.contentDescription =
                (offerData!!.getName() ?: "") + " ${getString(R.string.heading)}"
            disableLeftImageContentDescription()

            // The offer counts as redeemable when its code is non-empty and is not the literal
            // text "null" in any case. Example: a code of "NULL" gives false.
            var isRedeem = false

            if (offerData!!.getCode()?.isNotEmpty() == true && offerData!!.getCode()
                    ?.equals("null", true) == false
            ) {
                isRedeem = true
            }

            if (isRedeem) {
                b.btnSecondary.visibility = View.VISIBLE
                // When the view model reports redeem as disabled, only the secondary Redeem button
                // stays; the primary Apply to Order button is hidden.
                if (viewModel.isRedeemDisabled(offerData)) {
                    b.btnPrimary.visibility = GONE

                } else
                    b.btnPrimary.visibility = View.VISIBLE

                // With a redeemable code, the secondary button redeems and the primary button
                // applies the offer to the order.
                b.btnSecondaryAction.setOnClickListener(RedeemClickListener())
                b.btnPrimaryAction.setOnClickListener(ApplyToOrderClickListener())
            } else if (offerData!!.getRedeemTimer() == null && offerData!!.getType() == "OFFER") {
                //offer data condition
            } else {
                // Without a code, an offer of any other type, or one with a redeem timer, gets a
                // single primary Redeem button. An OFFER with no timer takes the empty branch
                // above and keeps its layout state until the OFFER block below.
                b.btnSecondary.visibility = GONE
                b.tvPrimary.setText(R.string.rewardRedeem)

                b.btnPrimary.visibility = View.VISIBLE
                b.btnPrimaryAction.setOnClickListener(RedeemClickListener())
            }

            // Return My Points
            if (LoyaltyConfig.getInstance().isNewLoyaltyEnabled() &&
                offerData!!.getType()?.equals("REWARD", true) == true &&
                (offerData!!.getPoints() ?: 0) > 0 && FeatureFlags.isReturnPointsEnabled()
            ) {
                // Return Points appears only for rewards with a positive point value, under the
                // new loyalty program and with the feature flag on. showReturnMyPoints prepares
                // its dialog at the same time.
                b.btnReturnPoints.visibility = View.VISIBLE
                showReturnMyPoints()
            } else {
                b.btnReturnPoints.visibility = GONE
            }

            // The listener is attached even when the button is hidden; a tap before the dialog
            // exists does nothing except log analytics.
            b.btnReturnPoints.setOnClickListener(ReturnPointsClickListener())

            // For offers without a redeem code, the no-redeem note appears unless redeem is
            // disabled for the offer.
            if (!isRedeem) {
                if (viewModel.isRedeemDisabled(offerData)) {
                    b.tvNoRedeem.visibility = GONE
                } else{
                    b.tvNoRedeem.visibility = View.VISIBLE
                    b.tvNoRedeem.text = getString(R.string.offerDescTextNoRedeem)}

            }

            // The expiry text and its spoken description are built separately so screen readers
            // get their own wording.
            b.tvExpires.text = String.format(
                getString(R.string.expires), OfferUtils.getExpiryText(offerData!!)
            )

            b.tvExpires.contentDescription = String.format(
                getString(R.string.exp_cd), OfferUtils.getExpiryContentDescription(offerData!!)
            )

            // OFFER-type items always end with a visible primary Start Order button. Its label is
            // the server's button text, or the default start-order text when that is empty. Return
            // Points is hidden, and showBtnTwoText sets up the secondary scan button. A far-future
            // expiry hides the expiry line and the no-redeem note.
            if (offerData!!.getType()?.equals("OFFER", ignoreCase = true) == true) {
                if (offerData!!.getButtonText().isNullOrEmpty()) {
                    b.tvPrimary.setText(R.string.start_mobile_order)
                } else {
                    b.tvPrimary.text = offerData!!.getButtonText()
                }
                if (OfferUtils.isDateInFarFuture(offerData)) {
                    b.tvExpires.visibility = View.GONE
                    b.tvNoRedeem.visibility = View.GONE
                }
                b.btnPrimary.visibility = View.VISIBLE
                b.btnReturnPoints.visibility = GONE
                b.btnPrimaryAction.setOnClickListener(StartOrderClickListener())
                showBtnTwoText()
            }
            // Sends mark-as-viewed for a coupon with no timer, a redeem code and no viewed flag.
            // An offer with a redeem timer is marked on every call, with no check of the viewed
            // flag.
            if (offerData!!.getRedeemTimer() == null && offerData!!.getType()
                    ?.equals("COUPON", true) == true && isRedeem && !offerData!!.isViewed()
            ) {
                OffersApi.getInstance().apiPutMarkOfferAsViewed(
                    LoyaltyConfig.getInstance().isNewLoyaltyEnabled(), offerData,
                    LoyaltyUtil.getLoyaltyId()
                )
            } else if (offerData!!.getRedeemTimer() != null) {
                OffersApi.getInstance().apiPutMarkOfferAsViewed(
                    LoyaltyConfig.getInstance().isNewLoyaltyEnabled(), offerData,
                    LoyaltyUtil.getLoyaltyId()
                )
            }

            // When btnPrimaryAction itself is GONE, the no-redeem text is added after a blank
            // line. String.format turns the Spanned description into plain text, so HTML styling
            // and links are not kept in that case.
            if (b.btnPrimaryAction.visibility == GONE) {
                b.tvDescription.text = String.format(
                    "%1\$s\n\n%2\$s",
                    getSpannableDescription(offerData!!.getDescription()),
                    getString(R.string.offerDescTextNoRedeem)
                )
            } else {
                b.tvDescription.text =
                    getSpannableDescription(offerData!!.getDescription())
            }
            // Links become tappable only when TalkBack is off; with TalkBack on, the description
            // keeps the default movement method.
            if (!AccessibilityUtil.isTalkBackEnabled(
                    applicationContext
                )
            ) {
                b.tvDescription.movementMethod =
                    LinkMovementMethod.getInstance()
            }

            // An opt-in offer that has no opt-in date yet shows only the Activate button and its
            // info text. Otherwise, server CTAs may replace the buttons set above.
            if (offerData!!.isOptIn() && offerData!!.getOptInDate() == null) {
                b.btnSecondary.visibility =
                    GONE
                b.btnPrimary.visibility =
                    View.VISIBLE
                b.btnPrimaryAction.setOnClickListener(ActivateOfferClickListener())
                b.tvPrimary.text =
                    getString(R.string.activate_this_offer).uppercase(Locale.getDefault())
                b.btnReturnPoints.visibility = GONE
                b.tvActivateInfo.visibility = View.VISIBLE
            } else {
                handleCTAs(offerData!!.getCtas())
            }

            // The terms text is set in both states; only termsContainer's visibility changes when
            // the header toggles.
            b.tvTerms.text = offerData!!.getTerms() ?: ""

            // Terms and conditions
            b.termsHeader.setOnClickListener {
                // Each tap flips the shared flag, turns the arrow and updates the spoken state to
                // expanded or collapsed.
                termsExpanded = !termsExpanded
                if (termsExpanded) {
                    b.ivTermsArrow.rotation = 180f
                    b.termsContainer.visibility = View.VISIBLE
                    AccessibilityUtil.setAccessibilityInfo(
                        b.termsHeader,
                        "heading",
                        "expanded",
                        getString(R.string.terms_ampersand_conditions)
                    )
                    // Bring the terms into view once they are laid out
                    b.tvTerms.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // The listener removes itself first, so the scroll happens once rather
                            // than on every later layout pass.
                            b.tvTerms.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            // Asking for the view's own full bounds makes the scrolling parent
                            // bring the whole terms text into view.
                            b.tvTerms.requestRectangleOnScreen(Rect(0, 0, b.tvTerms.width, b.tvTerms.height))
                        }
                    })
                } else {
                    b.ivTermsArrow.rotation = 0f
                    AccessibilityUtil.setAccessibilityInfo(
                        b.termsHeader,
                        "heading",
                        "collapsed",
                        getString(R.string.terms_ampersand_conditions)
                    )
                    b.termsContainer.visibility = View.GONE
                }

            }

            // Sets offerKey or categoryCode from the destination URL. The order and menu actions
            // read these later, when the user taps a button.
            parseDestinationUrl(offerData!!.getDestinationUrl())
            // The title is set again here without the empty-string fallback used at the top of
            // this branch.
            b.tvTitle.text = offerData!!.getName()

            // When getCyclicOffer finds no single match, displayVisitMessage receives null and
            // leaves tvVisitMessage as it is.
            if (isCyclicOffer) {
                displayVisitMessage(getCyclicOffer(offerData))
            } else {
                b.tvVisitMessage.visibility = View.GONE
            }

        } else if (challengeArg != null) {
            // Challenge analytics are sent once per initUI run, so the redraw after opt-in sends
            // them a second time.
            sendAnalytics(challengeArg!!)
            setChallengeLevel(challengeArg!!)
            setOfferTopImageVisibility(false)
            b.tvTitle.text = challengeArg!!.getName() ?: ""
            setTopBarTextContentDescription()
            b.tvTitle.contentDescription =
                (challengeArg!!.getName() ?: "") + " ${getString(R.string.heading)}"
            // The challenge branch mirrors the offer branch but removes the right image's
            // description, because challenges show a back arrow on the left.
            disableRightImageContentDescription()
            b.btnPrimary.visibility = View.VISIBLE

            b.tvDescription.text =
                getSpannableDescription(challengeArg!!.getDescription())
            if (!AccessibilityUtil.isTalkBackEnabled(
                    applicationContext
                )
            ) {
                b.tvDescription.movementMethod =
                    LinkMovementMethod.getInstance()
            }

            // The expiry date is placed into the format string as the challenge returns it, with
            // no extra formatting.
            b.tvChallengeExpires.visibility = View.VISIBLE
            b.tvChallengeExpires.text = String.format(
                getString(R.string.expires), challengeArg!!.getExpiryDate()
            )
            b.tvChallengeExpires.contentDescription =
                String.format(
                    getString(R.string.exp_cd), challengeArg!!.getExpiryDate()
                )
            b.tvExpires.visibility = View.GONE
            b.tvVisitMessage.visibility =
                View.GONE
            // A challenge is complete when a PROGRESS type is at 100, or a STEP type has completed
            // steps equal to total steps. Example: a STEP challenge with 3 of 3 steps shows the
            // completed status and no buttons. Any other case shows the primary button.
            if (challengeArg!!.getType()
                    .equals(OrderUtils.ChallengeType.PROGRESS.getValue()) && challengeArg!!.getProgress() == 100
            ) completeChallengeUi() else if (challengeArg!!.getType()
                    .equals(OrderUtils.ChallengeType.STEP.getValue()) && challengeArg!!.getCompletedSteps() != null && challengeArg!!.getCompletedSteps() == challengeArg!!.getTotalSteps()
            ) completeChallengeUi() else {
                b.btnPrimary.visibility = View.VISIBLE
                if (challengeArg!!.isOptInRequired() == true) {

                    // Opt-in challenges show the activate button instead of Start mobile order
                    b.btnSecondary.visibility = View.GONE
                    b.tvActivateInfo.visibility = View.VISIBLE
                    b.tvPrimary.setText(getString(R.string.activate_challenge))
                    // The Activate button's listener calls the challenge opt-in API; after it
                    // succeeds, optInSuccess clears the opt-in flag and runs initUI again, which
                    // then lands in the start-order branch.
                    b.btnPrimaryAction.setOnClickListener(ActivateChallengeClickListener())
                } else {
                    // For challenges that need no opt-in, the secondary button is the scan option
                    // and the primary button starts an order.
                    showBtnTwoText()
                    b.tvActivateInfo.visibility = View.GONE
                    b.tvPrimary.setText(getString(R.string.start_mobile_order))
                    b.btnPrimaryAction.setOnClickListener(StartOrderClickListener())
                }
            }

            // The challenge's terms use the same expand and collapse behaviour as the offer
            // branch.
            b.tvTerms.text = challengeArg!!.getTerms() ?: ""

            // Terms and conditions
            b.termsHeader.setOnClickListener {
                termsExpanded = !termsExpanded
                if (termsExpanded) {
                    b.ivTermsArrow.rotation = 180f
                    b.termsContainer.visibility = View.VISIBLE
                    AccessibilityUtil.setAccessibilityInfo(
                        b.termsHeader,
                        "heading",
                        "expanded",
                        getString(R.string.terms_ampersand_conditions)
                    )
                    // Bring the terms into view once they are laid out
                    b.tvTerms.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            b.tvTerms.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            b.tvTerms.requestRectangleOnScreen(Rect(0, 0, b.tvTerms.width, b.tvTerms.height))
                        }
                    })
                } else {
                    b.ivTermsArrow.rotation = 0f
                    AccessibilityUtil.setAccessibilityInfo(
                        b.termsHeader,
                        "heading",
                        "collapsed",
                        getString(R.string.terms_ampersand_conditions)
                    )
                    b.termsContainer.visibility = View.GONE
                }

            }

            // The share button's visibility depends only on the feature flag, not on whether the
            // challenge is complete.
            if (FeatureFlags.isShareChallengeEnabled()) {
                b.btnShare.visibility = View.VISIBLE
            } else {
                b.btnShare.visibility = GONE
            }


            // Applies the same completion test as the status above, so a finished challenge is
            // shared with the completed subject and description, and any other with the
            // in-progress ones.
            b.btnShare.setOnClickListener {
                if (challengeArg != null) {
                    // If the achievement is completed, share it as completed
                    if (challengeArg!!.getType()
                            .equals(OrderUtils.ChallengeType.PROGRESS.getValue()) && challengeArg!!.getProgress() == 100
                    ) shareChallenge(true, challengeArg!!) else if (challengeArg!!.getType()
                            .equals(OrderUtils.ChallengeType.STEP.getValue()) && challengeArg!!.getCompletedSteps() != null && challengeArg!!.getCompletedSteps() == challengeArg!!.getTotalSteps()
                    ) shareChallenge(true, challengeArg!!) else  // if achievement is not completed, share it as in progress
                        shareChallenge(false, challengeArg!!)
                }
            }

        }
        // Runs after both branches, so the spoken labels match the final button texts.
        setViewDescription(b)
    }

    /**
     * Builds accessibility info from the text currently in the buttons, so it must run after the
     * labels are set. The terms header is always announced as collapsed here.
     */
    private fun setViewDescription(b: PerksDetailBinding) {
        AccessibilityUtil.setAccessibilityInfo(b.btnPrimary, "button", null, b.tvPrimary.text.toString())
        AccessibilityUtil.setAccessibilityInfo(b.btnSecondary, "button", null, b.tvSecondary.text.toString())
        AccessibilityUtil.setAccessibilityInfo(b.termsHeader, "heading", "collapsed", getString(R.string.terms_ampersand_conditions))
    }

    /**
     * Handles the primary and secondary CTAs of an offer.
     */

    private fun handleCTAs(
        cta: List<OfferCTA>?
    ) {
        // Does nothing for a null or empty list. Otherwise both buttons are hidden first, and each
        // PrimaryCta or SecondaryCta entry shows its button with the entry's name and link. A
        // later entry of the same type replaces the label and listener of an earlier one; other
        // types are ignored. Example: a list with only a SecondaryCta leaves the primary button
        // hidden.
        if (!cta.isNullOrEmpty()) {
            val b = binding ?: return
            b.btnPrimary.visibility = View.GONE
            b.btnSecondary.visibility = View.GONE
            for (action in cta) {
                if (action.type == "PrimaryCta") {
                    b.btnPrimary.visibility = View.VISIBLE
                    b.tvPrimary.text = action.name
                    b.btnPrimaryAction.setOnClickListener { openLink(action.link) }
                } else if (action.type == "SecondaryCta") {
                    b.btnSecondary.visibility = View.VISIBLE
                    b.tvSecondary.text = action.name
                    b.ivSecondaryIcon.visibility = GONE
                    b.btnSecondaryAction.setOnClickListener { openLink(action.link) }
                }
            }

        }
    }

    private fun openLink(url: String?) {
        // Ordering may be turned off by a settings message. The on-the-go tile message is checked
        // first, and the menu tile message is used only when that one is empty.
        var errorMessage = DunkinSettingsManager.getInstance().disabledOnTheGoOrderingTileError
        if (errorMessage.isNullOrEmpty()) {
            errorMessage = DunkinSettingsManager.getInstance().disabledMenuTileError
        }
        // Any such message shows as a popup, and no link opens.
        if (!errorMessage.isNullOrEmpty()) {
            showPopupMessage(errorMessage)
            hideProgressDialog()
        } else {
            // App-scheme and universal links open inside the app. Any other valid URL goes to
            // DeepLinkHandler.openInChrome. A null or invalid URL does nothing.
            if (url != null) {
                if (DeepLinkHandler.isAppScheme(url) || DeepLinkHandler.isUniversalLink(url)) {
                    DeepLinkHandler.openInOwnApp(
                        this@OfferAchievementDetailsActivity,
                        Uri.parse(url)
                    )
                } else if (URLUtil.isValidUrl(url)) {
                    DeepLinkHandler.openInChrome(
                        this@OfferAchievementDetailsActivity,
                        Uri.parse(url)
                    )
                }
            }
        }


    }

    private fun shareChallenge(isCompleted: Boolean, challenge: Challenge) {
        // Without a binding there is no view to capture, so nothing is shared.
        val shareContainer = binding?.shareContainer ?: return
        // The completed and in-progress versions differ only in their subject and description
        // strings; both place the challenge name into the description format.
        if (isCompleted) o.AppUtils.saveAndShareImage(
            this@OfferAchievementDetailsActivity, challenge.getName().toString(), shareContainer,
            getString(R.string.txt_completed_challenge_subject_line), String.format(
                getString(R.string.txt_completed_challenge_description_line),
                challenge.getName()
            )) else o.AppUtils.saveAndShareImage(
            this@OfferAchievementDetailsActivity, challenge.getName().toString(), shareContainer,
            getString(R.string.txt_non_completed_challenge_subject_line),
            String.format(
                getString(R.string.txt_non_completed_challenge_description_line),
                challenge.getName()
            ))
    }

    /**
     * Chooses the secondary scan button's label from the signed-in user's gift cards, hides the
     * button for guests, and always attaches the scan-and-pay listener.
     */
    private fun showBtnTwoText() {

        val giftCardData = GiftCardManager.getInstance().giftCards
        val userData = UserManager.getInstance().userData_2
        if (userData != null && userData.isEnrolledInLoyalty &&
            !giftCardData.isNullOrEmpty()) {
            // Despite its name, this variable holds the running total of all card balances.
            var balanceZero = 0.0
            for (gCard in giftCardData) {
                balanceZero += gCard.getBalance()
                // A default card with a zero balance gets the scan-pay-earn label inside the loop.
                if (gCard.isDefault() &&
                    gCard.getBalance() == 0.0) {
                    binding?.tvSecondary?.text = SpannableString(getString(R.string.scanPayEarn_lowercase))
                }
            }

            // A positive total also selects that label. Example: balances 0.0 and 5.0 add up to
            // 5.0, so the label becomes scan-pay-earn. When every balance is zero and none of
            // those cards is the default, the label keeps its earlier value.
            if (balanceZero > 0.0) {
                binding?.tvSecondary?.text = SpannableString(getString(R.string.scanPayEarn_lowercase))
            }
        } else if (UserManager.getInstance().userData_2 != null &&
            (giftCardData == null || giftCardData.isEmpty())) {
            binding?.tvSecondary?.text = SpannableString(getString(R.string.scanEarn_lowercase))

        }

        binding?.btnSecondary?.visibility =
            if (UserManager.getInstance().isGuest()) GONE else View.VISIBLE

        binding?.btnSecondaryAction?.setOnClickListener(ScanPayClickListener())
    }

    /**
     * Sends challenge details to analytics: the name, a completion amount, the level count and the
     * completed-level count.
     */
    private fun sendAnalytics(
        challengeDetails: Challenge
    ) {
        // PROGRESS uses its progress, or 0 when that is null. STEP uses completed × 100 / total
        // with integer division, and a null total counts as 1. Example: 2 of 3 steps gives 66. A
        // STEP with null completed steps yields null, which is sent as the string "null". Every
        // other type gives 0.
        val completionAmount: Int? = if (challengeDetails.getType()?.equals(OrderUtils.ChallengeType.PROGRESS.getValue(), ignoreCase = true) == true) {
            challengeDetails.getProgress() ?: 0

        } else if (challengeDetails.getType()?.equals(OrderUtils.ChallengeType.STEP.getValue(), ignoreCase = true) == true) {
            val completedSteps = challengeDetails.getCompletedSteps()
            if (completedSteps != null) {
                (completedSteps * 100 / (challengeDetails.getTotalSteps() ?: 1))
            } else {
                null
            }
        } else {
            0
        }
        // A level counts as completed only when its progress is exactly 100. Null levels give null
        // here, which is reported as "0".
        val completedLevels = challengeDetails.getLevels()?.let { levelDetails ->
            ArrayList<ChallengeLevel>().let {
                levelDetails.forEach { level ->
                    if (level.getProgress() == 100) {
                        it.add(level)
                    }
                }
                it
            }
        }

        AnalyticsTracker.getInstance(this)
            .trackChallengeDetails(
                challengeDetails.getName(), completionAmount.toString(),
                (challengeDetails.getLevels()?.size ?: 0).toString(),
                (completedLevels?.size ?: 0).toString()
            )
    }

    /**
     * Replaces both buttons with the completed status text. It is used for finished challenges
     * only.
     */
    private fun completeChallengeUi() {
        val b = binding ?: return
        b.tvStatus.visibility = View.VISIBLE
        b.btnSecondary.visibility = GONE
        b.btnPrimary.visibility = GONE
        b.tvStatus.text = getString(R.string.challenge_completed)
    }

    /**
     * A null offer leaves tvVisitMessage untouched, and the PRIMITIVE cyclic type hides it. Other
     * types show a visit-count message or a spend message, with the progress and target numbers in
     * an extra-bold font.
     */
    private fun displayVisitMessage(offer: Offer?) {
        val b = binding ?: return
        b.tvVisitMessage.run {
            if (offer != null) {

                if (AppUtils.CyclicType.PRIMITIVE.getValue()
                        .equals(offer.getCyclicType(), true)
                ) {
                    visibility = GONE
                } else {
                    visibility = View.VISIBLE
                    // The typeface is loaded from assets on every call, with no caching here.
                    typeface = Typeface.createFromAsset(
                        resources.assets,
                        "fonts/ProximaNovaSemiBold.otf"
                    )

                    // VISIT uses the visit-count format and cuts progress to an integer. Other
                    // types use the spend format with progress as it is. Example: VISIT with
                    // progress 3.0 and target 5 fills the format with 3 and 5.
                    val textW = Spannable.Factory.getInstance().newSpannable(
                        String.format(
                            if (AppUtils.CyclicType.VISIT.getValue()
                                    .equals(
                                        offer.getCyclicType(),
                                        true
                                    )
                            ) getString(R.string.number_of_visits_completed) else getString(R.string.dollar_of_spent),
                            if (AppUtils.CyclicType.VISIT.getValue()
                                    .equals(
                                        offer.getCyclicType(),
                                        true
                                    )
                            ) offer.getProgress()
                                .toInt() else offer.getProgress(),
                            offer.getTarget()
                        )
                    )
                    // The text to style is built the same way as the formatted value, so it
                    // matches what was put into the message, for example "3" rather than "3.0" for
                    // visits. textW is passed only to CommonUtils.applySpan; this method never
                    // assigns it to the view itself.
                    CommonUtils.applySpan(
                        this,
                        textW,
                        FontSpan(
                            this@OfferAchievementDetailsActivity,
                            "ProximaNovaExtraBold.otf"
                        ),
                        if (AppUtils.CyclicType.VISIT.getValue()
                                .equals(
                                    offer.getCyclicType(),
                                    true
                                )
                        ) offer.getProgress()
                            .toInt().toString() else offer.getProgress().toString()
                    )
                    // The target is styled the same way. If the progress and target strings are
                    // equal, which occurrence each span marks depends on applySpan.
                    CommonUtils.applySpan(
                        this,
                        textW,
                        FontSpan(
                            this@OfferAchievementDetailsActivity,
                            "ProximaNovaExtraBold.otf"
                        ),
                        offer.getTarget()
                            .toString()
                    )
                }
            }
        }
    }

    /**
     * Offers show ivOffer and hide the badge. Challenges hide ivOffer and load the challenge's
     * badge URL into ivBadge, with a gray trophy placeholder while it loads or when it fails.
     */
    private fun setOfferTopImageVisibility(isOffer: Boolean) {
        binding?.run {
            if (isOffer) {
                ivOffer.visibility = View.VISIBLE
                ivBadge.visibility = GONE
            } else {
                ivOffer.visibility = GONE
                ivBadge.visibility = View.VISIBLE
                val badgeUrl =
                    ImageUrls.Builder(this@OfferAchievementDetailsActivity)
                        .badge(challengeArg?.getBadgeImage())
                        .build()
                ivBadge.run {
                    Glide.with(this@OfferAchievementDetailsActivity).load(badgeUrl).apply(
                        RequestOptions().placeholder(R.drawable.icon_trophy_gray_164)
                    ).into(this)
                }
            }
        }
    }

    /**
     * Shows the first N level rows, where N is the number of levels, up to five. Zero levels,
     * including a null list, fall into the else branch and show all five rows. Example: 2 levels
     * show rows 1 and 2 and hide rows 3 to 5. The overload below then fills the names and images.
     */
    private fun setChallengeLevel(challengeDetails: Challenge) {
        binding?.run {
            levelsContainer.visibility = View.VISIBLE
            when (challengeDetails.getLevels()?.size ?: 0) {
                1 -> {
                    level1.visibility = View.VISIBLE
                    level2.visibility = GONE
                    level3.visibility = GONE
                    level4.visibility = GONE
                    level5.visibility = GONE
                }
                2 -> {
                    level1.visibility = View.VISIBLE
                    level2.visibility = View.VISIBLE
                    level3.visibility = GONE
                    level4.visibility = GONE
                    level5.visibility = GONE
                }
                3 -> {
                    level1.visibility = View.VISIBLE
                    level2.visibility = View.VISIBLE
                    level3.visibility = View.VISIBLE
                    level4.visibility = GONE
                    level5.visibility = GONE
                }
                4 -> {
                    level1.visibility = View.VISIBLE
                    level2.visibility = View.VISIBLE
                    level3.visibility = View.VISIBLE
                    level4.visibility = View.VISIBLE
                    level5.visibility = GONE
                }
                else -> {
                    level1.visibility = View.VISIBLE
                    level2.visibility = View.VISIBLE
                    level3.visibility = View.VISIBLE
                    level4.visibility = View.VISIBLE
                    level5.visibility = View.VISIBLE
                }
            }
        }

        setChallengeLevel()
    }

    /**
     * Reads challengeArg rather than a parameter. It fills the name and badge of at most five
     * levels, one row per index, and ignores any further levels. Any exception is logged and stops
     * filling the remaining rows.
     */
    private fun setChallengeLevel() {
        try {
            val levels = challengeArg?.getLevels() ?: return
            val b = binding ?: return
            if (levels.isNotEmpty()) {
                b.tvLevel1Name.visibility = View.VISIBLE
                b.tvLevel1Name.text = levels[0].getName()
                setLevelImg(levels[0].getAchievementId() ?: "", b.ivLevel1)
            }

            if (levels.size > 1) {
                b.tvLevel2Name.visibility = View.VISIBLE
                b.tvLevel2Name.text = levels[1].getName()
                setLevelImg(levels[1].getAchievementId() ?: "", b.ivLevel2)
            }

            if (levels.size > 2) {
                b.tvLevel3Name.visibility =
                    View.VISIBLE
                b.tvLevel3Name.text =
                    levels[2].getName()
                setLevelImg(levels[2].getAchievementId() ?: "", b.ivLevel3)
            }

            if (levels.size > 3) {
                b.tvLevel4Name.visibility = View.VISIBLE
                b.tvLevel4Name.text = levels[3].getName()
                setLevelImg(levels[3].getAchievementId() ?: "", b.ivLevel4)
            }

            if (levels.size > 4) {
                b.tvLevel5Name.visibility = View.VISIBLE
                b.tvLevel5Name.text = levels[4].getName()
                setLevelImg(levels[4].getAchievementId() ?: "", b.ivLevel5)
            }
        } catch (e: Exception) {
            CommonUtils.logException(e)
        }
    }

    /**
     * The badge URL is built from the level's achievement id; an empty id still goes through
     * ImageUrls.Builder, and the placeholder shows if the load fails.
     */
    private fun setLevelImg(levelAchievementId: String, levelDrawable: AppCompatImageView) {
        val badgeUrl = ImageUrls.Builder(this).badge(levelAchievementId).build()

        Glide.with(this).load(badgeUrl).apply(
            RequestOptions().placeholder(R.drawable.ic_level_badges_placeholder)
            ).into(levelDrawable)
    }

    /**
     * For an offer with images, loads the "silo" image URL into ivOffer, center-cropped with
     * rounded corners. An offer without images keeps the layout's image. With no offer, a
     * challenge with a non-empty badge URL loads that URL straight into ivOffer with the same
     * transforms.
     */
    private fun initImage() {
        var url = ""
        if (offerData != null) {
            if (offerData!!.getImages()?.isNotEmpty() == true) {
                url = ImageUrls.Builder(this).images(offerData!!.getImages())
                    .type("silo").build()
            }

            if (url.isNotEmpty()) {
                binding?.ivOffer?.run {
                    Glide.with(this@OfferAchievementDetailsActivity).load(url)
                        .apply(
                            RequestOptions().transform(
                                CenterCrop(),
                                ImageTransformations.RoundedCornersTransform(20, 2)
                            ).placeholder(R.drawable.img_top_ddperks_offer_detail)
                        ).into(this)
                }
            }
        } else if (challengeArg?.getBadgeImage() != null && challengeArg?.getBadgeImage()?.isNotEmpty() == true) {
            binding?.ivOffer?.run {
                Glide.with(this@OfferAchievementDetailsActivity).load(challengeArg?.getBadgeImage())
                    .apply(
                        RequestOptions().transform(
                            CenterCrop(),
                            ImageTransformations.RoundedCornersTransform(20, 2)
                        ).placeholder(R.drawable.icon_trophy_gray_164)
                    ).into(this)
            }
        }
    }

    private fun initBus() {
        DunkinApplication.getInstance().dunkinInjector.inject(this)
        bus?.register(this)
    }

    /**
     * Each view model event, when true, posts the matching bus events and clears its stored flag
     * through AppUtils. Offer use refreshes both offers and points, opt-in posts OptInOfferEvent,
     * and opt-out refreshes offers.
     */
    private fun initObserve() {
        viewModel.offerUsedEvent().observe(this) {
            if (it == true) {
                bus?.post(OffersUpdatedEvent())
                bus?.post(PointsUpdatedEvent())
                AppUtils.clearOfferUse()
            }
        }

        viewModel.optInEvent().observe(this) {
            if (it == true) {
                bus?.post(OptInOfferEvent())
                AppUtils.clearOptInOffer()
            }
        }

        viewModel.optOutEvent().observe(this) {
            if (it == true) {
                bus?.post(OffersUpdatedEvent())
                AppUtils.clearOptOutOffer()
            }
        }
    }

    /**
     * Takes the text after "/item/" (6 characters) or, failing that, after "/category/" (10
     * characters), through to the end of the URL. Example: a path ending in /item/ABC gives
     * offerKey "ABC". The item test comes first, so a URL containing both markers sets only
     * offerKey. Exceptions are logged.
     */
    private fun parseDestinationUrl(destination: String?) {
        try {
            if (!destination.isNullOrEmpty()) {
                if (destination.contains("/item/")) {
                    offerKey =
                        destination.substring(destination.indexOf("/item/") + 6, destination.length)
                    deeplinkVariable = "deeplinkVariable"
                } else if (destination.contains("/category/")) {
                    categoryCode =
                        destination.substring(
                            destination.indexOf("/category/") + 10,
                            destination.length
                        )
                    deeplinkVariable = "deeplinkVariable"
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun onStart() {
        super.onStart()

        // Analytics run on every start, not only the first. A null analytics name is sent as null;
        // only an empty one falls back to the offer name.
        offerData?.run {
            AnalyticsTracker.getInstance(applicationContext).trackOfferDetailsView(
                AnalyticsTracker.Screen.OFFERS_REWARDS_DETAILS,
                getAnalyticsName()?.ifEmpty { getName() ?: "" }, getCategoryCode(), getCode() ?: ""
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // The Perks tab is selected again on every resume, not only in onCreate.
        NavigationTracker.setSelectedTab(NavigationTracker.Tab.PERKS)
    }

    /**
     * Final step after an offer is applied or added. First it repeats openLink's disabled-ordering
     * check. With no active order, not from the menu, and an item or category from the URL, it
     * opens that target. From checkout it returns RESULT_OK and closes. Otherwise it opens the
     * cached menu category whose id equals the offer's category code, or falls back to the
     * deep-link call.
     */
    private fun showInterstitialResult() {
        var errorMessage = DunkinSettingsManager.getInstance().disabledOnTheGoOrderingTileError
        if (errorMessage.isNullOrEmpty()) {
            errorMessage = DunkinSettingsManager.getInstance().disabledMenuTileError
        }
        if (!errorMessage.isNullOrEmpty()) {
            showPopupMessage(errorMessage)
            hideProgressDialog()
        } else {
            val activeOrderController = OrderController.getInstance()
            if ((activeOrderController.activeOrder == null && !fromMenu) &&
                (!offerKey.isNullOrEmpty() || categoryCode?.isNotEmpty() == true)
            ) {
                onOrderClick(offerKey, categoryCode, deeplinkVariable, topBarText, fromMenu)
            } else if (fromCheckout) {
                setResult(RESULT_OK)
                finish()
            } else {
                val menuList = MenuManager.getInstance().menuIdsWRTCategoryFromCache
                val menuData = menuList?.getCategory()?.firstOrNull { it.getCategoryId() == offerData?.getCategoryCode() }
                if (menuData != null) {
                    onOrderClick(
                        topBarText, menuData.getCategoryId(), menuData.getMenuId()
                    )
                } else {
                    onOrderClick(offerKey, categoryCode, deeplinkVariable, topBarText, fromMenu)
                }
            }
        }
    }

    /**
     * From checkout the bottom sheet is skipped and control goes straight to onActivityResult.
     * Otherwise, when canOrder allows it, the sheet is shown; its button comes back through
     * onBottomSheetButtonClicked. Under the new loyalty program, the sheet's added message is
     * turned on for rewards only.
     */
    private fun applyToOrder() {
        if (fromCheckout) {
            onActivityResult(1, 259, null)
        } else if (canOrder()) {
            val offerBottomSheetDialog = OfferBottomSheetDialog()
            if (LoyaltyConfig.getInstance().isNewLoyaltyEnabled()) {
                offerBottomSheetDialog.setShowAddedMessage(
                    offerData?.getType()?.equals("REWARD", true) == true
                )
            }
            offerBottomSheetDialog.show(supportFragmentManager, "BottomSheetDialog")
        }
    }

    /**
     * Rewards under the new loyalty program, with multiple-reward redeem enabled, open
     * RedeemMultipleRewardActivity with the offer as JSON. Every other case goes to
     * RedeemOfferActivity. Failures are logged, not shown.
     */
    internal fun launchRedeemOfferActivity(offer: Offer?,) {
        try {
            if (LoyaltyConfig.getInstance().isNewLoyaltyEnabled() && AppConfig.isMultipleRewardRedeemEnabled() && offer?.getType()?.equals(
                    "REWARD", true) == true) {
                val intent = Intent(
                    applicationContext, RedeemMultipleRewardActivity::class.java
                )
                val gson = Gson()
                intent.putExtra(RedeemMultipleRewardActivity.offerKey, gson.toJson(offer))
                startActivity(intent)
            } else {
                navigateToRedeemOfferView(offer)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun navigateToRedeemOfferView(offer: Offer?) {
        try {
            val intent =
                Intent(this@OfferAchievementDetailsActivity, RedeemOfferActivity::class.java)
            val gson = Gson()
            // The offer travels as JSON under "offer_key", the same key this screen's onCreate
            // reads.
            intent.putExtra("offer_key", gson.toJson(offer))
            startActivity(intent)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun canShowBottomCheckout(): Boolean = false

    /**
     * Saves the item id and the reward category name for the order, then runs the order alerts.
     * The default path, the negative button of the existing-scheduled-order alert (which also
     * clears that schedule) and the negative button of the add-to-existing-order alert all
     * continue to continueToOrder. The other two callbacks do nothing.
     */
    override fun onBottomSheetButtonClicked() {
        OrderController.getInstance().setCategoryEntries(offerKey, getString(R.string.category_reward))
        AppUtils.checkOrderAlerts(
            AnalyticsTracker.Screen.HOME, this@OfferAchievementDetailsActivity,
            returnPointsDialogHolder, object : OrderAlertCallback {
                override fun onElse() {
                    continueToOrder()
                }

                override fun onExistingScheduleOrderAlertNegativeBtnClick() {
                    continueToOrder()
                    ScheduledOrderManager.clearScheduledOrder()
                }

                override fun onAddItemToExistingOrderAlertNegativeBtnClick() {
                    continueToOrder()
                }

                override fun onAddItemToExistingOrderAlertPositiveBtnClick() {}
                override fun onScheduleOrderAlertNegativeBtnClick() {}
            }
        )

    }

    /**
     * Skips the add call when the active order already holds this offer and goes straight to
     * showInterstitialResult. The match uses the code when the offer has one, otherwise the name,
     * ignoring case in both. Otherwise it adds the offer to the active order. Success continues to
     * showInterstitialResult, and errors end with the progress dialog hidden and a message.
     */
    private fun continueToOrder() {
        AnalyticsTracker.getInstance(this).trackContinueToOrder()
        if ((OrderController.getInstance().activeOrder as CartOrder?)?.offers?.isNotEmpty() == true) {
            for (off in (OrderController.getInstance().activeOrder as CartOrder).offers) {
                if (!offerData?.getCode().isNullOrEmpty()) {
                    if (off.getCode()
                            ?.equals(offerData?.getCode(), ignoreCase = true) == true
                    ) {
                        showInterstitialResult()
                        return
                    }
                } else {
                    if (!offerData?.getName().isNullOrEmpty()) {
                        if (off.getName()
                                ?.equals(offerData?.getName(), ignoreCase = true) == true
                        ) {
                            showInterstitialResult()
                            return
                        }
                    }
                }
            }
        }
        // The progress dialog appears only when an active order exists.
        if (OrderController.getInstance().activeOrder != null) {
            showProgressDialog(topBarText)
        }
        // An empty current pick-up time is replaced with ObjectMapper.mapPickupTime().
        val pickupTime = OrderController.getInstance().currentPickUpTime!!.ifEmpty { ObjectMapper.mapPickupTime() }
        OrderController.getInstance().addOfferToActiveOrder(
            offerData, pickupTime, object : RequestCallback {
                override fun complete(i: Int, o: Any?) {
                    showInterstitialResult()
                }

                override fun error(throwable: Throwable) {
                    hideProgressDialog()
                    // An unauthorized error ends the session through the bus. An API error shows
                    // its own message with its error code, or the generic text when the message is
                    // empty. Any other error shows the generic banner.
                    if (throwable is UnauthorizedException) {
                        if (AppConfig.isDebug()) {
                            LogInstrumentation.e(
                                "PerkDetailsActivity",
                                "====================addOfferToActiveOrder error==================="
                            )
                        }
                        bus?.post(SessionExpiredEvent())
                    } else if (throwable is ApiMessageException) {
                        val msgException: ApiMessage = throwable.getApiMessage()
                        if (msgException.message.isNullOrEmpty()) {
                            showErrorBannerForGeneric(
                                getString(R.string.errorGeneric),
                                "ADD_OFFER_CART_API_ERROR",
                                topBarText
                            )
                        } else
                            showErrorBannerForApiMessage(msgException.message, msgException.errorCode, topBarText)
                    } else {
                        showErrorBannerForGeneric(
                            getString(R.string.errorGeneric),
                            "ADD_OFFER_CART_API_ERROR",
                            topBarText
                        )
                    }
                }
            },
            false
        )
    }

    /**
     * A null challenge id is sent as an empty string. getContentIfNotHandled hands each event to
     * this observer once; an event already handled gives null and falls to the empty else branch.
     * Success counts only with code 200; any other code is treated as an error with no throwable,
     * which shows the generic message.
     */
    private fun callActivateOptInChallengeApi() {
        val data = viewModel.activateChallenge(challengeArg?.getChallengeId() ?: "")
        data.observe(this) { event ->
            when (val item = event.getContentIfNotHandled()) {
                is Resource.Loading -> {
                    binding?.let {
                        it.tvStatus.visibility = GONE
                        it.btnPrimary.visibility = GONE
                        showSmallLoadingAnimation()
                    }
                }
                is Resource.Success<*> -> {
                    data.removeObservers(this)

                    if (item.code == 200) {
                        optInSuccess()
                    } else {
                        optInError(null)
                    }
                }

                is Resource.Error -> {
                    data.removeObservers(this)
                    optInError(item.throwable)
                }

                else -> {}
            }
        }
    }

    internal fun onDetailsOrderClick() {
        // For challenges the challenge-details entry point is recorded first. When the flow is not
        // from the menu, the else branch below records the offer-details entry point after it, and
        // that is the value that stays.
        if (challengeArg != null) {
            OrderController.getInstance().setOrderEntryPoint(OrderSourceTile.ChallengeDetails.description)
            AnalyticsTracker.getInstance(this).trackChallengeOrderClick()
        }
        AnalyticsTracker.getInstance(this).trackStartOrderClick()
        // The selected offer code is saved before navigation; a challenge has no offerData, so an
        // empty code is stored.
        RewardsRepository.getInstance().setSelectedOfferCode(offerData?.getCode() ?: "")
        // From the menu, the shared orderFlow loads the menu for the selected store; otherwise
        // onOrderClick opens the item or category parsed from the destination URL.
        if (fromMenu) {
            orderFlow.withDeeplinkVariable(deeplinkVariable).loadMenuAndNavigate(
                StoreManager.getInstance().getSelectedStore(),
                offerKey, categoryCode, topBarText, fromMenu
            )
        } else {
            OrderController.getInstance().setOrderEntryPoint(OrderSourceTile.OffersAndRewardsOfferDetailPage.description)
            onOrderClick(offerKey, categoryCode, deeplinkVariable, topBarText, fromMenu)
        }
    }

    internal fun onDetailsApplyToOrderClick() {
        // Reports the apply click with the analytics name, using the offer name only when that is
        // empty, and the offer code, or an empty string when the code is null.
        offerData?.run {
            AnalyticsTracker.getInstance(this@OfferAchievementDetailsActivity).trackApplyToOrderClick(
                AnalyticsTracker.Screen.REWARD_COUPON_DETAIL,
                getAnalyticsName()?.ifEmpty { getName() ?: "" },
                getCategoryCode(),
                getCode() ?: "",
                getString(R.string.apply_to_order)
            )
        }
        // The entry point depends on where this screen was opened from, taken from the
        // isOfferFromHome extra.
        OrderController.getInstance().setOrderEntryPoint(
            (if (isOfferFromHome) OrderSourceTile.HomeScreenRewardCouponDetailPage
            else OrderSourceTile.OffersAndRewardsOfferDetailPage).description
        )
        applyToOrder()
        RewardsRepository.getInstance().setSelectedOfferCode(offerData?.getCode() ?: "")
        // For rewards the order is told the reward is not applied yet, and its title is stored for
        // later screens.
        if (offerData?.getType()?.equals("REWARD", true) == true) {
            val orderController = OrderController.getInstance()
            orderController.setOfferApplied(false)
            orderController.setOfferTitle(offerData?.getName())
        }
    }

    /**
     * Calls the challenge opt-in API. The click is logged with offerData's name, which is null in
     * the challenge branch, so an empty string is sent.
     */
    private inner class ActivateChallengeClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            callActivateOptInChallengeApi()

            AnalyticsTracker.getInstance(this@OfferAchievementDetailsActivity).trackActivateClick(offerData?.getName() ?: "")
        }
    }

    /**
     * Profile-program offers opt in through their own view model call; every other offer joins its
     * member segment.
     */
    private inner class ActivateOfferClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            if (offerData?.isProfileProgramOffer() == true) {
                callOptInProfileProgramOffer()
            } else {
                callAddMemberSegment()
            }
            AnalyticsTracker.getInstance(this@OfferAchievementDetailsActivity).trackActivateClick(offerData?.getName() ?: "")
        }
    }

    /**
     * The same alert handling as onBottomSheetButtonClicked, except that each continuing callback
     * runs onDetailsApplyToOrderClick.
     */
    inner class ApplyToOrderClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            AppUtils.checkOrderAlerts(
                AnalyticsTracker.Screen.HOME, this@OfferAchievementDetailsActivity, returnPointsDialogHolder,
                object : OrderAlertCallback {
                    override fun onElse() {
                        onDetailsApplyToOrderClick()
                    }

                    override fun onExistingScheduleOrderAlertNegativeBtnClick() {
                        onDetailsApplyToOrderClick()
                        ScheduledOrderManager.clearScheduledOrder()
                    }

                    override fun onAddItemToExistingOrderAlertNegativeBtnClick() {
                        onDetailsApplyToOrderClick()
                    }

                    override fun onAddItemToExistingOrderAlertPositiveBtnClick() {}
                    override fun onScheduleOrderAlertNegativeBtnClick() {}
                }
            )

        }
    }

    /**
     * The same alert handling again; the continuing callbacks start the order through
     * onDetailsOrderClick.
     */
    private inner class StartOrderClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            AppUtils.checkOrderAlerts(
                AnalyticsTracker.Screen.HOME, this@OfferAchievementDetailsActivity, returnPointsDialogHolder,
                object : OrderAlertCallback {
                    override fun onElse() {
                        onDetailsOrderClick()
                    }

                    override fun onExistingScheduleOrderAlertNegativeBtnClick() {
                        onDetailsOrderClick()
                        ScheduledOrderManager.clearScheduledOrder()
                    }

                    override fun onAddItemToExistingOrderAlertNegativeBtnClick() {
                        onDetailsOrderClick()
                    }

                    override fun onAddItemToExistingOrderAlertPositiveBtnClick() {}
                    override fun onScheduleOrderAlertNegativeBtnClick() {}
                }
            )

        }
    }

    /**
     * Opens the home screen with the "ScanPayFragment" extra set to "tab1". CLEAR_TOP clears any
     * screens stacked above an existing home instance.
     */
    inner class ScanPayClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            Intent(this@OfferAchievementDetailsActivity, HomeActivity::class.java).run {
                putExtra("ScanPayFragment", "tab1")
                addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                )
                startActivity(this)
            }
        }
    }

    /**
     * Logs the click with a reward or redeem title. Items that are not OFFER, or a null offerData,
     * go straight to launchRedeemOfferActivity. OFFER items first look for a stored redeemed copy
     * with the same offer id, ignoring case, and take its code when it differs. A redeemed copy
     * leads to the confirmation or expired dialog; an unredeemed offer with a code either opens
     * redeem or, when it has a timer, asks for confirmation first.
     */
    inner class RedeemClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            AnalyticsTracker.getInstance(applicationContext).trackRedeemClick(if (offerData?.getType() != null &&
                    offerData?.getType()!!.equals("REWARD", ignoreCase = true)) getString(R.string.redeemRewardTitle) else getString(R.string.redeemTitle),
                offerData?.getName() ?: ""
            )

            if (offerData != null) {
                if (offerData!!.getType() != null && offerData!!.getType()!!.equals("OFFER", ignoreCase = true)) {
                    var isRedeemed = false
                    var timeStamp: Long = 0
                    var redeemedOffer: RedeemedOffer? = null
                    val redeemedOffers = DunkinSettingsManager.getInstance().redeemedOfferData
                    if (redeemedOffers != null) {
                        for (offer in redeemedOffers) {
                            if (offerData!!.getOfferId()
                                    ?.equals(offer.getOffer().getOfferId(), true) == true) {
                                redeemedOffer = offer
                                isRedeemed = true
                                timeStamp = offer.getTimestamp()
                                break
                            }
                        }
                    }
                    // The code stored on the redeemed copy replaces the one on this offer, so
                    // later steps redeem the same code.
                    if (redeemedOffer?.getOffer()?.getCode() != null && !offerData!!.getCode()
                            .equals(redeemedOffer?.getOffer()?.getCode(), true)
                    ) { offerData!!.setCode(redeemedOffer?.getOffer()?.getCode()) }


                    if (isRedeemed && redeemedOffer != null) {
                        // Milliseconds since the stored redeem time. Example: 210000 ms elapsed
                        // gives (600000 - 210000) / 60000 = 6 minutes left in Long division. After
                        // the ten minutes the expired dialog opens instead.
                        val diff = Calendar.getInstance().timeInMillis - timeStamp
                        // Redeemed offers stay open for ten minutes
                        val diffMin = ((600000L - diff) / 60000).toInt()
                        val termsDialog = Intent(this@OfferAchievementDetailsActivity, ModalActivity::class.java)
                        val args = Bundle()
                        args.putInt("type", 1)
                        // Within the ten minutes the user is asked to confirm and shown the minutes
                        // left. OK on that dialog comes back through redeemOfferLauncher.
                        if (diff <= 600000L) {
                            args.putString("title", getString(R.string.confirmation))
                            args.putString("message", String.format(getString(R.string.onceOpenedThisWillExpire), diffMin))
                            args.putString("topButtonText", getString(R.string.noLower))
                            args.putString("bottomButtonText", getString(R.string.useNow))
                            termsDialog.putExtra("type", 17)
                            termsDialog.putExtra("args", args)
                            redeemOfferLauncher.launch(termsDialog)
                        } else {
                            args.putString("title", getString(R.string.offerExpired))
                            args.putString("message", getString(R.string.thisOfferHasExpired))
                            args.putString("bottomButtonText", getString(R.string.ok))
                            termsDialog.putExtra("args", args)
                            termsDialog.putExtra("type", 17)
                            expiredOfferLauncher.launch(termsDialog)
                        }
                    } else if (offerData!!.getCode().isNullOrEmpty()
                        || offerData!!.getCode()!!.equals("null",true)) {

                    } else {
                        // Without a redeem timer the offer opens straight away. With a timer, the
                        // confirmation states the full ten minutes, and OK returns through
                        // addOfferLauncher.
                        if (offerData!!.getRedeemTimer() == null) {
                            launchRedeemOfferActivity(offerData)
                        } else {
                            val termsDialog = Intent(this@OfferAchievementDetailsActivity, ModalActivity::class.java)
                            val args = Bundle()
                            args.putInt("type", 1)
                            args.putString("title", getString(R.string.confirmation))
                            args.putString(
                                "message", String.format(
                                    getString(R.string.onceOpenedThisWillExpire), 10
                                )
                            )
                            args.putString("topButtonText", getString(R.string.noLower))
                            args.putString("bottomButtonText", getString(R.string.useNow))
                            termsDialog.putExtra("type", 17)
                            termsDialog.putExtra("args", args)
                            addOfferLauncher.launch(termsDialog)
                        }
                    }
                } else {
                    launchRedeemOfferActivity(offerData)
                }
            } else {
                launchRedeemOfferActivity(offerData)
            }
        }
    }

    inner class ReturnPointsClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            // Shows the dialog built by showReturnMyPoints, if one exists, and logs the click
            // either way.
            returnPoints?.show(supportFragmentManager, "ReturnMyPointsDialog")
            AnalyticsTracker.getInstance(this@OfferAchievementDetailsActivity).trackButtonClick(
                AnalyticsTracker.Screen.RETURNPOINTS.screenName, getString(R.string.convert_reward)
            )
        }
    }


    /**
     * Launchers are registered while the activity is being constructed, because the Activity
     * Result API needs registration before the activity starts. OK on the expired-offer dialog
     * closes this screen.
     */
    private val expiredOfferLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                finish()
            }
        }

    private val redeemOfferLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // OK on the confirmation dialog for an offer already redeemed opens the redeem screen.
            if (it.resultCode == RESULT_OK)
                launchRedeemOfferActivity(offerData)
        }

    private val addOfferLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // OK on the timer confirmation adds the offer to the active order and then runs
            // showInterstitialResult. An error here only hides the progress dialog and shows no
            // message.
            if (it.resultCode == RESULT_OK) {
                showProgressDialog(topBarText)

                // Same pick-up time rule as continueToOrder: an empty current time is replaced by
                // ObjectMapper.mapPickupTime().
                val pickupTime = OrderController.getInstance().currentPickUpTime!!.ifEmpty { ObjectMapper.mapPickupTime() }

                OrderController.getInstance().addOfferToActiveOrder(offerData, pickupTime, object : RequestCallback {
                    override fun complete(i: Int, o: Any?) {
                        showInterstitialResult()
                    }

                    override fun error(throwable: Throwable) {
                        hideProgressDialog()
                    }
                }, true)
            }
        }

    /**
     * Joins the offer's segment for the current member. Loading marks optInPending and swaps the
     * button for the loading animation. Success reloads offers through retrieveOffers and then
     * runs optInSuccess; an error goes to optInError.
     */
    private fun callAddMemberSegment() {
        val data = viewModel.addMemberSegment(offerData?.getSegmentId(), OfferUtils.getMemberId())
        data.observe(this) { item ->
            when (item) {
                is Resource.Loading -> {
                    optInPending = true
                    binding?.let {
                        it.tvStatus.visibility = GONE
                        it.btnPrimary.visibility = GONE
                        showSmallLoadingAnimation()
                    }
                }

                is Resource.Success<*> -> {
                    data.removeObservers(this)

                    retrieveOffers()

                    optInSuccess()
                }

                is Resource.Error -> {
                    data.removeObservers(this)
                    optInError(item.throwable)
                }

                else -> {}
            }
        }
    }

    /**
     * The same flow for profile-program offers, except that success does not call retrieveOffers
     * before optInSuccess.
     */
    private fun callOptInProfileProgramOffer() {
        val data = viewModel.optInProfileProgramOffer(offerData?.getSegmentId(), OfferUtils.getMemberId())
        data.observe(this) { item ->
            when (item) {
                is Resource.Loading -> {
                    optInPending = true
                    binding?.let {
                        it.tvStatus.visibility = GONE
                        it.btnPrimary.visibility = GONE
                        showSmallLoadingAnimation()
                    }
                }

                is Resource.Success<*> -> {
                    data.removeObservers(this)
                    optInSuccess()
                }

                is Resource.Error -> {
                    data.removeObservers(this)
                    optInError(item.throwable)
                }

                else -> {}
            }
        }
    }

    /**
     * Restores the primary button and shows the activated status. For an offer, it clears
     * optInPending and the offer's opt-in flag, and sets the opt-in date to now on each cached
     * offer with the same id. It then posts OffersUpdatedEvent, and the break leaves only the
     * inner list, so other lists are still searched. For a challenge, it clears optInRequired
     * locally and in the badge data. initUI then redraws with the flags cleared.
     */
    private fun optInSuccess() {
        binding?.run {
            btnPrimary.visibility = View.VISIBLE
            tvActivateInfo.visibility = GONE
            cancelLoadingAnimation()
            tvStatus.visibility = View.VISIBLE
            tvStatus.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_offer_activated,
                0,
                0,
                0
            )
        }

        if (challengeArg == null) {
            optInPending = false

            offerData?.setOptIn(false)
            val offers = OffersManager.getInstance().offers
            offers?.let {
                for (off in it) {
                    for (offs in off.value) {
                        if (offs?.getOfferId()
                                ?.equals(offerData?.getOfferId(), true) == true) {
                            offs.setOptInDate(Date())
                            offs.setOptIn(false)
                            bus?.post(OffersUpdatedEvent())
                            break //exit for loop
                        }
                    }
                }
            }
        } else {
            binding?.tvStatus?.run {
                text = getString(R.string.challenge_accepted)
            }
            challengeArg?.setOptInRequired(false)

            ChallengesManager.getBadgeData()?.getChallenges()?.run {
                for (levels in this) {
                    if (levels.getChallengeId()?.equals(challengeArg?.getChallengeId(), true) == true) {
                        levels.setOptInRequired(false)
                        bus?.post(OffersUpdatedEvent())
                        break
                    }
                }
            }
        }
        // Redrawing after the flags change sends the offer to handleCTAs instead of the Activate
        // button, and the challenge to the start-order buttons.
        initUI()
    }

    /**
     * Clears optInPending, then picks the status text. With no throwable (a non-200 challenge
     * reply) the generic text is used. Unauthorized ends the session without changing the text. An
     * API error shows its message, or the generic text when that is empty. Anything else uses the
     * generic text.
     */
    private fun optInError(throwable: Throwable?) {
        optInPending = false
        if (throwable == null) {
            binding?.tvStatus?.text =
                getString(R.string.errorGeneric)
        } else if (throwable is UnauthorizedException) {
            if (AppConfig.isDebug()) {
                LogInstrumentation.e(
                    "PerkDetailsActivity",
                    "====================optInError error==================="
                )
            }
            bus?.post(SessionExpiredEvent())
        } else if (throwable is ApiMessageException) {
            binding?.tvStatus?.run {
                val msgException = throwable.getApiMessage()
                text = if (msgException.message.isNullOrEmpty()) {
                    getString(R.string.errorGeneric)
                } else {
                    msgException.message
                }
            }
        } else {
            binding?.tvStatus?.text =
                getString(R.string.errorGeneric)
        }

        // In every case the loading animation stops, the primary button returns, and the status
        // appears with the error icon.
        binding?.run {
            cancelLoadingAnimation()
            btnPrimary.visibility = View.VISIBLE
            tvStatus.run {
                visibility = View.VISIBLE
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_shape, 0, 0, 0)
            }
        }
    }

    override fun inflate(parent: ViewGroup) {
        // The layout is attached to the parent passed in, and binding stays null until this runs.
        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.perks_detail, parent, true
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the bus that initBus registered, so no events reach a finished activity.
        bus?.unregister(this)
    }

    /**
     * The close icon exists only for offers. It returns RESULT_OK and closes, except while an
     * opt-in request is pending, when the tap is ignored.
     */
    override fun onTopBarRightClick() {
        // close the offer detail
        if (challengeArg == null) {
            if (!optInPending) {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back is blocked only for offers with an opt-in request in flight; challenges always go
        // back.
        if (challengeArg == null) {
            if (!optInPending) {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Also used as the banner and progress title and passed into the order calls. Challenges get
     * the badges title; guests see the offers title; signed-in users see offers and rewards.
     */
    public override fun getTopBarText(): String = if (challengeArg != null) getString(R.string.badges_caps) else {
            if (UserManager.getInstance().isGuest()) getString(R.string.offers) else getString(
                R.string.offers_and_rewards
            )
        }

    override fun getTopBarTabs(): List<TopBarTab>? = null

    override fun getTopBarBackground(): Int = R.drawable.menu_header_background

    override fun getTopBarExpandedText(): Nothing? = null

    override fun getTopBarRightImage(): Drawable? {

        // Offers get a close icon on the right; challenges get none, which matches
        // onTopBarRightClick acting only for offers.
        return if (challengeArg != null) {
            null
        } else {
            ContextCompat.getDrawable(
                this, R.drawable.ic_close_large_gray
            )
        }
    }

    override fun getTopBarLeftImage(): Drawable? {

        // Only challenges get the left back arrow, and onTopBarLeftClick acts only for them.
        return if (challengeArg != null) {
            ContextCompat.getDrawable(
                this, R.drawable.ic_arrows_small_left_gray
            )
        } else null
    }

    /**
     * Closes with RESULT_OK for challenges; for offers the tap does nothing.
     */
    override fun onTopBarLeftClick() {
        if (challengeArg != null) {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun getBottomBarLeftText(): String? = null

    override fun onBottomBarLeftClicked() {
        // Each tap opens or closes the settings panel, depending on its current state.
        showSettings(!isSettingsOpen)
    }

    override fun getBottomBarLeftImage(): Int = R.drawable.brown_lines

    override fun getBottomBarRightText(): String? = null

    override fun onBottomBarRightClicked() {
    }

    override fun getBottomBarRightImage(): Int = 0

    override fun isTopBarVisible(): Boolean {
        return true
    }

    override fun isBotBarVisible(): Boolean {
        return false
    }

    override fun getTopBarExpandedBackground(): Int = 0

    /**
     * The bus handlers from here on pass each event to the base activity's matching dialog or
     * banner helper; they are only delivered while this activity is registered.
     */
    @Subscribe
    override fun onDataLoadInitializedEvent(event: DataLoadInitializedEvent) {
        showDataLoadingDialog()
    }

    @Subscribe
    override fun onDataLoadFinishedEvent(event: DataLoadFinishedEvent) {
        hideDataLoadingDialog()
    }

    @Subscribe
    override fun onActiveOrderRetrievedEvent(event: ActiveOrderRetrievedEvent) {
        showOrderBanner()
    }

    @Subscribe
    override fun onMaintenanceModeEvent(event: MaintenanceModeEvent) {
        showMaintenanceModeDialog(event)
    }

    @Subscribe
    override fun onForcedUpgradeEvent(event: ForcedUpgradeEvent) {
        showForcedUpgradeDialog()
    }

    @Subscribe
    override fun onNewVersionAvailableEvent(event: NewVersionAvailableEvent) {
        showNewVersionAvailableDialog()
    }

    @Subscribe
    override fun onClearStatusPopupsEvent(event: ClearStatusPopupsEvent) {
        clearStatusPopups()
    }

    override fun onBottomSheetDialogClosed() {
        // Nothing to do here
    }

    @Subscribe
    fun onUserDataRetrievedEvent(event: UserDataRetrievedEvent?) {
        // Fresh user data refreshes the hamburger menu.
        updateHamburgerMenu()
    }

    @Subscribe
    fun onViewOffersNavigatingEvent(event: ViewOffersNavigatingEvent?) {
        // Any navigation to the offers list closes this detail screen.
        finish()
    }

    private fun getCyclicOffer(offer: Offer?):
            Offer? {
        // Looks in the "cyclicOffers" list for an offer with the same category code. singleOrNull
        // returns null when there is no match and also when there are two or more. Example: two
        // cyclic offers sharing the category give null, so no visit message appears.
        val cyclicOfferList = OffersManager.getInstance().offers["cyclicOffers"]
        // Only a single matching cyclic offer is used
        return cyclicOfferList?.singleOrNull {
            it.getCategoryCode() == offer?.getCategoryCode()
        }
    }

    /**
     * Converts the description in two HTML passes. Line breaks are first swapped for a marker so
     * they survive the first parse, which turns tags and entities into plain text. The marker then
     * becomes <br>, and the second parse builds the styled text. Example: "A\r\nB" becomes two
     * lines. Tags are dropped in the first pass, and escaped markup such as &lt;b&gt; turns into a
     * real tag for the second pass.
     */
    private fun getSpannableDescription(description: String?): Spanned {
        val descriptionTxt = description?.replace("\r\n", "@#$*123456")
        val txt = Html.fromHtml(descriptionTxt, Html.FROM_HTML_MODE_LEGACY).toString().replace("@#$*123456", "<br>")
        return Html.fromHtml(txt, Html.FROM_HTML_MODE_LEGACY)
    }

    /**
     * Uses the custom animation when its URL is set and already cached. Otherwise it plays the
     * default cup animation right away, and, when a URL exists, starts a download whose callback
     * later also shows the custom animation. Both views can then be visible, which is why
     * cancelLoadingAnimation stops both.
     */
    private fun showSmallLoadingAnimation() {
        val loadingAnimationUrl =
            DunkinSettingsManager.getInstance().loadScreenAnimationUrl

        if (!loadingAnimationUrl.isNullOrEmpty() && LottieCache.isCached(loadingAnimationUrl)) {
            customLottieAnimation(loadingAnimationUrl)
        } else {
            if (!loadingAnimationUrl.isNullOrEmpty()) {
                LottieCache.download(loadingAnimationUrl, {
                    customLottieAnimation(loadingAnimationUrl)
                })
            }

            //Set default lottie animation
            cupLoadingAnimation()
        }
    }

    private fun cancelLoadingAnimation() {
        cancelCupLoadingAnimation()
        cancelCustomLottieAnimation()
    }

    /**
     * Loops the cup animation with no end; only cancelCupLoadingAnimation stops it.
     */
    private fun cupLoadingAnimation() {
        binding?.lottieCup?.run {
            visibility = View.VISIBLE
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            playAnimation()
        }
    }

    /**
     * Cancels the animation only while it is running, and hides the view only while it is visible,
     * so calling this more than once does no harm.
     */
    private fun cancelCupLoadingAnimation() {
        binding?.lottieCup?.run {
            if (isAnimating) {
                cancelAnimation()
            }
            if (visibility == View.VISIBLE) {
                visibility = GONE
            }
        }
    }

    /**
     * Loads the animation from its URL with composition caching and loops it with no end until
     * cancelCustomLottieAnimation runs.
     */
    private fun customLottieAnimation(animation: String) {
        binding?.lottieCustom?.run {
            visibility = View.VISIBLE
            setCacheComposition(true)
            setAnimationFromUrl(animation)
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            playAnimation()
        }
    }

    private fun cancelCustomLottieAnimation() {
        binding?.lottieCustom?.run {
            if (isAnimating) {
                cancelAnimation()
            }
            if (visibility == View.VISIBLE) {
                visibility = GONE
            }
        }
    }

    companion object
}
