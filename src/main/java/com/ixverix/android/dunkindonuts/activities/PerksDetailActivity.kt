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
import o.ActivityCompat
import o.AppLink
import o.AppSetId
import o.BuiltInTypeConvertersState
import o.C4
import o.DefaultConversationService
import o.DoNothingFirstFrameWaiter
import o.FoldingFeatureOrientationCompanion
import o.InitializationState
import o.JDKValueInstantiatorsConstantValueInstantiator
import common.OrderAlertCallback as OtherInAppTakeoverCtaDataCustomAttributes
import o.SendMessageBatchResultEntryStaxUnmarshaller
import o.ShortcutManagerCompat1
import o.StdScalarDeserializer
import o.TextModalActionConverter
import o.TintableBackgroundView
import o.TlsVersion
import o.canShowBottomCheckout
import o.createSRational
import o.getBestNameForService
import o.getCurrentList
import o.getFirstStateRecord
import o.getGapStrategy
import o.getNumEquations
import o.getOriginalTransformationMethod
import o.getRedemptionCode
import o.getRenderName
import o.getStartWidth
import o.h2
import o.insertDependency
import o.isErrorResult
import o.isPrimitiveScalar
import o.loadGooglePay
import o.onAppEnteredBackground
import o.peekWallpaper
import o.putMarkOfferAsViewed
import o.r5
import o.rc
import o.rotate
import o.setApplicationContext
import o.setAt_capture
import o.setContainer
import o.setContentTransitionManager
import o.setIconPadding
import o.setInlineLabelResource
import o.t1
import o.u0
import o.u2
import o.v1
import o.withNext

class PerksDetailActivity : DunkinActivity() , BuiltInTypeConvertersState.TransactionCoordinates
{

    @setContainer
    lateinit var bus:getCurrentList

    // itemId and categoryId are set only by parseDestinationUrl. They stay null for offers without
    // a matching destination.
    private var itemId:String? = null
    private var isOfferFromHome = false

    private var isOptInInProgress = false
    private var currentOffer: DunkinOffer? = null
    private var categoryId:String? = null
    private var isTermsExpanded = false
    private var fromMenu = false
    private var binding: h2? = null
    private var categoryName:String = ""
    private var categoryPoints:String = ""
    private var isCyclicOffer = false
    private var viewModel:DoNothingFirstFrameWaiter? = null
    private var rewardCategories:List<RewardCategoriesEntity?> ?= null
    private var orderAlertHandler:onAppEnteredBackground? = null
    private var fromCheckout:Boolean = false
    private var returnPointsDialog :r5?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // bus is lateinit, so it must be initialised before the handler created below captures it.
        initBus()
        InitializationState.tracklambda_0_3(InitializationState.tracklambda_0.PERKS)

        setContentTransitionManager.getInstance().clearNewOfferIds()
        orderAlertHandler = onAppEnteredBackground(this, null,bus)
        fromMenu = intent?.getBooleanExtra("fromMenu", false)?: false
        isOfferFromHome = intent?.getBooleanExtra("isOfferFromHome", false)?: false
        isCyclicOffer = intent?.getBooleanExtra("isCyclicOffer", false)?: false
        fromCheckout= intent?.getBooleanExtra("fromCheckout", false)?: false
        // rewardCategories stays null unless this check passes, and that leaves showReturnMyPoints
        // inert.
        if(withNext.getPurchaseDetailsMap().RequestMethod())
            rewardCategories = isPrimitiveScalar.tracklambda_0_4.TransactionCoordinates().accessgetALLcp()?.rewardCategories

        try {
            // A missing extra is parsed as an empty string. Only IOException is caught.
            currentOffer = LoganSquare.parse(intent?.extras?.getString("offer_key")?:"", DunkinOffer::class.java)
        } catch (e: IOException) {
            getNumEquations.tracklambda_0_9(e)
        }

        // Finishing before initViewModel leaves viewModel and the views unset. onStart skips its
        // tracking because currentOffer is null.
        if (currentOffer == null) {
            finish()
            return
        }

        initViewModel()
        initUI()
        initImage()
        initObserve()
        showNetworkState(null, topBarText)
    }

    override fun inflate(container: ViewGroup) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.perks_detail, container, true)
    }

    private fun initImage() {
        val offerImg = currentOffer?.DynamicAnimationViewProperty()
        var imgUrl = ""

        if (offerImg != null && !offerImg.isEmpty()) {
            val allowedSize = isErrorResult.isCompatVectorFromResourcesEnabled(this)
            imgUrl = allowedSize.isCompatVectorFromResourcesEnabled(currentOffer?.DynamicAnimationViewProperty())
                .isCompatVectorFromResourcesEnabled("silo").RequestMethod()
        }

        if (imgUrl.isNotEmpty()) {
            val holder = binding
            holder?.GetSubscriptionAttributesResult?.let {
                Glide.TransactionCoordinates(this)
                    .accessgetALLcp(imgUrl)
                    .isCompatVectorFromResourcesEnabled(
                        RequestOptions()
                            .isCompatVectorFromResourcesEnabled(
                                CenterCrop(),
                                FoldingFeatureOrientationCompanion.accessgetALLcp(20, 2)
                            )
                            .accessgetALLcp(com.dunkinbrands.otgo.R.drawable.img_top_ddperks_offer_detail))
                    .gO_(it)
            }
        }
    }

    private fun initBus() {
        DunkinApplication.isCompatVectorFromResourcesEnabled.tracklambda_0_3().dunkinInjector.isCompatVectorFromResourcesEnabled(this)
        bus.TransactionCoordinates(this)
    }

    private fun initViewModel() {
        viewModel= ViewModelProvider(this).get(DoNothingFirstFrameWaiter::class.java)
    }

    private fun initUI() {
        binding?.let { holder ->
            currentOffer?.let { offer ->
                holder.CdpModuleConfig.text = offer.HttpsURLConnectionExtension2() ?: ""

                DefaultConversationService.zz_(setScoreType.getSupportButtonTintMode.Dz_(), 2000L)
                setTopBarTextContentDescription()
                holder.CdpModuleConfig.contentDescription = "${offer.HttpsURLConnectionExtension2() ?: ""} ${getString(com.dunkinbrands.otgo.R.string.heading)}"
                disableLeftImageContentDescription()


                val redemptionCode = offer.K()
                // The literal text "null", in any letter case, counts the same as a missing or
                // empty K().
                val description = redemptionCode?.isNotEmpty() == true && !redemptionCode.equals("null", true)

                if (description) {
                    holder.setIconSize.visibility = View.VISIBLE
                    if(viewModel?.RequestMethod(offer)==true) {
                        holder.accessgetALLcp.visibility = View.GONE
                    } else{
                        holder.accessgetALLcp.visibility = View.VISIBLE
                    }
                    holder.tracklambda_0_3.setOnClickListener(RedeemClickListener())
                    holder.accessgetALLcp.setOnClickListener(OrderClickListener())
                    holder.isCompatVectorFromResourcesEnabled.setOnClickListener(OrderClickListener())
                } else if (offer.I() != null || offer.onPreviousPopUpVisible() != "OFFER"){
                    holder.setIconSize.visibility = View.GONE
                    holder.isCompatVectorFromResourcesEnabled.setText(R.string.rewardRedeem)
                    holder.accessgetALLcp.visibility = View.VISIBLE
                    holder.accessgetALLcp.setOnClickListener(RedeemClickListener())
                    holder.isCompatVectorFromResourcesEnabled.setOnClickListener(RedeemClickListener())
                }

                // The return-points button shows only when the feature check passes, the type is
                // "REWARD", T() is above 0 and setApplicationContext.F() is true. In that case the
                // dialog is also built here, on every run of initUI.
                if(withNext.getPurchaseDetailsMap().RequestMethod()){
                    if(offer.onPreviousPopUpVisible()?.equals("REWARD",true) == true) {
                        val points = offer.T()
                        if(points != null && points > 0 && setApplicationContext.F()) {
                            holder.printStackTrace.visibility = View.VISIBLE
                            showReturnMyPoints()
                        }
                        else
                            holder.printStackTrace.visibility = View.GONE
                    } else{
                        holder.printStackTrace.visibility = View.GONE
                    }
                }else{
                    holder.printStackTrace.visibility = View.GONE
                }

                holder.printStackTrace.setOnClickListener(ReturnPointsClickListener())

                if(!description) {
                    if (viewModel?.RequestMethod(offer) == true) {
                        holder.indexOfKeyframe.visibility = View.GONE
                    } else {
                        holder.indexOfKeyframe.visibility = View.VISIBLE
                        holder.indexOfKeyframe.text = getString(com.dunkinbrands.otgo.R.string.offerDescTextNoRedeem)
                    }
                }

                // This block runs after the description branches above, so for "OFFER" offers its
                // listeners and texts replace the ones set there. The return-points button is
                // hidden whatever the earlier checks decided.
                if(offer.onPreviousPopUpVisible()?.equals("OFFER", true) == true) {
                    if (!offer.setIconSize().isNullOrEmpty()) {
                        holder.isCompatVectorFromResourcesEnabled.text = offer.setIconSize()
                    }else{
                        holder.isCompatVectorFromResourcesEnabled.setText(getString(com.dunkinbrands.otgo.R.string.start_mobile_order))
                    }
                    holder.accessgetALLcp.visibility = View.VISIBLE
                    holder.printStackTrace.visibility= View.GONE
                    holder.accessgetALLcp.setOnClickListener(StartOrderClickListener())
                    holder.isCompatVectorFromResourcesEnabled.setOnClickListener(StartOrderClickListener())
                    holder.tracklambda_0_3.setOnClickListener(ScanPayClickListener())
                    val giftCards =  rotate.getInstance().giftCards
                    val user =  insertDependency.getInstance().userData_2
                    var balance: Double = 0.0
                    // Example: gift card balances 0.0 and 5.0 sum to 5.0, so the scanPayEarn text
                    // is used. If the user is not enrolled but has cards, neither branch runs and
                    // the label keeps its layout text. Only a non-null user with no cards, or a
                    // null list, gets scanEarn.
                    if(user!=null && user.getIsEnrolledInLoyalty() && giftCards?.isNotEmpty() == true) {
                        for (j in giftCards.indices) {
                            val giftCard = giftCards[j]
                            balance+=giftCard.tracklambda_0_4()
                            // A qualifying card with a zero balance sets the same text on its own,
                            // even when the total is 0.0.
                            if(giftCard.getPurchaseDetailsMap() && giftCard.tracklambda_0_4() ==0.0) {
                                val ss = SpannableString(getString(com.dunkinbrands.otgo.R.string.scanPayEarn_lowercase))
                                holder.tracklambda_0_3.setText(ss)
                            }
                        }
                        if(balance > 0.0 ) {
                            val ss = SpannableString(getString(com.dunkinbrands.otgo.R.string.scanPayEarn_lowercase))
                            holder.tracklambda_0_3.setText(ss)
                        }
                    }else if( insertDependency.getInstance().userData_2!=null && (giftCards?.isEmpty() == true || giftCards == null) ) {
                        val ss = SpannableString(getString(com.dunkinbrands.otgo.R.string.scanEarn_lowercase))
                        holder.tracklambda_0_3.setText(ss)
                    }
                    holder.setIconSize.visibility = if (insertDependency.getInstance().isGuest) View.GONE else View.VISIBLE

                }

                // When I() is null, the offer is marked viewed only for a "COUPON" type with a
                // non-empty K() and getFavicon() false. When I() is set, it is marked viewed every
                // time.
                if(offer.I() == null) {
                    if (offer.onPreviousPopUpVisible()?.equals("COUPON", true) == true && description && !offer.getFavicon()) {
                        AppSetId.tracklambda_0_3.getInstance().apiPutMarkOfferAsViewed(withNext.getPurchaseDetailsMap().RequestMethod(), offer,canShowBottomCheckout.getLoyaltyId())
                    }
                }else {
                    AppSetId.tracklambda_0_3.getInstance().apiPutMarkOfferAsViewed(withNext.getPurchaseDetailsMap().RequestMethod(),offer,canShowBottomCheckout.getLoyaltyId())
                }

                // When that view is hidden, the no-redeem note is appended to the description
                // after a blank line, using "%1$s\n\n%2$s".
                if (holder.TransactionCoordinates.visibility == View.GONE) {
                    holder.B.text =  String.format("%1\$s\n\n%2\$s",
                        offer.setScoreType(), getString(com.dunkinbrands.otgo.R.string.offerDescTextNoRedeem))
                } else {
                    holder.B.text = offer.setScoreType()
                }
                val arguments = arrayOf<Any?>( TlsVersion.TransactionCoordinates(offer))
                holder.F.text = getString(R.string.expires).format(*arguments)
                holder.F.contentDescription = getString(R.string.exp_cd).format(*arrayOf<Any?>(TlsVersion.accessgetALLcp(offer)))

                // This runs last in the button setup, so an offer that needs activation always
                // ends with the activate action. That holds even when an earlier branch set a
                // redeem, order or start-order listener.
                if (offer.NavHostFragment() && offer.A() == null) {
                    holder.setIconSize.visibility = View.GONE
                    holder.accessgetALLcp.visibility = View.VISIBLE
                    holder.accessgetALLcp.setOnClickListener(ActivateOfferClickListener())
                    holder.isCompatVectorFromResourcesEnabled.setOnClickListener(ActivateOfferClickListener())
                    holder.isCompatVectorFromResourcesEnabled.text = getString(com.dunkinbrands.otgo.R.string.activate_this_offer).toUpperCase(Locale.getDefault())
                    holder.printStackTrace.visibility = View.GONE
                    holder.RequestMethod.visibility = View.VISIBLE
                }


                holder.C.text = offer.L()?:""

                holder.RecentOrdersFragment.setOnClickListener {
                    if (!isTermsExpanded) {
                        isTermsExpanded = true
                        holder.getMaxElevation.rotation=180f
                        holder.DynamicAnimationViewProperty.visibility = View.VISIBLE
                        holder.RecentOrdersFragment.contentDescription = getString(R.string.terms_and_conditions_expanded)

                        // Scroll the terms and conditions into view once they are laid out
                        holder.C.viewTreeObserver.addOnGlobalLayoutListener(
                            (object : ViewTreeObserver.OnGlobalLayoutListener {
                                override fun onGlobalLayout() {
                                    // The listener removes itself on its first callback, so only
                                    // the layout right after expanding scrolls the terms into
                                    // view. Later layouts do not scroll again.
                                    holder.C.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                    holder.C.requestRectangleOnScreen(
                                        Rect(0, 0, holder.C.width, holder.C.height)
                                    )
                                }
                            })
                        )

                    } else {
                        isTermsExpanded = false
                        holder.getMaxElevation.rotation=0f
                        holder.RecentOrdersFragment.contentDescription = getString(R.string.terms_and_conditions_collapsed)
                        holder.DynamicAnimationViewProperty.visibility = View.GONE
                    }
                }

                // Failures while reading the destination are logged. The rest of initUI (title,
                // cyclic message) still runs.
                try {
                    parseDestinationUrl()
                } catch (e: Exception) {
                    JDKValueInstantiatorsConstantValueInstantiator.accessgetALLcp(e)
                }

                holder.CdpModuleConfig.text = offer.HttpsURLConnectionExtension2()

                if (isCyclicOffer) {
                    displayVisitMessage(getCyclicOffer(currentOffer))
                } else {
                    holder.D.visibility = View.GONE
                }
            }
        }
        DefaultConversationService.zz_(setScoreType.getSupportButtonTintMode.Dz_(), 2000L)
    }

    /**
     * Displays the visit or spend progress message for a cyclic offer.
     * @param offer
     */
    private fun displayVisitMessage(offer: DunkinOffer?) {
        binding?.let {holder ->
            if (holder.D != null && offer != null) {
                // When V() equals the PRIMITIVE type, ignoring case, the message is hidden. For
                // VISIT, the getMaxElevation() value goes through toInt(), which drops any
                // fraction, so 3.7 is shown as 3. Other types pass the value unchanged.
                if (offer.V().equals(getRenderName.tracklambda_0.PRIMITIVE.getType(), true)) {
                    holder.D.visibility = View.GONE
                } else {
                    holder.D.visibility = View.VISIBLE
                    holder.D.typeface = Typeface.createFromAsset(
                        this.resources.assets,
                        "fonts/ProximaNovaSemiBold.otf"
                    )
                    val spannable = Spannable.Factory.getInstance().newSpannable(
                        String.format(
                            if (offer.V().equals(
                                    getRenderName.tracklambda_0.VISIT.getType(),
                                    true
                                )
                            ) getString(R.string.number_of_visits_completed) else getString(R.string.dollar_of_spent),
                            if (offer.V().equals(
                                    getRenderName.tracklambda_0.VISIT.getType(),
                                    true
                                )
                            ) offer.getMaxElevation().toInt() else offer.getMaxElevation(),
                            offer.HttpsURLConnectionExtension1()
                        )
                    ) as Spannable
                    // The text passed here uses the same VISIT or non-VISIT conversion as the
                    // format argument above.
                    getNumEquations.Be_(
                        holder.D, spannable, FontSpan(
                            this,
                            "ProximaNovaExtraBold.otf"
                        ),
                        if (offer.V().equals(
                                getRenderName.tracklambda_0.VISIT.getType(),
                                true
                            )
                        ) offer.getMaxElevation().toInt().toString() else offer.getMaxElevation()
                            .toString()
                    )
                    getNumEquations.Be_(
                        holder.D, spannable, FontSpan(
                            this,
                            "ProximaNovaExtraBold.otf"
                        ), offer.HttpsURLConnectionExtension1().toString()
                    )
                }
            }
        }
    }

    inner class RedeemClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            createSRational.accessgetALLcp(applicationContext).isCompatVectorFromResourcesEnabled(
                if (currentOffer?.onPreviousPopUpVisible()?.equals("REWARD", true) == true
                ) getString(com.dunkinbrands.otgo.R.string.redeemRewardTitle) else getString(com.dunkinbrands.otgo.R.string.redeemTitle),
                currentOffer?.HttpsURLConnectionExtension2() ?: ""
            )
            if (currentOffer?.onPreviousPopUpVisible()?.equals("OFFER", true) == true) {
                val redeemedOfferData =
                    DunkinSettingsManager.isCompatVectorFromResourcesEnabled.tracklambda_0_3().redeemedOfferData
                var flag = false
                var redeemedOfferDunkinOffer: RedeemedOfferData? = null
                var millis: Long = 0
                if (redeemedOfferData != null) {
                    for (item in redeemedOfferData) {
                        val offerId = currentOffer?.CdpModuleConfig()
                        // Offer ids are compared ignoring case. The first matching saved entry
                        // wins.
                        if (offerId != null && offerId.equals(item.accessgetALLcp().CdpModuleConfig(), true)) {
                            redeemedOfferDunkinOffer = item
                            // This timestamp is the one saved by addOfferToRedeemedOffers in
                            // onActivityResult. The ten-minute window therefore starts when the
                            // add-to-order call completes, not when the confirmation modal was
                            // opened.
                            millis = item.isCompatVectorFromResourcesEnabled()
                            flag = true
                            break
                        }
                    }
                }

                // Reuse the redemption code saved when this offer was redeemed
                val savedCode = redeemedOfferDunkinOffer?.accessgetALLcp()?.K()
                if (currentOffer?.K()?.equals(savedCode, true) == true) {
                    currentOffer?.A(savedCode)
                }

                // This is the not-yet-redeemed path. When I() is null the redeem screen opens
                // directly. Otherwise a confirmation modal comes first. When K() is empty or the
                // text "null", the tap does nothing further.
                if (!flag) {
                    val code = currentOffer?.K()
                    if (!code.isNullOrEmpty() && !code.equals("null", true)) {
                        if (currentOffer?.I() == null) {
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
                        // Request code 0 is handled in onActivityResult, where the offer is added
                        // to the active order and its redeemed time is recorded. The message shows
                        // 10 because a first redemption gets the full ten-minute window.
                        startActivityForResult(mIntent, 0)
                    }
                    return
                }

                // A redeemed offer stays usable for ten minutes
                val currentTime = Calendar.getInstance().timeInMillis
                val differenceInMillis = currentTime - millis
                // A redemption stays open for 600000 ms, which is ten minutes. Integer division
                // turns the time left into whole minutes. Example: redeemed 210000 ms ago gives
                // (600000 - 210000) / 60000 = 6. The value goes negative once the window has
                // passed, and that picks the expired branch below.
                val remainingMinutes = ((600000L - differenceInMillis) / 60000).toInt()
                val mIntent = Intent(this@PerksDetailActivity, ModalActivity::class.java)
                val extras = Bundle()
                extras.putInt("type", 1)
                if (remainingMinutes >= 0) {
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
                    // Request code 3 means the window is still open. On RESULT_OK,
                    // onActivityResult goes straight to the redeem screen without adding the offer
                    // again.
                    startActivityForResult(mIntent, 3)
                } else {
                    extras.putString("title", getString(com.dunkinbrands.otgo.R.string.offerExpired))
                    extras.putString("message", getString(com.dunkinbrands.otgo.R.string.thisOfferHasExpired))
                    extras.putString("bottomButtonText", getString(com.dunkinbrands.otgo.R.string.ok))
                    mIntent.putExtra("args", extras)
                    mIntent.putExtra("type", 17)
                    // Request code 4 is the expired case. On RESULT_OK, onActivityResult closes
                    // this screen.
                    startActivityForResult(mIntent, 4)
                }
            } else {
                launchRedeemOfferActivity(currentOffer)
            }

        }
    }

    // Shows the dialog that returns the reward back to points
    inner class ReturnPointsClickListener : View.OnClickListener {
        override fun onClick(p0: View) {
            returnPointsDialog?.show(supportFragmentManager,"ReturnMyPointsDialog")
            createSRational.accessgetALLcp(this@PerksDetailActivity).CdpModuleConfig(
                createSRational.getMaxElevation.RETURNPOINTS.name,
                getString(com.dunkinbrands.otgo.R.string.convert_reward)
            )
        }
    }

    private fun applyToOrder() {
        // From checkout no bottom sheet is shown. Otherwise the sheet opens only when canOrder()
        // allows it.
        if (fromCheckout) {
            // Request code 1 matches no branch of this class's when, so only
            // super.onActivityResult handles this call. Nothing here starts an activity for it.
            onActivityResult(1, 259, null)
        } else if (DunkinActivity.canOrder()) {
            val bottomSheetDialogFragment= BuiltInTypeConvertersState()
            if(withNext.getPurchaseDetailsMap().RequestMethod())
                bottomSheetDialogFragment.tracklambda_0_3(currentOffer?.onPreviousPopUpVisible()?.equals("REWARD",true) == true)
            bottomSheetDialogFragment.show(supportFragmentManager, "BottomSheetDialog")
        }
    }

    private fun launchRedeemOfferActivity(offer: DunkinOffer?) {
        try {
            // The multi-reward screen is used only for "REWARD" offers when both checks pass. A
            // serialization IOException is logged and nothing opens.
            if(withNext.getPurchaseDetailsMap().RequestMethod() && peekWallpaper.accessgetALLcp() && offer != null && offer.onPreviousPopUpVisible()?.equals("REWARD",true) == true){
                val intent = Intent(applicationContext, RedeemMultipleRewardActivity::class.java)
                intent.putExtra(RedeemMultipleRewardActivity.tracklambda_0_5.isCompatVectorFromResourcesEnabled(), LoganSquare.serialize(offer))
                startActivity(intent)
            }else {
                navigateToRedeemOfferView(offer)
            }
        } catch (e: IOException) {
            JDKValueInstantiatorsConstantValueInstantiator.accessgetALLcp(e)
        }

    }

    private fun navigateToRedeemOfferView(offer: DunkinOffer?){
        try {
            val intent = Intent(this@PerksDetailActivity, RedeemOfferActivity::class.java)
            intent.putExtra("offer_key", LoganSquare.serialize(offer))
            startActivity(intent)
        } catch (e: IOException) {
            JDKValueInstantiatorsConstantValueInstantiator.accessgetALLcp(e)
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            0 -> if (resultCode == Activity.RESULT_OK) {
                showProgressDialog(topBarText)

                // An empty stored pickup time falls back to the mapped default.
                val oorPickupTime = TintableBackgroundView.getInstance().currentPickUpTime!!
                val pickupTime =
                    if (oorPickupTime.isNotEmpty()) oorPickupTime else ObjectMapper.INSTANCE.mapPickupTime()


                TintableBackgroundView.getInstance().addOfferToActiveOrder(
                    currentOffer, pickupTime,
                    object : getFirstStateRecord {
                        override fun complete(result: Int, data: Any?) {
                            hideProgressDialog()
                            var externalRedemptionCodeOffer: String
                            // When the callback carries no data, the progress dialog is still
                            // hidden. Nothing is saved and no redeem screen opens.
                            if (data != null) {
                                val jsonCartResponse = JsonParser.parseString(data.toString()).asJsonObject
                                // The value is taken from "externalRedemptionCode" if that field
                                // is a JSON primitive, otherwise from "redemptionCode". If neither
                                // is, the offer's current K() is kept, or "" if that is null. A
                                // JSON null is not a primitive, so it falls through to the next
                                // choice.
                                if (jsonCartResponse["externalRedemptionCode"]?.isJsonPrimitive == true) {
                                    externalRedemptionCodeOffer = jsonCartResponse["externalRedemptionCode"].asString

                                } else if (jsonCartResponse["redemptionCode"]?.isJsonPrimitive == true) {
                                    externalRedemptionCodeOffer = jsonCartResponse["redemptionCode"].asString

                                } else {
                                    externalRedemptionCodeOffer = currentOffer?.K() ?: ""
                                }

                                currentOffer?.A(externalRedemptionCodeOffer)

                                val calendar = Calendar.getInstance()

                                val redeemedMilliseconds = calendar.timeInMillis

                                val settingsManager = DunkinSettingsManager.isCompatVectorFromResourcesEnabled.tracklambda_0_3()
                                val redeemedOffer = RedeemedOfferData(currentOffer, redeemedMilliseconds)
                                // This entry is what RedeemClickListener looks up by offer id on
                                // later taps. Its presence switches that listener from the
                                // first-use flow to the remaining-minutes flow.
                                settingsManager.addOfferToRedeemedOffers(redeemedOffer)

                                launchRedeemOfferActivity(currentOffer)
                            }
                        }

                        // Three error kinds are told apart. putMarkOfferAsViewed posts v1 on the
                        // bus. loadGooglePay shows the API message when it is non-empty, or the
                        // generic banner when it isn't. Anything else gets the generic banner.
                        override fun error(throwable: Throwable) {
                            hideProgressDialog()
                            if (throwable is putMarkOfferAsViewed) {
                                if(peekWallpaper.isCompatVectorFromResourcesEnabled())
                                    Log.e("PerkDetailsActivity","====================addOfferToActiveOrder error===================")
                                bus.RequestMethod(v1())
                            }else if (throwable is loadGooglePay) {
                                val appError = throwable.tracklambda_0_3()

                                if (!appError.tracklambda_0_3().isNullOrEmpty()) {
                                    showErrorBannerForApiMessage(
                                        appError.tracklambda_0_3(), appError.TransactionCoordinates(), topBarText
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

    private fun initObserve() {
        viewModel?.let {
           it.accessgetALLcp()?.observe(this) { success ->
               if (success == true) {
                   bus.RequestMethod(u0());
                   bus.RequestMethod(getRedemptionCode());
                   getRenderName.setEvent_name();
               }
           }
        }
        viewModel?.let {
           it.isCompatVectorFromResourcesEnabled()?.observe(this) { success ->
               if (success == true) {
                   bus.RequestMethod(getOriginalTransformationMethod());
                   getRenderName.registerStringToReplace();
               }
           }
        }

    }

    private fun parseDestinationUrl() {
        val destUrl = currentOffer?.setEvent_name()
        if (destUrl != null && destUrl.isNotEmpty()) {
            if (destUrl.contains("/item/")) {
                // The offset 6 is the length of "/item/". Everything after the first match is
                // kept. Example: "x/item/123" gives "123", and a trailing query string would stay
                // in the id. A URL containing both markers is treated as an item link.
                itemId = destUrl.substring(destUrl.indexOf("/item/") + 6)
                setPerksOfferToProduct("perksOfferToProduct")
            } else if (destUrl.contains("/category/")) {
                // The offset 10 is the length of "/category/". Example: "x/category/45" gives
                // "45".
                categoryId = destUrl.substring(destUrl.indexOf("/category/") + 10)
                setPerksOfferToProduct("perksOfferToProduct")
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // If C() is null, null is passed rather than the title, because ifEmpty only replaces an
        // empty string.
        currentOffer?.let { offer ->
            createSRational.accessgetALLcp(applicationContext).isCompatVectorFromResourcesEnabled(
                createSRational.getMaxElevation.OFFERS_REWARDS_DETAILS,
                offer.C()?.ifEmpty { offer.HttpsURLConnectionExtension2() ?: "" },
                offer.newForSerialization(),
                offer.K() ?: ""
            )
        }
    }

    override fun onResume() {
        super.onResume()
        InitializationState.tracklambda_0_3(InitializationState.tracklambda_0.PERKS)
    }

    inner class ScanPayClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            val intent = Intent(this@PerksDetailActivity, HomeActivity::class.java)
            intent.putExtra("ScanPayFragment", "tab1")
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            startActivity(intent)
        }
    }

    inner class OrderClickListener: View.OnClickListener {
        override fun onClick(view: View) {
             getRenderName.accessgetALLcp(createSRational.getMaxElevation.HOME,this@PerksDetailActivity,
                 orderAlertHandler, object: OtherInAppTakeoverCtaDataCustomAttributes  {
                     override fun onElse() {
                         continueToOrder()
                     }
                     override fun onScheduleOrderAlertNegativeBtnClick() {}
                     override fun onAddItemToExistingOrderAlertPositiveBtnClick() {}
                     override fun onExistingScheduleOrderAlertNegativeBtnClick() {
                         continueToOrder()
                         ShortcutManagerCompat1.accessgetALLcp_3.tracklambda_0_3()
                     }
                     override fun onAddItemToExistingOrderAlertNegativeBtnClick() {
                         continueToOrder()
                     }

                 })

        }
    }

    inner class StartOrderClickListener : View.OnClickListener {
        override fun onClick(view: View) {
             getRenderName.accessgetALLcp(createSRational.getMaxElevation.HOME,this@PerksDetailActivity,
                 orderAlertHandler, object: OtherInAppTakeoverCtaDataCustomAttributes  {
                 override fun onElse() {
                     continueToOrder()
                 }
                 override fun onScheduleOrderAlertNegativeBtnClick() {}
                 override fun onAddItemToExistingOrderAlertPositiveBtnClick() {}
                 override fun onExistingScheduleOrderAlertNegativeBtnClick() {
                     continueToOrder()
                     ShortcutManagerCompat1.accessgetALLcp_3.tracklambda_0_3()
                 }
                 override fun onAddItemToExistingOrderAlertNegativeBtnClick() {
                     continueToOrder()
                 }

                 })

        }
    }

    inner class ActivateOfferClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            // When b() is true the profile-program opt-in is used, otherwise the member-segment
            // call.
            if (currentOffer != null && currentOffer!!.b()) {
                callOptInProfileProgramOffer()
            } else {
                callAddMemberSegment()
            }
            createSRational.accessgetALLcp(this@PerksDetailActivity).L(currentOffer?.HttpsURLConnectionExtension2()?:"")
        }
    }


    private fun showInterstitialResult() {
        val settingsManager = DunkinSettingsManager.isCompatVectorFromResourcesEnabled
        // The on-the-go ordering tile error takes precedence. The menu tile error is used only
        // when that one is null or empty. Either one stops the order flow here.
        var error = settingsManager.tracklambda_0_3().disabledOnTheGoOrderingTileError
        if (error == null || error.isEmpty()) {
            error = settingsManager.tracklambda_0_3().disabledMenuTileError
        }

        if (error != null && error.isNotEmpty()) {
            showPopupMessage(error)
            hideProgressDialog()
            return
        }
        // Only an entry from checkout that already has an active order returns RESULT_OK to the
        // caller. Every other case continues into onOrderClick.
        if (TintableBackgroundView.getInstance().activeOrder == null && !fromMenu) {
            onOrderClick(itemId, categoryId, perksOfferToProduct, topBarText, fromMenu)
        } else {
            if (fromCheckout) {
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                onOrderClick(itemId, categoryId, perksOfferToProduct, topBarText, fromMenu)
            }
        }
    }

    private fun continueToOrder() {

        createSRational.accessgetALLcp(this).getMaxElevation()

        // If the active order already holds this offer, the add call is skipped and the flow
        // continues as if it succeeded. Offers match on K() ignoring case, or on the title when
        // K() is empty.
        if (TintableBackgroundView.getInstance().activeOrder != null) {
            for (orderOffer in (TintableBackgroundView.getInstance().activeOrder as DunkinOrder).offers) {
                if (currentOffer != null && !currentOffer!!.K()
                        .isNullOrEmpty()
                ) {
                    if (orderOffer.K() != null && orderOffer.K()!!
                            .equals(currentOffer?.K(), true)
                    ) {
                        showInterstitialResult()
                        return
                    }
                } else if (currentOffer != null && !currentOffer!!.HttpsURLConnectionExtension2()
                        .isNullOrEmpty()
                ) {
                    if (orderOffer.HttpsURLConnectionExtension2() != null && orderOffer.HttpsURLConnectionExtension2()!!
                            .equals(currentOffer?.HttpsURLConnectionExtension2(), true)
                    ) {
                        showInterstitialResult()
                        return
                    }
                }
            }
        }

        // The progress dialog is shown only when an active order exists. The success path leaves
        // hiding it to showInterstitialResult.
        if (TintableBackgroundView.getInstance().activeOrder != null) {
            showProgressDialog(topBarText)
        }


        val oorPickupTime = TintableBackgroundView.getInstance().currentPickUpTime!!
        val pickupTime =
            if (oorPickupTime.isNotEmpty()) oorPickupTime else ObjectMapper.INSTANCE.mapPickupTime()

        TintableBackgroundView.getInstance()
            .addOfferToActiveOrder(currentOffer, pickupTime, object : getFirstStateRecord {
                override fun complete(result: Int, data: Any?) {
                    showInterstitialResult()
                }

                override fun error(throwable: Throwable) {
                    hideProgressDialog()
                    if (throwable is putMarkOfferAsViewed) {
                        if(peekWallpaper.isCompatVectorFromResourcesEnabled())
                            Log.e("PerkDetailsActivity","====================addOfferToActiveOrder error===================")
                        bus.RequestMethod(v1())
                    }else if (throwable is loadGooglePay) {

                        val appError = throwable.tracklambda_0_3()

                        if (!appError.tracklambda_0_3().isNullOrEmpty()) {
                            showErrorBannerForApiMessage(
                                appError.tracklambda_0_3(), appError.TransactionCoordinates(), topBarText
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

    private fun callAddMemberSegment() {
        val optInData = viewModel?.TransactionCoordinates(currentOffer?.O(), TlsVersion.tracklambda_0_5())
        if (optInData != null) {
            optInData.observe(this,
                object : Observer<SendMessageBatchResultEntryStaxUnmarshaller<Any>?> {
                    override fun onChanged(value: SendMessageBatchResultEntryStaxUnmarshaller<Any>?) {
                        when (value?.isCompatVectorFromResourcesEnabled) {
                            TextModalActionConverter.LOADING -> {
                                // While this flag is set, back and the top-bar close are ignored.
                                // This keeps the screen open until the opt-in finishes.
                                isOptInInProgress = true
                                binding?.registerStringToReplace?.visibility = View.GONE
                                binding?.accessgetALLcp?.visibility = View.GONE
                                binding?.getSupportButtonTintMode?.visibility = View.VISIBLE
                            }
                            TextModalActionConverter.SUCCESS -> {
                                // The observer is detached on SUCCESS and ERROR so a later
                                // emission cannot repeat the result. Any other or null status
                                // reports an error but stays attached.
                                optInData.removeObserver(this)
                                // Only the member-segment path refreshes offers before the success
                                // UI.
                                retrieveOffers()
                                optInSuccess()
                            }
                            TextModalActionConverter.ERROR -> {
                                optInData.removeObserver(this)
                                optInError(value.RequestMethod as Throwable?)
                            }
                            else -> optInError(value?.RequestMethod as Throwable?)
                        }
                    }
                })
        }
    }

    private fun callOptInProfileProgramOffer() {
        val optInData = viewModel?.tracklambda_0_3(currentOffer?.O(), TlsVersion.tracklambda_0_5())
        if (optInData != null) {
            optInData.observe(this,
                object : Observer<SendMessageBatchResultEntryStaxUnmarshaller<Any>?> {
                    override fun onChanged(value: SendMessageBatchResultEntryStaxUnmarshaller<Any>?) {
                        when (value?.isCompatVectorFromResourcesEnabled) {
                            TextModalActionConverter.LOADING -> {
                                isOptInInProgress = true

                                binding?.registerStringToReplace?.visibility = View.GONE
                                binding?.accessgetALLcp?.visibility = View.GONE

                                binding?.getSupportButtonTintMode?.visibility = View.VISIBLE
                            }
                            TextModalActionConverter.SUCCESS -> {
                                optInData.removeObserver(this)
                                optInSuccess()
                            }
                            TextModalActionConverter.ERROR -> {
                                optInData.removeObserver(this)
                                optInError(value.RequestMethod as Throwable?)
                            }
                            else -> optInError(value?.RequestMethod as Throwable?)
                        }
                    }
                })
        }
    }

    private fun optInSuccess() {
        isOptInInProgress = false

        currentOffer?.RequestMethod(false)

        binding?.accessgetALLcp?.visibility = View.VISIBLE
        binding?.RequestMethod?.visibility = View.GONE
        binding?.getSupportButtonTintMode?.visibility = View.GONE

        binding?.registerStringToReplace?.apply {
            visibility= View.VISIBLE
            setCompoundDrawablesWithIntrinsicBounds(com.dunkinbrands.otgo.R.drawable.ic_offer_activated, 0, 0, 0)
        }

        val offers = setContentTransitionManager.getInstance().offers
        if (offers != null) {
            // In each list only the first offer with a matching id (ignoring case) is updated. u0
            // is posted once per list that had a match.
            for ((_, value) in offers) {
                for (sOffer in value) {
                    if (sOffer?.CdpModuleConfig() != null && sOffer.CdpModuleConfig()!!.equals(currentOffer?.CdpModuleConfig(), true)) {
                        sOffer.RequestMethod(false)
                        sOffer.tracklambda_0_7(Date())
                        bus.RequestMethod(u0())
                        break
                    }
                }
            }
        }

        // initUI rebuilds every view and listener from the changed currentOffer. This replaces the
        // activation-specific state set just above.
        initUI()
    }

    private fun optInError(error: Throwable?) {
        isOptInInProgress = false
        if(error is putMarkOfferAsViewed)  {
            if(peekWallpaper.isCompatVectorFromResourcesEnabled())
                Log.e("PerkDetailsActivity","====================optInError error===================")
            bus.RequestMethod(v1())
        } else if (error is loadGooglePay) {

            if(binding?.registerStringToReplace != null) {
            val appError = error.tracklambda_0_3()
            binding?.registerStringToReplace?.text = if (!appError.tracklambda_0_3().isNullOrEmpty()) {
                appError.tracklambda_0_3()
            } else {
                getString(com.dunkinbrands.otgo.R.string.errorGeneric)
            }
            }

        } else {
            binding!!.registerStringToReplace.text =  getString(com.dunkinbrands.otgo.R.string.errorGeneric)
        }

        binding?.getSupportButtonTintMode?.visibility = View.GONE

        binding?.accessgetALLcp?.visibility = View.VISIBLE
        binding?.registerStringToReplace?.apply {
            visibility= View.VISIBLE
            setCompoundDrawablesWithIntrinsicBounds(com.dunkinbrands.otgo.R.drawable.ic_shape, 0, 0, 0)
        }
    }

    internal fun onDetailsOrderClick() {
        createSRational.accessgetALLcp(this).setScoreType()

        isPrimitiveScalar.tracklambda_0_4.TransactionCoordinates().tracklambda_0_7(currentOffer?.K()?: "")

        // From the menu, the order flow is used directly. Otherwise the entry point is set first
        // so onOrderClick sees it.
        if (fromMenu) {
            orderFlow.TransactionCoordinates(perksOfferToProduct)
                .tracklambda_0_3(setAt_capture.TransactionCoordinates().OverwritingInputMerger(),itemId,categoryId, topBarText, fromMenu)
        } else {
            TintableBackgroundView.getInstance().setOrderEntryPoint(C4.RequestMethod.OffersAndRewardsOfferDetailPage.entryPointScreenType)
            onOrderClick(itemId,categoryId, perksOfferToProduct, topBarText, fromMenu)
        }
    }

    internal fun onDetailsApplyToOrderClick() {
        if (currentOffer != null) {
            // Same name rule as onStart: a null C() is passed as null, and only an empty one falls
            // back to the title.
            createSRational.accessgetALLcp(this).accessgetALLcp(
                createSRational.getMaxElevation.REWARD_COUPON_DETAIL,
                currentOffer!!.C()?.ifEmpty { currentOffer?.HttpsURLConnectionExtension2() ?: "" },
                currentOffer!!.newForSerialization(),
                if (currentOffer!!.K().isNullOrEmpty())  "" else currentOffer!!.K(),
                getString(com.dunkinbrands.otgo.R.string.apply_to_order)
            )
        }

        // The entry point is set before applyToOrder, which may open the bottom sheet or return to
        // checkout.
        TintableBackgroundView.getInstance().setOrderEntryPoint(if (isOfferFromHome) C4.RequestMethod.HomeScreenRewardCouponDetailPage.entryPointScreenType else C4.RequestMethod.OffersAndRewardsOfferDetailPage.entryPointScreenType)

        applyToOrder()
        isPrimitiveScalar.tracklambda_0_4.TransactionCoordinates().tracklambda_0_7(currentOffer?.K() ?: "")
        // These reward-state updates happen after applyToOrder, including on the checkout path
        // where applyToOrder has already run onActivityResult.
        if(currentOffer?.onPreviousPopUpVisible()?.equals("REWARD",true) == true) {
            TintableBackgroundView.getInstance().apply {
                setOfferApplied(false)
                setOfferTitle(currentOffer?.HttpsURLConnectionExtension2())
            }
        }
    }

    private fun getCyclicOffer(offer: DunkinOffer?): DunkinOffer? {
        val cyclicOffers = setContentTransitionManager.getInstance().offers?.get("cyclicOffers")
        // singleOrNull returns null when no cyclic offer matches, and also when two or more do. In
        // both cases displayVisitMessage does nothing, and the message view keeps its layout
        // visibility.
        return cyclicOffers?.singleOrNull { it?.newForSerialization() == offer?.newForSerialization() }
    }


    override fun onDestroy() {
        super.onDestroy()
        // This pairs with bus.TransactionCoordinates(this) in initBus.
        bus.accessgetALLcp(this)
    }

    override fun onTopBarRightClick() {
        if (!isOptInInProgress) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onBackPressed() {
        if (!isOptInInProgress) {
            super.onBackPressed()
        }
    }

    override fun onBottomBarLeftClicked() {
        showSettings(!isSettingsOpen)
    }

    @getGapStrategy
    override fun onDataLoadInitializedEvent(event: StdScalarDeserializer) {
        showDataLoadingDialog()
    }

    @getGapStrategy
    override fun onDataLoadFinishedEvent(event: rc) {
        hideDataLoadingDialog()
    }

    @getGapStrategy
    override fun onActiveOrderRetrievedEvent(event: ActivityCompat) {
        showOrderBanner()
    }

    @getGapStrategy
    override fun onMaintenanceModeEvent(event: getBestNameForService) {
        showMaintenanceModeDialog(event)
    }

    @getGapStrategy
    override fun onForcedUpgradeEvent(event: t1) {
        showForcedUpgradeDialog()
    }

    @getGapStrategy
    override fun onNewVersionAvailableEvent(event: u2) {
        showNewVersionAvailableDialog()
    }

    override fun onClearStatusPopupsEvent(event: setInlineLabelResource) {
        clearStatusPopups()
    }

    @getGapStrategy
    fun onUserDataRetrievedEvent(event: AppLink?) {
        updateHamburgerMenu()
    }

    @getGapStrategy
    fun onViewOffersNavigatingEvent(event:getStartWidth?){
        finish()
    }

    override fun canShowBottomCheckout(): Boolean {
        return false
    }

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

    override fun onBottomSheetButtonClicked() {
        getRenderName.accessgetALLcp(createSRational.getMaxElevation.HOME, this,
            orderAlertHandler, object: OtherInAppTakeoverCtaDataCustomAttributes {
                override fun onElse() {
                    continueToOrder()
                }
                override fun onExistingScheduleOrderAlertNegativeBtnClick() {
                    continueToOrder()
                    ShortcutManagerCompat1.accessgetALLcp_3.tracklambda_0_3()
                }
                override fun onAddItemToExistingOrderAlertNegativeBtnClick() {
                    continueToOrder()
                }
                override fun onAddItemToExistingOrderAlertPositiveBtnClick() {}
                override fun onScheduleOrderAlertNegativeBtnClick() {}
            })
    }

    private fun showReturnMyPoints() {

        // When no reward categories were loaded, no dialog is built. returnPointsDialog stays null
        // and the return-points tap only sends the tracking call.
        if(!rewardCategories.isNullOrEmpty()){

        // Category codes are matched against newForSerialization() ignoring case. Without a match,
        // the title and T() (or 0) are used instead.
        val matchingCategory = rewardCategories?.firstOrNull { category ->
            category?.getCategoryCode()?.equals(currentOffer?.newForSerialization(), true) == true
        }

        if (matchingCategory != null) {
            categoryName = matchingCategory.getCategoryName()
            categoryPoints = matchingCategory.getCategoryPoints()
        } else {
            categoryName = currentOffer?.HttpsURLConnectionExtension2()?:""
            categoryPoints = (currentOffer?.T() ?: 0).toString()
        }


        returnPointsDialog =  r5.tracklambda_0_3.tracklambda_0_3(categoryName,categoryPoints)
        returnPointsDialog?.tracklambda_0_4(object: r5.tracklambda_0.tracklambda_0_2{
            override fun dismiss(view:View) {
            }

            override fun continueClick(view:View) {
                showProgressDialog()
                // The category name is what gets passed on as transactionId.
                convertRewardsToPoints(currentOffer, categoryName,categoryPoints)
            }
        })
        }

    }

    private fun convertRewardsToPoints(offer: DunkinOffer?, transactionId: String?, points: String?) {
        val convertRewardsData=  viewModel?.RequestMethod(offer?.K())
        if (convertRewardsData != null) {
            convertRewardsData.observe(this, object : Observer<SendMessageBatchResultEntryStaxUnmarshaller<Any>?> {
                override fun onChanged(value: SendMessageBatchResultEntryStaxUnmarshaller<Any>?) {
                    when(value?.isCompatVectorFromResourcesEnabled){
                        TextModalActionConverter.LOADING ->            showProgressDialog()
                        TextModalActionConverter.SUCCESS->{
                            convertRewardsData.removeObserver(this)
                            hideProgressDialog()
                            // On success, the reward is removed from the active order if one
                            // exists. The screen then returns RESULT_OK with the points under
                            // "Points" and closes.
                            clearRewardIfApplied(offer)
                            callBackActivity(offer,transactionId,points)
                        }
                        else->{
                            convertRewardsData.removeObserver(this)
                            hideProgressDialog()
                            val error=value?.RequestMethod as setIconPadding?
                            if (!error?.accessgetALLcp()?.tracklambda_0_3().isNullOrEmpty()){
                                // Only the first error payload is shown. With no payloads, the
                                // progress dialog is hidden and no banner appears.
                                val errorPayload = error?.accessgetALLcp()?.tracklambda_0_3()?.get(0)!!

                                showErrorBannerForGeneric(errorPayload.TransactionCoordinates(), "LOYALTY_ERROR", errorPayload.accessgetALLcp())
                            }
                        }
                    }
                }
            })
        }
    }

    private fun clearRewardIfApplied(offer: Offer?) {
        val tintableBackgroundView = TintableBackgroundView.getInstance()

        if (tintableBackgroundView.activeOrder != null) {
            tintableBackgroundView.removeNonExistOffer(offer)
        }
    }

    private fun callBackActivity(offer: DunkinOffer?, transactionId: String?, points: String?) {
        createSRational.accessgetALLcp(this).accessgetALLcp(offer?.newForSerialization(), transactionId,points)
        val resultIntent = Intent()
        resultIntent.putExtra("Points", points)
        setResult( Activity.RESULT_OK, resultIntent);
        finish()
    }

}
