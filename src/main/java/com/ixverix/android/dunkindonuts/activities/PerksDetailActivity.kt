/*
 * Shows the detail screen for one offer or reward, which arrives as JSON under the "offer_key"
 * extra, and lets the user redeem it, start or join an order with it, activate an opt-in offer, or
 * turn a reward back into points. onCreate registers on the bus, parses the offer and finishes at
 * once when parsing gives nothing; otherwise it runs initViewModel, initUI, initImage and
 * initObserve in that order. initUI decides which buttons show and which listeners they get. Those
 * listeners lead into the redemption modals (answered in onActivityResult with request codes 0, 3
 * and 4), the order path (checkOrderAlerts, then continueToOrder, addOfferToActiveOrder and
 * showInterstitialResult) or the opt-in observers, which call initUI again on success.
 * currentOffer, binding and isOptInInProgress are shared by all of these, and isOptInInProgress
 * blocks closing and back while an activation runs.
 */
package com.ixverix.android.dunkindonuts.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bluelinelabs.logansquare.LoganSquare
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.data.DunkinOffer
import com.ixverix.android.dunkindonuts.data.DunkinOrder
import com.ixverix.android.dunkindonuts.data.RedeemedOfferData
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.ixverix.android.dunkindonuts.managers.ObjectMapper
import com.ixverix.android.dunkindonuts.newloyalty.network.response.RewardCategoriesEntity
import com.ixverix.android.dunkindonuts.newloyalty.redeemreward.view.RedeemMultipleRewardActivity
import com.ixverix.android.dunkindonuts.util.FontSpan
import com.ixverix.android.sdk.cart.offer.Offer
import com.dunkinbrands.otgo.R
import com.google.gson.JsonParser
import java.io.IOException
import java.util.Calendar
import java.util.Date
import java.util.Locale
import common.ActiveOrderRetrievedEvent as ActivityCompat
import common.UserDataRetrievedEvent as AppLink
import common.OffersApi as AppSetId
import com.ixverix.android.dunkindonuts.dialogs.OfferBottomSheetDialog as BuiltInTypeConvertersState
import app.AnalyticsAttributeMapper.OrderSourceTile as C4
import common.AccessibilityUtils as DefaultConversationService
import common.OfferDetailsViewModel as DoNothingFirstFrameWaiter
import util.ImageUtils as FoldingFeatureOrientationCompanion
import common.NavigationTracker as InitializationState
import common.ErrorLogger as JDKValueInstantiatorsConstantValueInstantiator
import common.OrderAlertCallback as OtherInAppTakeoverCtaDataCustomAttributes
import o.Resource as SendMessageBatchResultEntryStaxUnmarshaller
import common.ScheduledOrderManager as ShortcutManagerCompat1
import common.DataLoadInitializedEvent as StdScalarDeserializer
import o.ResourceStatus as TextModalActionConverter
import o.OrderManager as TintableBackgroundView
import common.OfferUtils as TlsVersion
import core.AppUtils as canShowBottomCheckout
import common.AnalyticsTracker as createSRational
import common.MaintenanceModeEvent as getBestNameForService
import common.EventBus as getCurrentList
import common.RequestCallback as getFirstStateRecord
import o.BusEventHandler
import common.CommonUtils as getNumEquations
import common.OptInOfferEvent as getOriginalTransformationMethod
import common.PointsUpdatedEvent as getRedemptionCode
import core.AppUtils as getRenderName
import common.ViewOffersNavigatingEvent as getStartWidth
import common.PerksDetailBinding as h2
import o.UserManager as insertDependency
import common.ImageUrls as isErrorResult
import common.RewardsCatalogCache as isPrimitiveScalar
import common.ApiException as loadGooglePay
import common.OrderHelper as onAppEnteredBackground
import common.AppConfig as peekWallpaper
import common.UnauthorizedException as putMarkOfferAsViewed
import com.ixverix.android.dunkindonuts.dialogs.ReturnMyPointsDialog as r5
import common.DataLoadFinishedEvent as rc
import common.GiftCardManager as rotate
import o.FeatureFlags as setApplicationContext
import o.StoreManager as setAt_capture
import javax.inject.Inject
import app.OffersManager as setContentTransitionManager
import common.ApiException as setIconPadding
import common.ClearStatusPopupsEvent as setInlineLabelResource
import common.ForcedUpgradeEvent as t1
import common.OffersUpdatedEvent as u0
import common.NewVersionAvailableEvent as u2
import common.SessionExpiredEvent as v1
import common.LoyaltyConfig as withNext

/**
 * Implements the bottom sheet listener so that the button in the sheet opened by applyToOrder
 * comes back here through onBottomSheetButtonClicked.
 */
class PerksDetailActivity : DunkinActivity() , BuiltInTypeConvertersState.BottomSheetListener
{

    // Filled by the injector in initBus. It is lateinit, so reading it before initBus runs throws
    // UninitializedPropertyAccessException.
    @Inject
    lateinit var bus:getCurrentList

    // Set only by parseDestinationUrl from an "/item/" destination and otherwise null; it is
    // passed on to onOrderClick and to the store order flow.
    private var itemId:String? = null
    // Read from the "isOfferFromHome" extra; it only decides which order entry point
    // onDetailsApplyToOrderClick records.
    private var isOfferFromHome = false

    // True from a LOADING status in either opt-in observer until optInSuccess or optInError resets
    // it. While it is true, onTopBarRightClick and onBackPressed do nothing.
    private var isOptInInProgress = false
    // Stays null only when parsing fails, in which case onCreate finishes. Later code changes this
    // same object through setCode and setOptIn, so edits made after a redemption or an activation
    // show on the next initUI run.
    private var currentOffer: DunkinOffer? = null
    private var categoryId:String? = null
    // Tracks whether the terms section is open; the terms header click listener flips it on each
    // tap.
    private var isTermsExpanded = false
    private var fromMenu = false
    // Assigned in inflate and read as nullable everywhere, so each view update is skipped when no
    // layout has been inflated.
    private var binding: h2? = null
    // categoryName and categoryPoints are filled by showReturnMyPoints and later passed to
    // convertRewardsToPoints as its transactionId and points arguments.
    private var categoryName:String = ""
    private var categoryPoints:String = ""
    private var isCyclicOffer = false
    private var viewModel:DoNothingFirstFrameWaiter? = null
    // Loaded in onCreate only when new loyalty is enabled; otherwise it stays null and
    // showReturnMyPoints builds no dialog.
    private var rewardCategories:List<RewardCategoriesEntity?> ?= null
    private var orderAlertHandler:onAppEnteredBackground? = null
    private var fromCheckout:Boolean = false
    // Null until showReturnMyPoints builds it. ReturnPointsClickListener calls show through ?., so
    // a tap before that point opens nothing.
    private var returnPointsDialog :r5?=null

    // The order of these steps matters: initBus must come first because the order alert handler
    // built below takes the injected bus.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBus()
        InitializationState.setSelectedTab(InitializationState.Tab.PERKS)

        // Clears the list of new offer ids as soon as a detail screen opens.
        setContentTransitionManager.getInstance().clearNewOfferIds()
        orderAlertHandler = onAppEnteredBackground(this, null,bus)
        // Each flag falls back to false when the intent or the extra is missing.
        fromMenu = intent?.getBooleanExtra("fromMenu", false)?: false
        isOfferFromHome = intent?.getBooleanExtra("isOfferFromHome", false)?: false
        isCyclicOffer = intent?.getBooleanExtra("isCyclicOffer", false)?: false
        fromCheckout= intent?.getBooleanExtra("fromCheckout", false)?: false
        if(withNext.getInstance().isNewLoyaltyEnabled())
            // Catalog categories are loaded only in new loyalty mode, and showReturnMyPoints needs
            // them to build the return points dialog.
            rewardCategories = isPrimitiveScalar.getInstance().getRewardsCatalog()?.rewardCategories

        try {
            // A missing extra is parsed as an empty string. An IOException is logged and leaves
            // currentOffer null, which the check below turns into finish().
            currentOffer = LoganSquare.parse(intent?.extras?.getString("offer_key")?:"", DunkinOffer::class.java)
        } catch (e: IOException) {
            getNumEquations.logException(e)
        }

        if (currentOffer == null) {
            finish()
            return
        }

        // initViewModel runs before initUI because initUI calls viewModel.isRedeemDisabled; with a
        // null viewModel that check would read as false.
        initViewModel()
        initUI()
        initImage()
        initObserve()
        showNetworkState(null, topBarText)
    }

    // Inflates and attaches the layout to the container passed in (attach is true). Every init
    // method reads its views through the binding set here.
    override fun inflate(container: ViewGroup) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.perks_detail, container, true)
    }

    // Builds the image URL with type "silo" from the offer's images. When there are no images or
    // the built URL is empty, Glide is never called and the image view keeps what the layout gives
    // it.
    private fun initImage() {
        val offerImg = currentOffer?.getImages()
        var imgUrl = ""

        if (offerImg != null && !offerImg.isEmpty()) {
            val allowedSize = isErrorResult.Builder(this)
            imgUrl = allowedSize.images(currentOffer?.getImages())
                .type("silo").build()
        }

        if (imgUrl.isNotEmpty()) {
            val holder = binding
            holder?.ivOffer?.let {
                // Glide applies CenterCrop first and then the rounded corner transform, and shows
                // the placeholder drawable while the image loads.
                Glide.with(this)
                    .load(imgUrl)
                    .apply(
                        RequestOptions()
                            .transform(
                                CenterCrop(),
                                FoldingFeatureOrientationCompanion.RoundedCornersTransform(20, 2)
                            )
                            .placeholder(com.dunkinbrands.otgo.R.drawable.img_top_ddperks_offer_detail))
                    .into(it)
            }
        }
    }

    // Injection has to happen before register so that the lateinit bus holds a value; onDestroy
    // unregisters the same instance.
    private fun initBus() {
        DunkinApplication.getInstance().dunkinInjector.inject(this)
        bus.register(this)
    }

    // ViewModelProvider(this) scopes the view model to this activity, so the same instance is
    // returned while the activity stays alive.
    private fun initViewModel() {
        viewModel= ViewModelProvider(this).get(DoNothingFirstFrameWaiter::class.java)
    }

    // Runs from onCreate and again from optInSuccess, so every visibility, text and listener below
    // is assigned anew on each run. Later blocks override earlier ones: the "OFFER" block replaces
    // the listeners set in the code branch, and the opt-in block replaces all button setup before
    // it.
    private fun initUI() {
        binding?.let { holder ->
            currentOffer?.let { offer ->
                holder.tvTitle.text = offer.getName() ?: ""

                // Focus moves to the header title after a 2000 ms delay; the same request is made
                // again at the end of initUI.
                DefaultConversationService.requestFocusDelayed(baseBinding?.header?.getTitleView(), 2000L)
                setTopBarTextContentDescription()
                holder.tvTitle.contentDescription = "${offer.getName() ?: ""} ${getString(com.dunkinbrands.otgo.R.string.heading)}"
                disableLeftImageContentDescription()


                val redemptionCode = offer.getCode()
                // description is true only for a non-empty code that is not the literal text
                // "null" in any case, so a code of "NULL" counts as missing.
                val description = redemptionCode?.isNotEmpty() == true && !redemptionCode.equals("null", true)

                // With a usable code, the secondary button is shown and the primary button is
                // hidden only when the view model reports redeem as disabled for this offer.
                if (description) {
                    holder.btnSecondary.visibility = View.VISIBLE
                    if(viewModel?.isRedeemDisabled(offer)==true) {
                        holder.btnPrimary.visibility = View.GONE
                    } else{
                        holder.btnPrimary.visibility = View.VISIBLE
                    }
                    holder.btnSecondaryAction.setOnClickListener(RedeemClickListener())
                    holder.btnPrimary.setOnClickListener(OrderClickListener())
                    holder.tvPrimary.setOnClickListener(OrderClickListener())
                } else if (offer.getRedeemTimer() != null || offer.getType() != "OFFER"){
                    holder.btnSecondary.visibility = View.GONE
                    holder.tvPrimary.setText(R.string.rewardRedeem)
                    holder.btnPrimary.visibility = View.VISIBLE
                    holder.btnPrimary.setOnClickListener(RedeemClickListener())
                    holder.tvPrimary.setOnClickListener(RedeemClickListener())
                }

                // The return-points button shows only when the feature check passes, the type is
                // "REWARD", T() is above 0 and setApplicationContext.isReturnPointsEnabled() is true. In that case the
                // dialog is also built here, on every run of initUI.
                if(withNext.getInstance().isNewLoyaltyEnabled()){
                    if(offer.getType()?.equals("REWARD",true) == true) {
                        val points = offer.getPoints()
                        if(points != null && points > 0 && setApplicationContext.isReturnPointsEnabled()) {
                            holder.btnReturnPoints.visibility = View.VISIBLE
                            showReturnMyPoints()
                        }
                        else
                            holder.btnReturnPoints.visibility = View.GONE
                    } else{
                        holder.btnReturnPoints.visibility = View.GONE
                    }
                }else{
                    holder.btnReturnPoints.visibility = View.GONE
                }

                // The listener is set even when the button is hidden; it only does something after
                // showReturnMyPoints has built the dialog.
                holder.btnReturnPoints.setOnClickListener(ReturnPointsClickListener())

                // The no-redeem note is handled only when there is no usable code; with a code,
                // tvNoRedeem keeps whatever state it already had.
                if(!description) {
                    if (viewModel?.isRedeemDisabled(offer) == true) {
                        holder.tvNoRedeem.visibility = View.GONE
                    } else {
                        holder.tvNoRedeem.visibility = View.VISIBLE
                        holder.tvNoRedeem.text = getString(com.dunkinbrands.otgo.R.string.offerDescTextNoRedeem)
                    }
                }

                // For "OFFER" types, the primary button always starts an order and the secondary
                // action opens scan and pay, replacing the listeners set in the code branch above.
                if(offer.getType()?.equals("OFFER", true) == true) {
                    if (!offer.getButtonText().isNullOrEmpty()) {
                        holder.tvPrimary.text = offer.getButtonText()
                    }else{
                        holder.tvPrimary.setText(getString(com.dunkinbrands.otgo.R.string.start_mobile_order))
                    }
                    holder.btnPrimary.visibility = View.VISIBLE
                    holder.btnReturnPoints.visibility= View.GONE
                    holder.btnPrimary.setOnClickListener(StartOrderClickListener())
                    holder.tvPrimary.setOnClickListener(StartOrderClickListener())
                    holder.btnSecondaryAction.setOnClickListener(ScanPayClickListener())
                    val giftCards =  rotate.getInstance().giftCards
                    val user =  insertDependency.getInstance().userData_2
                    // Sums every gift card balance for an enrolled user. Example: a default card
                    // at 0.0 and another at 5.0 set the scan-and-pay text twice, once in the loop
                    // for the empty default card and once because the total 5.0 is above 0.
                    var balance: Double = 0.0
                    if(user!=null && user.isEnrolledInLoyalty && giftCards?.isNotEmpty() == true) {
                        for (j in giftCards.indices) {
                            val giftCard = giftCards[j]
                            balance+=giftCard.getBalance()
                            if(giftCard.isDefault() && giftCard.getBalance() ==0.0) {
                                val ss = SpannableString(getString(com.dunkinbrands.otgo.R.string.scanPayEarn_lowercase))
                                holder.tvSecondary.setText(ss)
                            }
                        }
                        if(balance > 0.0 ) {
                            val ss = SpannableString(getString(com.dunkinbrands.otgo.R.string.scanPayEarn_lowercase))
                            holder.tvSecondary.setText(ss)
                        }
                    }else if( insertDependency.getInstance().userData_2!=null && (giftCards?.isEmpty() == true || giftCards == null) ) {
                        val ss = SpannableString(getString(com.dunkinbrands.otgo.R.string.scanEarn_lowercase))
                        holder.tvSecondary.setText(ss)
                    }
                    // Guests never see the secondary button in the "OFFER" case, whatever the gift
                    // card state.
                    holder.btnSecondary.visibility = if (insertDependency.getInstance().isGuest) View.GONE else View.VISIBLE

                }

                // When I() is null, the offer is marked viewed only for a "COUPON" type with a
                // non-empty K() and isViewed() false. When I() is set, it is marked viewed every
                // time.
                if(offer.getRedeemTimer() == null) {
                    if (offer.getType()?.equals("COUPON", true) == true && description && !offer.isViewed()) {
                        AppSetId.getInstance().apiPutMarkOfferAsViewed(withNext.getInstance().isNewLoyaltyEnabled(), offer,canShowBottomCheckout.getLoyaltyId())
                    }
                }else {
                    AppSetId.getInstance().apiPutMarkOfferAsViewed(withNext.getInstance().isNewLoyaltyEnabled(),offer,canShowBottomCheckout.getLoyaltyId())
                }

                // This tests btnPrimaryAction, which nothing above changes. When it is GONE, the
                // no-redeem text is added after a blank line, so a description "Free item" becomes
                // "Free item", an empty line, and then that text.
                if (holder.btnPrimaryAction.visibility == View.GONE) {
                    holder.tvDescription.text =  String.format("%1\$s\n\n%2\$s",
                        offer.getDescription(), getString(com.dunkinbrands.otgo.R.string.offerDescTextNoRedeem))
                } else {
                    holder.tvDescription.text = offer.getDescription()
                }
                // The expiry text from TlsVersion fills the single placeholder in
                // R.string.expires, and a separate spoken form fills the content description.
                val arguments = arrayOf<Any?>( TlsVersion.getExpiryText(offer))
                holder.tvExpires.text = getString(R.string.expires).format(*arguments)
                holder.tvExpires.contentDescription = getString(R.string.exp_cd).format(*arrayOf<Any?>(TlsVersion.getExpiryContentDescription(offer)))

                // An opt-in offer with no opt-in date comes last and so overrides all button setup
                // above: only the primary button shows, it activates the offer, and its label is
                // upper-cased in the default locale.
                if (offer.isOptIn() && offer.getOptInDate() == null) {
                    holder.btnSecondary.visibility = View.GONE
                    holder.btnPrimary.visibility = View.VISIBLE
                    holder.btnPrimary.setOnClickListener(ActivateOfferClickListener())
                    holder.tvPrimary.setOnClickListener(ActivateOfferClickListener())
                    holder.tvPrimary.text = getString(com.dunkinbrands.otgo.R.string.activate_this_offer).uppercase(Locale.getDefault())
                    holder.btnReturnPoints.visibility = View.GONE
                    holder.tvActivateInfo.visibility = View.VISIBLE
                }


                holder.tvTerms.text = offer.getTerms()?:""

                // Each tap flips between open and closed; the arrow turns 180 degrees while open,
                // and the content description changes so screen readers announce the state.
                holder.termsHeader.setOnClickListener {
                    if (!isTermsExpanded) {
                        isTermsExpanded = true
                        holder.ivTermsArrow.rotation=180f
                        holder.termsContainer.visibility = View.VISIBLE
                        holder.termsHeader.contentDescription = getString(R.string.terms_and_conditions_expanded)

                        // Scroll the terms and conditions into view once they are laid out
                        holder.tvTerms.viewTreeObserver.addOnGlobalLayoutListener(
                            (object : ViewTreeObserver.OnGlobalLayoutListener {
                                override fun onGlobalLayout() {
                                    // The listener removes itself before scrolling, so the terms
                                    // are scrolled into view once per expansion and not on every
                                    // later layout pass.
                                    holder.tvTerms.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                    // The rectangle covers the whole terms view in its own
                                    // coordinates, asking the scrolling parents to bring all of it
                                    // on screen.
                                    holder.tvTerms.requestRectangleOnScreen(
                                        Rect(0, 0, holder.tvTerms.width, holder.tvTerms.height)
                                    )
                                }
                            })
                        )

                    } else {
                        isTermsExpanded = false
                        holder.ivTermsArrow.rotation=0f
                        holder.termsHeader.contentDescription = getString(R.string.terms_and_conditions_collapsed)
                        holder.termsContainer.visibility = View.GONE
                    }
                }

                // Any exception from parsing the destination is logged and initUI carries on,
                // leaving itemId and categoryId as they were.
                try {
                    parseDestinationUrl()
                } catch (e: Exception) {
                    JDKValueInstantiatorsConstantValueInstantiator.log(e)
                }

                holder.tvTitle.text = offer.getName()

                // For cyclic offers, the message uses the matching offer from the cached
                // "cyclicOffers" list, not currentOffer itself.
                if (isCyclicOffer) {
                    displayVisitMessage(getCyclicOffer(currentOffer))
                } else {
                    holder.tvVisitMessage.visibility = View.GONE
                }
            }
        }
        // Repeats the delayed focus request after all views are set, and also runs when binding or
        // the offer is null.
        DefaultConversationService.requestFocusDelayed(baseBinding?.header?.getTitleView(), 2000L)
    }

    /**
     * Displays the visit or spend progress message for a cyclic offer.
     * @param offer
     */
    private fun displayVisitMessage(offer: DunkinOffer?) {
        // When the offer is null, which getCyclicOffer returns for zero or several matches,
        // nothing is changed and tvVisitMessage keeps its current visibility.
        binding?.let {holder ->
            if (holder.tvVisitMessage != null && offer != null) {
                // When V() equals the PRIMITIVE type, ignoring case, the message is hidden. For
                // VISIT, the getProgress() value goes through toInt(), which drops any
                // fraction, so 3.7 is shown as 3. Other types pass the value unchanged.
                if (offer.getCyclicType().equals(getRenderName.CyclicType.PRIMITIVE.getValue(), true)) {
                    holder.tvVisitMessage.visibility = View.GONE
                } else {
                    holder.tvVisitMessage.visibility = View.VISIBLE
                    holder.tvVisitMessage.typeface = Typeface.createFromAsset(
                        this.resources.assets,
                        "fonts/ProximaNovaSemiBold.otf"
                    )
                    // The format string and the progress argument are picked the same way: VISIT
                    // uses the visits string with toInt() progress, any other type uses the spent
                    // string with the raw value. The target always fills the second placeholder.
                    val spannable = Spannable.Factory.getInstance().newSpannable(
                        String.format(
                            if (offer.getCyclicType().equals(
                                    getRenderName.CyclicType.VISIT.getValue(),
                                    true
                                )
                            ) getString(R.string.number_of_visits_completed) else getString(R.string.dollar_of_spent),
                            if (offer.getCyclicType().equals(
                                    getRenderName.CyclicType.VISIT.getValue(),
                                    true
                                )
                            ) offer.getProgress().toInt() else offer.getProgress(),
                            offer.getTarget()
                        )
                    ) as Spannable
                    // The progress text handed to applySpan is built the same way as the format
                    // argument above, so for VISIT with progress 3.7 it is "3", matching what the
                    // message shows.
                    getNumEquations.applySpan(
                        holder.tvVisitMessage, spannable, FontSpan(
                            this,
                            "ProximaNovaExtraBold.otf"
                        ),
                        if (offer.getCyclicType().equals(
                                getRenderName.CyclicType.VISIT.getValue(),
                                true
                            )
                        ) offer.getProgress().toInt().toString() else offer.getProgress()
                            .toString()
                    )
                    // A second span call with the target's string form, so both numbers in the
                    // message get the same FontSpan.
                    getNumEquations.applySpan(
                        holder.tvVisitMessage, spannable, FontSpan(
                            this,
                            "ProximaNovaExtraBold.otf"
                        ), offer.getTarget().toString()
                    )
                }
            }
        }
    }

    // Tracks the click with the reward title for "REWARD" types and the redeem title otherwise.
    // Only "OFFER" types go through the saved redemption and timer checks; all other types open
    // the redeem screen at once.
    inner class RedeemClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            createSRational.getInstance(applicationContext).trackRedeemClick(
                if (currentOffer?.getType()?.equals("REWARD", true) == true
                ) getString(com.dunkinbrands.otgo.R.string.redeemRewardTitle) else getString(com.dunkinbrands.otgo.R.string.redeemTitle),
                currentOffer?.getName() ?: ""
            )
            if (currentOffer?.getType()?.equals("OFFER", true) == true) {
                val redeemedOfferData =
                    DunkinSettingsManager.getInstance().redeemedOfferData
                var flag = false
                var redeemedOfferDunkinOffer: RedeemedOfferData? = null
                var millis: Long = 0
                if (redeemedOfferData != null) {
                    // Finds the first saved redemption whose offer id matches ignoring case. flag
                    // records that a match exists and millis keeps its saved timestamp, which
                    // onActivityResult stored for request code 0.
                    for (item in redeemedOfferData) {
                        val offerId = currentOffer?.getOfferId()
                        if (offerId != null && offerId.equals(item.getOffer().getOfferId(), true)) {
                            redeemedOfferDunkinOffer = item
                            millis = item.getTimestamp()
                            flag = true
                            break
                        }
                    }
                }

                // Reuse the redemption code saved when this offer was redeemed
                val savedCode = redeemedOfferDunkinOffer?.getOffer()?.getCode()
                // The saved code is copied only when it differs from the current code ignoring
                // case, so a matching code is left as it is.
                if (savedCode != null && currentOffer?.getCode()?.equals(savedCode, true) != true) {
                    currentOffer?.setCode(savedCode)
                }

                // With no saved redemption: a valid code and no timer opens the redeem screen
                // directly, while a valid code with a timer first shows a confirmation modal with
                // 10 minutes under request code 0. An empty or "null" code returns without doing
                // anything.
                if (!flag) {
                    val code = currentOffer?.getCode()
                    if (!code.isNullOrEmpty() && !code.equals("null", true)) {
                        if (currentOffer?.getRedeemTimer() == null) {
                            launchRedeemOfferActivity(currentOffer)
                            return
                        }
                        val extras = Bundle()
                        extras.putInt("type", 1)
                        extras.putString("title", getString(com.dunkinbrands.otgo.R.string.confirmation))
                        extras.putString("message",
                            String.format(
                                getString(com.dunkinbrands.otgo.R.string.onceOpenedThisWillExpire),
                                10
                            ))
                        extras.putString("topButtonText", getString(com.dunkinbrands.otgo.R.string.noLower))
                        extras.putString("bottomButtonText", getString(com.dunkinbrands.otgo.R.string.useNow))
                        val mIntent = Intent(this@PerksDetailActivity, ModalActivity::class.java)
                        mIntent.putExtra("type", 17)
                        mIntent.putExtra("args", extras)
                        // Request code 0 is answered in onActivityResult, where RESULT_OK adds the
                        // offer to the active order and saves its redemption time.
                        startActivityForResult(mIntent, 0)
                    }
                    return
                }

                // A redeemed offer stays usable for ten minutes
                val currentTime = Calendar.getInstance().timeInMillis
                val differenceInMillis = currentTime - millis
                // A redemption stays open for 600000 ms, which is ten minutes. Integer division
                // turns the time left into whole minutes. Example: redeemed 210000 ms ago gives
                // (600000 - 210000) / 60000 = 6. Once more than 600000 ms have passed, the
                // expired branch below is picked.
                val remainingMinutes = ((600000L - differenceInMillis) / 60000).toInt()
                val mIntent = Intent(this@PerksDetailActivity, ModalActivity::class.java)
                val extras = Bundle()
                extras.putInt("type", 1)
                // The limit is inclusive, so exactly 600000 ms still counts as open. Example:
                // 590000 ms elapsed gives (600000 - 590000) / 60000 = 0, so the message says 0
                // minutes yet the offer can still be used.
                if (differenceInMillis <= 600000L) {
                    extras.putString("title", getString(com.dunkinbrands.otgo.R.string.confirmation))
                    extras.putString("message",
                        String.format(
                            getString(com.dunkinbrands.otgo.R.string.onceOpenedThisWillExpire),
                            remainingMinutes
                        ))
                    extras.putString("topButtonText", getString(com.dunkinbrands.otgo.R.string.noLower))
                    extras.putString("bottomButtonText", getString(com.dunkinbrands.otgo.R.string.useNow))
                    mIntent.putExtra("type", 17)
                    mIntent.putExtra("args", extras)
                    // Request code 3 opens the redeem screen on RESULT_OK; request code 4 below
                    // closes this screen on RESULT_OK.
                    startActivityForResult(mIntent, 3)
                } else {
                    extras.putString("title", getString(com.dunkinbrands.otgo.R.string.offerExpired))
                    extras.putString("message", getString(com.dunkinbrands.otgo.R.string.thisOfferHasExpired))
                    extras.putString("bottomButtonText", getString(com.dunkinbrands.otgo.R.string.ok))
                    mIntent.putExtra("args", extras)
                    mIntent.putExtra("type", 17)
                    startActivityForResult(mIntent, 4)
                }
            } else {
                launchRedeemOfferActivity(currentOffer)
            }

        }
    }

    // Shows the dialog that returns the reward back to points
    inner class ReturnPointsClickListener : View.OnClickListener {
        /**
         * Tracking is sent on every tap, even when returnPointsDialog is still null and nothing is
         * shown.
         */
        override fun onClick(p0: View) {
            returnPointsDialog?.show(supportFragmentManager,"ReturnMyPointsDialog")
            createSRational.getInstance(this@PerksDetailActivity).trackButtonClick(
                createSRational.Screen.RETURNPOINTS.screenName,
                getString(com.dunkinbrands.otgo.R.string.convert_reward)
            )
        }
    }

    // From checkout, the click is handed to onActivityResult with request code 1 and result code
    // 259; the when there has no branch for 1, so only super.onActivityResult acts on it.
    // Otherwise the bottom sheet opens only when canOrder() is true.
    private fun applyToOrder() {
        if (fromCheckout) {
            onActivityResult(1, 259, null)
        } else if (DunkinActivity.canOrder()) {
            val bottomSheetDialogFragment= BuiltInTypeConvertersState()
            if(withNext.getInstance().isNewLoyaltyEnabled())
                // In new loyalty mode the sheet is told to show its added message only for
                // "REWARD" types.
                bottomSheetDialogFragment.setShowAddedMessage(currentOffer?.getType()?.equals("REWARD",true) == true)
            bottomSheetDialogFragment.show(supportFragmentManager, "BottomSheetDialog")
        }
    }

    // The multiple reward screen opens only when new loyalty and multiple reward redeem are both
    // enabled and the offer is a non-null "REWARD". Every other case goes to the single redeem
    // screen, and a serialization IOException is logged with no screen opened.
    private fun launchRedeemOfferActivity(offer: DunkinOffer?) {
        try {
            if(withNext.getInstance().isNewLoyaltyEnabled() && peekWallpaper.isMultipleRewardRedeemEnabled() && offer != null && offer.getType()?.equals("REWARD",true) == true){
                val intent = Intent(applicationContext, RedeemMultipleRewardActivity::class.java)
                intent.putExtra(RedeemMultipleRewardActivity.offerKey, LoganSquare.serialize(offer))
                startActivity(intent)
            }else {
                navigateToRedeemOfferView(offer)
            }
        } catch (e: IOException) {
            JDKValueInstantiatorsConstantValueInstantiator.log(e)
        }

    }

    // The offer is serialized under "offer_key", the same key onCreate reads, so the next screen
    // gets the offer with any code set here.
    private fun navigateToRedeemOfferView(offer: DunkinOffer?){
        try {
            val intent = Intent(this@PerksDetailActivity, RedeemOfferActivity::class.java)
            intent.putExtra("offer_key", LoganSquare.serialize(offer))
            startActivity(intent)
        } catch (e: IOException) {
            JDKValueInstantiatorsConstantValueInstantiator.log(e)
        }
    }

    // Handles the request codes that RedeemClickListener starts: 0 adds the offer to the order and
    // saves a redemption, 3 opens the redeem screen and 4 closes this one. Any result other than
    // RESULT_OK is ignored.
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            0 -> if (resultCode == Activity.RESULT_OK) {
                showProgressDialog(topBarText)

                // The current pick-up time is used when not empty; otherwise
                // ObjectMapper.mapPickupTime() supplies one. The !! throws when the current
                // pick-up time is null.
                val oorPickupTime = TintableBackgroundView.getInstance().currentPickUpTime!!
                val pickupTime =
                    if (oorPickupTime.isNotEmpty()) oorPickupTime else ObjectMapper.mapPickupTime()


                // This call passes true as its last argument, while continueToOrder passes false
                // for the same method.
                TintableBackgroundView.getInstance().addOfferToActiveOrder(
                    currentOffer, pickupTime,
                    object : getFirstStateRecord {
                        override fun complete(result: Int, data: Any?) {
                            hideProgressDialog()
                            var externalRedemptionCodeOffer: String
                            // The progress dialog is hidden first in every case; with null data
                            // nothing else happens and no redeem screen opens.
                            if (data != null) {
                                val jsonCartResponse = JsonParser.parseString(data.toString()).asJsonObject
                                // Code precedence is externalRedemptionCode, then redemptionCode,
                                // then the existing code. Example: {"redemptionCode":"AB12"} sets
                                // AB12. A JSON null or an object field is not a primitive, so it
                                // falls through to the next choice.
                                if (jsonCartResponse["externalRedemptionCode"]?.isJsonPrimitive == true) {
                                    externalRedemptionCodeOffer = jsonCartResponse["externalRedemptionCode"].asString

                                } else if (jsonCartResponse["redemptionCode"]?.isJsonPrimitive == true) {
                                    externalRedemptionCodeOffer = jsonCartResponse["redemptionCode"].asString

                                } else {
                                    externalRedemptionCodeOffer = currentOffer?.getCode() ?: ""
                                }

                                currentOffer?.setCode(externalRedemptionCodeOffer)

                                // The timestamp saved with the offer is what RedeemClickListener
                                // later subtracts from the current time to decide between the
                                // remaining-minutes modal and the expired modal.
                                val calendar = Calendar.getInstance()

                                val redeemedMilliseconds = calendar.timeInMillis

                                val settingsManager = DunkinSettingsManager.getInstance()
                                val redeemedOffer = RedeemedOfferData(currentOffer, redeemedMilliseconds)
                                settingsManager.addOfferToRedeemedOffers(redeemedOffer)

                                launchRedeemOfferActivity(currentOffer)
                            }
                        }

                        // Errors are split into three cases: putMarkOfferAsViewed posts v1 on the
                        // bus, with a log line only in debug builds; loadGooglePay shows its API
                        // message or a generic banner; every other error shows the generic banner
                        // with code "ADD_OFFER_CART_API_ERROR".
                        override fun error(throwable: Throwable) {
                            hideProgressDialog()
                            if (throwable is putMarkOfferAsViewed) {
                                if(peekWallpaper.isDebug())
                                    Log.e("PerkDetailsActivity","====================addOfferToActiveOrder error===================")
                                bus.post(v1())
                            }else if (throwable is loadGooglePay) {
                                val appError = throwable.getApiMessage()

                                if (!appError.message().isNullOrEmpty()) {
                                    showErrorBannerForApiMessage(
                                        appError.message(), appError.errorCode(), topBarText
                                    )
                                } else {
                                    showErrorBannerForGeneric(
                                        getString(com.dunkinbrands.otgo.R.string.errorGeneric), "ADD_OFFER_CART_API_ERROR",
                                        topBarText
                                    )
                                }
                            } else {
                                showErrorBannerForGeneric(
                                    getString(com.dunkinbrands.otgo.R.string.errorGeneric), "ADD_OFFER_CART_API_ERROR",
                                    topBarText
                                )
                            }
                        }


                    }, true)
            }
            3 -> if (resultCode == Activity.RESULT_OK) {
                launchRedeemOfferActivity(currentOffer)
            }
            4 -> if (resultCode == Activity.RESULT_OK) {
                finish()
            }

        }
    }

    // Both observers are tied to this activity's lifecycle and act only on a value of true; false
    // or null values are ignored.
    private fun initObserve() {
        viewModel?.let {
           it.offerUsedEvent().observe(this) { success ->
               if (success == true) {
                   // After a used offer, two bus events are posted and getRenderName's stored
                   // offer use is cleared.
                   bus.post(u0());
                   bus.post(getRedemptionCode());
                   getRenderName.clearOfferUse();
               }
           }
        }
        viewModel?.let {
           it.optInEvent().observe(this) { success ->
               if (success == true) {
                   bus.post(getOriginalTransformationMethod());
                   getRenderName.clearOptInOffer();
               }
           }
        }

    }

    // "/item/" is checked before "/category/", and the id is everything after the marker. Example:
    // "abc/item/42" gives itemId "42" (the index plus 6), and "abc/category/7" gives categoryId
    // "7" (the index plus 10). With neither marker, both ids stay null.
    private fun parseDestinationUrl() {
        val destUrl = currentOffer?.getDestinationUrl()
        if (destUrl != null && destUrl.isNotEmpty()) {
            if (destUrl.contains("/item/")) {
                itemId = destUrl.substring(destUrl.indexOf("/item/") + 6)
                setDeeplinkVariable("deeplinkVariable")
            } else if (destUrl.contains("/category/")) {
                categoryId = destUrl.substring(destUrl.indexOf("/category/") + 10)
                setDeeplinkVariable("deeplinkVariable")
            }
        }
    }

    // Runs on every start, including a return from another screen. When getAnalyticsName() is
    // null, ?.ifEmpty is skipped and null is sent; the name is used only for an empty analytics
    // name.
    override fun onStart() {
        super.onStart()
        currentOffer?.let { offer ->
            createSRational.getInstance(applicationContext).trackOfferDetailsView(
                createSRational.Screen.OFFERS_REWARDS_DETAILS,
                offer.getAnalyticsName()?.ifEmpty { offer.getName() ?: "" },
                offer.getCategoryCode(),
                offer.getCode() ?: ""
            )
        }
    }

    // The perks tab is set again on every resume, since other screens may have changed the
    // selected tab.
    override fun onResume() {
        super.onResume()
        InitializationState.setSelectedTab(InitializationState.Tab.PERKS)
    }

    // Opens the home screen with "ScanPayFragment" set to "tab1", adding CLEAR_TOP and
    // REORDER_TO_FRONT to the intent flags.
    inner class ScanPayClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            val intent = Intent(this@PerksDetailActivity, HomeActivity::class.java)
            intent.putExtra("ScanPayFragment", "tab1")
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            startActivity(intent)
        }
    }

    // continueToOrder runs on onElse and on both negative-button callbacks. For the existing
    // scheduled order case it runs before clearScheduledOrder; the two remaining callbacks do
    // nothing.
    inner class OrderClickListener: View.OnClickListener {
        override fun onClick(view: View) {
             getRenderName.checkOrderAlerts(createSRational.Screen.HOME,this@PerksDetailActivity,
                 orderAlertHandler, object: OtherInAppTakeoverCtaDataCustomAttributes  {
                     override fun onElse() {
                         continueToOrder()
                     }
                     override fun onScheduleOrderAlertNegativeBtnClick() {}
                     override fun onAddItemToExistingOrderAlertPositiveBtnClick() {}
                     override fun onExistingScheduleOrderAlertNegativeBtnClick() {
                         continueToOrder()
                         ShortcutManagerCompat1.clearScheduledOrder()
                     }
                     override fun onAddItemToExistingOrderAlertNegativeBtnClick() {
                         continueToOrder()
                     }

                 })

        }
    }

    // Uses the same callback handling as OrderClickListener and onBottomSheetButtonClicked; initUI
    // uses it for "OFFER" types.
    inner class StartOrderClickListener : View.OnClickListener {
        override fun onClick(view: View) {
             getRenderName.checkOrderAlerts(createSRational.Screen.HOME,this@PerksDetailActivity,
                 orderAlertHandler, object: OtherInAppTakeoverCtaDataCustomAttributes  {
                 override fun onElse() {
                     continueToOrder()
                 }
                 override fun onScheduleOrderAlertNegativeBtnClick() {}
                 override fun onAddItemToExistingOrderAlertPositiveBtnClick() {}
                 override fun onExistingScheduleOrderAlertNegativeBtnClick() {
                     continueToOrder()
                     ShortcutManagerCompat1.clearScheduledOrder()
                 }
                 override fun onAddItemToExistingOrderAlertNegativeBtnClick() {
                     continueToOrder()
                 }

                 })

        }
    }

    // Profile program offers go to the profile program opt-in, and every other offer, including a
    // null one, goes to the member segment call. The activate click is tracked after either call.
    inner class ActivateOfferClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            if (currentOffer != null && currentOffer!!.isProfileProgramOffer()) {
                callOptInProfileProgramOffer()
            } else {
                callAddMemberSegment()
            }
            createSRational.getInstance(this@PerksDetailActivity).trackActivateClick(currentOffer?.getName()?:"")
        }
    }


    // The on-the-go tile error is used first and the menu tile error only when that one is null or
    // empty. Any non-empty error shows a popup, hides progress and stops.
    private fun showInterstitialResult() {
        val settingsManager = DunkinSettingsManager.getInstance()
        var error = settingsManager.disabledOnTheGoOrderingTileError
        if (error == null || error.isEmpty()) {
            error = settingsManager.disabledMenuTileError
        }

        if (error != null && error.isNotEmpty()) {
            showPopupMessage(error)
            hideProgressDialog()
            return
        }
        // With no active order and not from the menu, the order starts. Otherwise, coming from
        // checkout returns RESULT_OK and closes, and in all other cases the order starts in the
        // same way.
        if (TintableBackgroundView.getInstance().activeOrder == null && !fromMenu) {
            onOrderClick(itemId, categoryId, deeplinkVariable, topBarText, fromMenu)
        } else {
            if (fromCheckout) {
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                onOrderClick(itemId, categoryId, deeplinkVariable, topBarText, fromMenu)
            }
        }
    }

    // When the active order already holds this offer, nothing is added and showInterstitialResult
    // runs at once. Offers are matched by code ignoring case, or by name only when the current
    // code is empty. Example: an order offer "ab1" matches a current code "AB1".
    private fun continueToOrder() {

        createSRational.getInstance(this).trackContinueToOrder()

        if (TintableBackgroundView.getInstance().activeOrder != null) {
            for (orderOffer in (TintableBackgroundView.getInstance().activeOrder as DunkinOrder).offers) {
                if (currentOffer != null && !currentOffer!!.getCode()
                        .isNullOrEmpty()
                ) {
                    if (orderOffer.getCode() != null && orderOffer.getCode()!!
                            .equals(currentOffer?.getCode(), true)
                    ) {
                        showInterstitialResult()
                        return
                    }
                } else if (currentOffer != null && !currentOffer!!.getName()
                        .isNullOrEmpty()
                ) {
                    if (orderOffer.getName() != null && orderOffer.getName()!!
                            .equals(currentOffer?.getName(), true)
                    ) {
                        showInterstitialResult()
                        return
                    }
                }
            }
        }

        // A progress dialog is shown only when an active order exists; showInterstitialResult
        // hides it only on its error popup path.
        if (TintableBackgroundView.getInstance().activeOrder != null) {
            showProgressDialog(topBarText)
        }


        val oorPickupTime = TintableBackgroundView.getInstance().currentPickUpTime!!
        val pickupTime =
            if (oorPickupTime.isNotEmpty()) oorPickupTime else ObjectMapper.mapPickupTime()

        // complete ignores its result and data and always goes on to showInterstitialResult; error
        // uses the same three-way handling as request code 0.
        TintableBackgroundView.getInstance()
            .addOfferToActiveOrder(currentOffer, pickupTime, object : getFirstStateRecord {
                override fun complete(result: Int, data: Any?) {
                    showInterstitialResult()
                }

                override fun error(throwable: Throwable) {
                    hideProgressDialog()
                    if (throwable is putMarkOfferAsViewed) {
                        if(peekWallpaper.isDebug())
                            Log.e("PerkDetailsActivity","====================addOfferToActiveOrder error===================")
                        bus.post(v1())
                    }else if (throwable is loadGooglePay) {

                        val appError = throwable.getApiMessage()

                        if (!appError.message().isNullOrEmpty()) {
                            showErrorBannerForApiMessage(
                                appError.message(), appError.errorCode(), topBarText
                            )
                        } else {
                            showErrorBannerForGeneric(
                                getString(com.dunkinbrands.otgo.R.string.errorGeneric), "ADD_OFFER_CART_API_ERROR",
                                topBarText
                            )
                        }

                    } else {
                        showErrorBannerForGeneric(
                            getString(com.dunkinbrands.otgo.R.string.errorGeneric), "ADD_OFFER_CART_API_ERROR",
                            topBarText
                        )
                    }
                }
            }, false)
    }

    // Activates the offer by adding the member to its segment. LOADING hides the status and
    // primary button and shows the cup animation; SUCCESS removes the observer, calls
    // retrieveOffers and then optInSuccess; ERROR removes the observer and reports the error. Any
    // other status, including a null value, reports an error with a null throwable without
    // removing the observer.
    private fun callAddMemberSegment() {
        val optInData = viewModel?.addMemberSegment(currentOffer?.getSegmentId(), TlsVersion.getMemberId())
        if (optInData != null) {
            optInData.observe(this,
                object : Observer<SendMessageBatchResultEntryStaxUnmarshaller<Any?>?> {
                    override fun onChanged(value: SendMessageBatchResultEntryStaxUnmarshaller<Any?>?) {
                        when (value?.status) {
                            TextModalActionConverter.LOADING -> {
                                isOptInInProgress = true
                                binding?.tvStatus?.visibility = View.GONE
                                binding?.btnPrimary?.visibility = View.GONE
                                binding?.lottieCup?.visibility = View.VISIBLE
                            }
                            TextModalActionConverter.SUCCESS -> {
                                optInData.removeObserver(this)
                                retrieveOffers()
                                optInSuccess()
                            }
                            TextModalActionConverter.ERROR -> {
                                optInData.removeObserver(this)
                                optInError((value as? SendMessageBatchResultEntryStaxUnmarshaller.Error)?.throwable)
                            }
                            else -> optInError((value as? SendMessageBatchResultEntryStaxUnmarshaller.Error)?.throwable)
                        }
                    }
                })
        }
    }

    // Handles statuses the same way as callAddMemberSegment, except that success goes straight to
    // optInSuccess without calling retrieveOffers.
    private fun callOptInProfileProgramOffer() {
        val optInData = viewModel?.optInProfileProgramOffer(currentOffer?.getSegmentId(), TlsVersion.getMemberId())
        if (optInData != null) {
            optInData.observe(this,
                object : Observer<SendMessageBatchResultEntryStaxUnmarshaller<Any?>?> {
                    override fun onChanged(value: SendMessageBatchResultEntryStaxUnmarshaller<Any?>?) {
                        when (value?.status) {
                            TextModalActionConverter.LOADING -> {
                                isOptInInProgress = true

                                binding?.tvStatus?.visibility = View.GONE
                                binding?.btnPrimary?.visibility = View.GONE

                                binding?.lottieCup?.visibility = View.VISIBLE
                            }
                            TextModalActionConverter.SUCCESS -> {
                                optInData.removeObserver(this)
                                optInSuccess()
                            }
                            TextModalActionConverter.ERROR -> {
                                optInData.removeObserver(this)
                                optInError((value as? SendMessageBatchResultEntryStaxUnmarshaller.Error)?.throwable)
                            }
                            else -> optInError((value as? SendMessageBatchResultEntryStaxUnmarshaller.Error)?.throwable)
                        }
                    }
                })
        }
    }

    // Sets opt-in to false on currentOffer so the activate block in initUI no longer matches, then
    // runs initUI again to rebuild the normal buttons.
    private fun optInSuccess() {
        isOptInInProgress = false

        currentOffer?.setOptIn(false)

        binding?.btnPrimary?.visibility = View.VISIBLE
        binding?.tvActivateInfo?.visibility = View.GONE
        binding?.lottieCup?.visibility = View.GONE

        binding?.tvStatus?.apply {
            visibility= View.VISIBLE
            setCompoundDrawablesWithIntrinsicBounds(com.dunkinbrands.otgo.R.drawable.ic_offer_activated, 0, 0, 0)
        }

        val offers = setContentTransitionManager.getInstance().offers
        if (offers != null) {
            // Each list in the cached offers map stops at its first id match (ignoring case); that
            // copy gets opt-in false and today's date, and u0 is posted once per list that
            // matched.
            for ((_, value) in offers) {
                for (sOffer in value) {
                    if (sOffer?.getOfferId() != null && sOffer.getOfferId()!!.equals(currentOffer?.getOfferId(), true)) {
                        sOffer.setOptIn(false)
                        sOffer.setOptInDate(Date())
                        bus.post(u0())
                        break
                    }
                }
            }
        }

        initUI()
    }

    // Resets the progress flag first. putMarkOfferAsViewed posts v1 and leaves the status text
    // unchanged; loadGooglePay shows its API message or the generic text; any other error shows
    // the generic text. All three cases then hide the cup and show the primary button and the
    // status with the error icon.
    private fun optInError(error: Throwable?) {
        isOptInInProgress = false
        if(error is putMarkOfferAsViewed)  {
            if(peekWallpaper.isDebug())
                Log.e("PerkDetailsActivity","====================optInError error===================")
            bus.post(v1())
        } else if (error is loadGooglePay) {

            if(binding?.tvStatus != null) {
            val appError = error.getApiMessage()
            binding?.tvStatus?.text = if (!appError.message().isNullOrEmpty()) {
                appError.message()
            } else {
                getString(com.dunkinbrands.otgo.R.string.errorGeneric)
            }
            }

        } else {
            binding!!.tvStatus.text =  getString(com.dunkinbrands.otgo.R.string.errorGeneric)
        }

        binding?.lottieCup?.visibility = View.GONE

        binding?.btnPrimary?.visibility = View.VISIBLE
        binding?.tvStatus?.apply {
            visibility= View.VISIBLE
            setCompoundDrawablesWithIntrinsicBounds(com.dunkinbrands.otgo.R.drawable.ic_shape, 0, 0, 0)
        }
    }

    // Stores the offer code (empty when null) as the selected offer before ordering. From the
    // menu, the order starts with the selected store; otherwise the offer detail entry point is
    // recorded and onOrderClick runs.
    internal fun onDetailsOrderClick() {
        createSRational.getInstance(this).trackStartOrderClick()

        isPrimitiveScalar.getInstance().setSelectedOfferCode(currentOffer?.getCode()?: "")

        if (fromMenu) {
            orderFlow.withDeeplinkVariable(deeplinkVariable)
                .startWithStore(setAt_capture.getInstance().getSelectedStore(),itemId,categoryId, topBarText, fromMenu)
        } else {
            TintableBackgroundView.getInstance().setOrderEntryPoint(C4.OffersAndRewardsOfferDetailPage.description)
            onOrderClick(itemId,categoryId, deeplinkVariable, topBarText, fromMenu)
        }
    }

    // The entry point is recorded before applyToOrder runs, so it is already set for the checkout
    // path. The selected offer code is stored only after applyToOrder returns.
    internal fun onDetailsApplyToOrderClick() {
        if (currentOffer != null) {
            createSRational.getInstance(this).trackApplyToOrderClick(
                createSRational.Screen.REWARD_COUPON_DETAIL,
                currentOffer!!.getAnalyticsName()?.ifEmpty { currentOffer?.getName() ?: "" },
                currentOffer!!.getCategoryCode(),
                if (currentOffer!!.getCode().isNullOrEmpty())  "" else currentOffer!!.getCode(),
                getString(com.dunkinbrands.otgo.R.string.apply_to_order)
            )
        }

        TintableBackgroundView.getInstance().setOrderEntryPoint(if (isOfferFromHome) C4.HomeScreenRewardCouponDetailPage.description else C4.OffersAndRewardsOfferDetailPage.description)

        applyToOrder()
        isPrimitiveScalar.getInstance().setSelectedOfferCode(currentOffer?.getCode() ?: "")
        // For "REWARD" types the order is marked as offer not applied and given the reward name as
        // its title.
        if(currentOffer?.getType()?.equals("REWARD",true) == true) {
            TintableBackgroundView.getInstance().apply {
                setOfferApplied(false)
                setOfferTitle(currentOffer?.getName())
            }
        }
    }

    // singleOrNull returns null when no cached cyclic offer or more than one has the same category
    // code. Codes are compared with ==, so a null code matches another null code.
    private fun getCyclicOffer(offer: DunkinOffer?): DunkinOffer? {
        val cyclicOffers = setContentTransitionManager.getInstance().offers?.get("cyclicOffers")
        return cyclicOffers?.singleOrNull { it?.getCategoryCode() == offer?.getCategoryCode() }
    }


    override fun onDestroy() {
        super.onDestroy()
        // This pairs with bus.register(this) in initBus.
        bus.unregister(this)
    }

    // Closes with RESULT_OK, but only when no opt-in is running; a tap during activation is
    // dropped.
    override fun onTopBarRightClick() {
        if (!isOptInInProgress) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    // Back is swallowed while an opt-in runs, so the screen cannot close mid-activation.
    override fun onBackPressed() {
        if (!isOptInInProgress) {
            super.onBackPressed()
        }
    }

    override fun onBottomBarLeftClicked() {
        showSettings(!isSettingsOpen)
    }

    // The bus handlers from here down pass each event on to the matching base screen dialog or
    // banner method.
    @BusEventHandler
    override fun onDataLoadInitializedEvent(event: StdScalarDeserializer) {
        showDataLoadingDialog()
    }

    @BusEventHandler
    override fun onDataLoadFinishedEvent(event: rc) {
        hideDataLoadingDialog()
    }

    @BusEventHandler
    override fun onActiveOrderRetrievedEvent(event: ActivityCompat) {
        showOrderBanner()
    }

    @BusEventHandler
    override fun onMaintenanceModeEvent(event: getBestNameForService) {
        showMaintenanceModeDialog(event)
    }

    @BusEventHandler
    override fun onForcedUpgradeEvent(event: t1) {
        showForcedUpgradeDialog()
    }

    @BusEventHandler
    override fun onNewVersionAvailableEvent(event: u2) {
        showNewVersionAvailableDialog()
    }

    @BusEventHandler
    override fun onClearStatusPopupsEvent(event: setInlineLabelResource) {
        clearStatusPopups()
    }

    @BusEventHandler
    fun onUserDataRetrievedEvent(event: AppLink?) {
        updateHamburgerMenu()
    }

    // Any navigation to the offers list closes this detail screen.
    @BusEventHandler
    fun onViewOffersNavigatingEvent(event:getStartWidth?){
        finish()
    }

    // This screen never shows the bottom checkout bar.
    override fun canShowBottomCheckout(): Boolean {
        return false
    }

    // Guests see the offers title and signed-in users the offers and rewards title; the result is
    // read again on each call.
    override fun getTopBarText():String {
        return if(insertDependency.getInstance().isGuest) getString(com.dunkinbrands.otgo.R.string.offers) else getString(com.dunkinbrands.otgo.R.string.offers_and_rewards)
    }

    override fun getTopBarBackground(): Int = com.dunkinbrands.otgo.R.drawable.menu_header_background

    override fun getTopBarRightImage(): Drawable? {
        return ContextCompat.getDrawable(this, com.dunkinbrands.otgo.R.drawable.ic_close_large_gray)
    }

    override fun getTopBarExpandedText(): Nothing? {
        return null
    }

    override fun getTopBarExpandedBackground(): Int {
        return 0
    }

    override fun getTopBarTabs(): Nothing? {
        return null
    }

    override fun isTopBarVisible(): Boolean {
        return true
    }

    override fun getBottomBarLeftText(): Nothing? = null

    override fun getBottomBarLeftImage(): Int = com.dunkinbrands.otgo.R.drawable.brown_lines

    override fun getBottomBarRightText(): Nothing? = null

    override fun getBottomBarRightImage(): Int = 0

    override fun isBotBarVisible(): Boolean {
        return false
    }

    override fun onBottomBarRightClicked() {
    }

    override fun onBottomSheetDialogClosed() {
    }

    // Runs when the button in the sheet opened by applyToOrder is pressed, then handles order
    // alerts the same way as the order click listeners.
    override fun onBottomSheetButtonClicked() {
        getRenderName.checkOrderAlerts(createSRational.Screen.HOME, this,
            orderAlertHandler, object: OtherInAppTakeoverCtaDataCustomAttributes {
                override fun onElse() {
                    continueToOrder()
                }
                override fun onExistingScheduleOrderAlertNegativeBtnClick() {
                    continueToOrder()
                    ShortcutManagerCompat1.clearScheduledOrder()
                }
                override fun onAddItemToExistingOrderAlertNegativeBtnClick() {
                    continueToOrder()
                }
                override fun onAddItemToExistingOrderAlertPositiveBtnClick() {}
                override fun onScheduleOrderAlertNegativeBtnClick() {}
            })
    }

    // Builds the dialog only when catalog categories are loaded. Its continue action shows
    // progress and converts the reward with the chosen name and points; its dismiss action does
    // nothing.
    private fun showReturnMyPoints() {

        if(!rewardCategories.isNullOrEmpty()){

        // Category codes are matched against getCategoryCode() ignoring case. Without a match,
        // the title and T() (or 0) are used instead.
        val matchingCategory = rewardCategories?.firstOrNull { category ->
            category?.getCategoryCode()?.equals(currentOffer?.getCategoryCode(), true) == true
        }

        // Example: a category "FREE_DRINK" matching the offer's category code ignoring case
        // supplies that category's name and points strings.
        if (matchingCategory != null) {
            categoryName = matchingCategory.getCategoryName()
            categoryPoints = matchingCategory.getCategoryPoints()
        } else {
            categoryName = currentOffer?.getName()?:""
            categoryPoints = (currentOffer?.getPoints() ?: 0).toString()
        }


        // Each call builds a new dialog and replaces the reference, so the last initUI run decides
        // which dialog a tap shows.
        returnPointsDialog =  r5.newInstance(categoryName,categoryPoints)
        returnPointsDialog?.setReturnPointsListener(object: r5.Companion.ReturnPointsListener{
            override fun dismiss(view:View) {
            }

            override fun continueClick(view:View) {
                showProgressDialog()
                convertRewardsToPoints(currentOffer, categoryName,categoryPoints)
            }
        })
        }

    }

    // The transactionId argument receives categoryName. On SUCCESS the observer is removed, the
    // reward is cleared from any active order and the screen returns the points. Any other
    // non-LOADING status, including null, removes the observer and shows the first error only when
    // the throwable is a setIconPadding with a non-empty error list; otherwise no message is
    // shown.
    private fun convertRewardsToPoints(offer: DunkinOffer?, transactionId: String?, points: String?) {
        val convertRewardsData=  viewModel?.convertRewardToPoints(offer?.getCode())
        if (convertRewardsData != null) {
            convertRewardsData.observe(this, object : Observer<SendMessageBatchResultEntryStaxUnmarshaller<Any?>?> {
                override fun onChanged(value: SendMessageBatchResultEntryStaxUnmarshaller<Any?>?) {
                    when(value?.status){
                        TextModalActionConverter.LOADING ->            showProgressDialog()
                        TextModalActionConverter.SUCCESS->{
                            convertRewardsData.removeObserver(this)
                            hideProgressDialog()
                            clearRewardIfApplied(offer)
                            callBackActivity(offer,transactionId,points)
                        }
                        else->{
                            convertRewardsData.removeObserver(this)
                            hideProgressDialog()
                            val error=(value as? SendMessageBatchResultEntryStaxUnmarshaller.Error)?.throwable as? setIconPadding
                            if (!error?.getErrorResponse()?.errors.isNullOrEmpty()){
                                val errorPayload = error?.getErrorResponse()?.errors?.get(0)!!

                                showErrorBannerForGeneric(errorPayload.message(), "LOYALTY_ERROR", errorPayload.title)
                            }
                        }
                    }
                }
            })
        }
    }

    // Runs only with an active order; the as? cast passes null when the offer is not of the
    // expected offer class.
    private fun clearRewardIfApplied(offer: Offer?) {
        val tintableBackgroundView = TintableBackgroundView.getInstance()

        if (tintableBackgroundView.activeOrder != null) {
            tintableBackgroundView.removeNonExistOffer(offer as? DunkinOffer)
        }
    }

    // Tracks the return with the category code, the category name and the points, then closes with
    // RESULT_OK and the points string under "Points", for example "200".
    private fun callBackActivity(offer: DunkinOffer?, transactionId: String?, points: String?) {
        createSRational.getInstance(this).trackReturnPoints(offer?.getCategoryCode(), transactionId,points)
        val resultIntent = Intent()
        resultIntent.putExtra("Points", points)
        setResult( Activity.RESULT_OK, resultIntent);
        finish()
    }

}
