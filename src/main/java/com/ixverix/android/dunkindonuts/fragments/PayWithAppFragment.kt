/*
 * Shows a pay-with-app screen for one stored gift card. The screen has a QR code, the balance, the
 * last four digits, the balance timestamp, a low-balance warning and a reload or add-card action.
 * onCreate reads the fragment arguments to pick the card and mode, and onViewCreated fills the
 * views from the GiftCardRepository singleton and the activity-scoped view model. A refresh tap
 * runs GiftCardRefresher, which starts the spinner and then either observes a balance fetch
 * through notify or stops the spinner after a delay. Reload and add-card flows come back through
 * two activity-result launchers, which re-read the card from the repository.
 */
package com.ixverix.android.dunkindonuts.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.activities.AddCardActivity
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.ixverix.android.dunkindonuts.activities.ManagePaymentsActivity
import com.ixverix.android.dunkindonuts.hpp.activities.HppAddValueActivity
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.ixverix.android.dunkindonuts.util.FontSpan
import com.dunkinbrands.otgo.R
import common.ErrorDetails
import com.ixverix.android.sdk.payment.giftcard.GiftCard
import common.GiftCardRefreshListener
import o.GiftCardRepository
import o.GiftCardViewModel
import common.IdlingResource
import common.NavigationCallback
import common.NetworkError
import common.PayHeaderHelper
import common.PayWithAppBinding
import app.QrCodeUtils as QrCodeGenerator
import common.RefreshCallback
import common.RefreshCardsEvent
import common.ReloadDialogHelper
import o.Resource
import common.ServiceError
import common.SpanUtils
import common.ViewUtils
import o.ScreenEventBus
import javax.inject.Inject
import java.util.Locale

class PayWithAppFragment : DunkinFragment() {

    /**
     * Set by the injector in onCreate and null before then, so every use goes through a safe call.
     */
    @Inject
    @JvmField
    var bus: ScreenEventBus? = null

    private var qrCodeStr: String? = null
    /**
     * Mode switch for onReloadAddCardClick: 0 means reload the shown card and 1 means add a card.
     * getInt yields 0 when the key is absent, but the field becomes null when there are no
     * arguments at all, and then no branch runs.
     */
    private var cardType: Int? = 0
    private var cardId: String? = null
    private var binding: PayWithAppBinding? = null
    /**
     * Holds the LiveData returned by fetchBalance so the notify observer can detach from it once a
     * final state arrives.
     */
    private var balanceResult: LiveData<Resource<Any>>? = null
    /**
     * The card on screen. It is reassigned from the repository after a successful fetch, a reload
     * or an add, so it can turn null if the id is no longer found.
     */
    private var giftCard: GiftCard? = null
    /**
     * Assigned only by makeInstance and told about a newly added card in handleAddRequest.
     */
    private var giftCardListener: GiftCardRefreshListener? = null
    private lateinit var appContext: Context
    /**
     * activityViewModels scopes this view model to the hosting activity, so its state outlives
     * this fragment's view.
     */
    private val viewModel: GiftCardViewModel by activityViewModels()

    /**
     * Handles each state of a balance fetch. Every state except Loading stops the spinner, which
     * balances the IdlingResource increment made in startAnimation.
     */
    private val notify = Observer<Resource<Any>> { resource ->
        when (resource) {
            is Resource.Loading -> {
                /* no-op */
            }

            is Resource.Success -> {
                stopAnimation()
                // The Resource payload is not read; the fresh balance is taken by re-reading the
                // card from the repository by the current card's id.
                giftCard = GiftCardRepository.getInstance().getGiftCardById(giftCard?.id)
                // A negative balance keeps the old text. With a balance of 12.5, Locale.US
                // formatting gives "12.50", and the decimal point does not change with the device
                // locale.
                if (giftCard != null && giftCard!!.balance >= 0.0) {
                    val decimalFormat = String.format(Locale.US, "%.2f", giftCard?.balance)
                    binding?.cardViews?.secondText?.text = String.format(appContext.getString(R.string.home_card_value), decimalFormat)

                    val dateText = String.format(
                        appContext.getString(R.string.scan_balance_date_time),
                        viewModel.formatCardDateShort(giftCard),
                        viewModel.formatCardTime(giftCard)
                    )
                    binding?.cardViews?.dateText?.text = dateText
                }

                balanceResult?.removeObservers(this@PayWithAppFragment)
            }

            is Resource.Failure -> {
                balanceResult?.removeObservers(this@PayWithAppFragment)
                stopAnimation()
            }

            is Resource.Error -> {
                balanceResult?.removeObservers(this@PayWithAppFragment)
                stopAnimation()
                when (resource.error) {
                    is NetworkError -> {
                        // Network errors show no banner and only post a RefreshCardsEvent on the
                        // bus.
                        bus?.onTransact(RefreshCardsEvent())
                    }

                    is ServiceError -> {
                        val error = resource.error as ServiceError
                        // Only the first error entry is used. A missing or empty message falls
                        // back to the generic banner with a fixed error key.
                        val errorDetails = error.firstChannel
                        if (errorDetails?.message.isNullOrEmpty())
                            showErrorBannerForGeneric(appContext.getString(R.string.errorGeneric), "RETRIEVE_GIFT_CARD_BALANCE_API_ERROR", appContext.getString(R.string.payWithApp))
                        else
                            showErrorBannerForAPI(errorDetails?.message, errorDetails?.code, appContext.getString(R.string.payWithApp))
                    }

                    else -> {
                        showErrorBannerForGeneric(appContext.getString(R.string.errorGeneric), "RETRIEVE_GIFT_CARD_BALANCE_API_ERROR", appContext.getString(R.string.payWithApp))
                    }
                }
            }
        }
    }

    /**
     * Registered as a property initializer so registration happens while the fragment is created.
     * Result codes other than RESULT_OK are ignored.
     */
    private val reloadLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            handleReloadRequest(result.data)
        }
    }

    private val addCardLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            handleAddRequest(result.data)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // lateinit, so reading appContext before onAttach throws.
        appContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the bus call on the next line, or bus would still be null.
        DunkinApplication.getInstance().dunkinInjector.inject(this)
        // Paired with asBinder in onDestroy.
        bus?.asInterface(this)
        qrCodeStr = arguments?.getString("qrCodeStr")
        cardId = arguments?.getString("giftCardIdKey")
        cardType = arguments?.getInt("cardType")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PayWithAppBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The QR image is drawn only in reload mode and only when a code string was passed.
        if (cardType == 0 && qrCodeStr != null) {
            setQRCode(qrCodeStr!!)
        }

        binding?.let {
            it.reloadArea.contentDescription = appContext.getString(R.string.quick_reload_talkback_description)
            // post defers the scroll until after layout, when the scroll view knows its content
            // height, and then jumps to the bottom.
            it.scrollView.post {
                it.scrollView.fullScroll(View.FOCUS_DOWN)
            }
            it.reloadArea.setOnClickListener(null)
            it.reloadArea.setOnClickListener {
                onReloadAddCardClick()
            }
        }

        // initGiftCardView must run here because it sets giftCard, which the refresh and reload
        // paths later read.
        initGiftCardView()
        showBoostedStatus()
        startCupAnimation()
    }

    override fun onDestroy() {
        super.onDestroy()
        bus?.asBinder(this)
    }

    private fun startCupAnimation() {
        (binding?.cupImage?.drawable as AnimationDrawable?)?.start()
    }

    /**
     * Hides the balance text while the spinner is shown. The IdlingResource increment here is
     * undone only by stopAnimation.
     */
    fun startAnimation() {
        IdlingResource.increment()
        binding?.cardViews?.refreshSpinner?.visibility = View.VISIBLE
        binding?.cardViews?.secondText?.visibility = View.INVISIBLE
        (binding?.cardViews?.refreshSpinner?.drawable as AnimationDrawable?)?.start()
        ViewUtils.setRotating(binding?.cardViews?.refreshIcon, true)
    }

    private fun stopAnimation() {
        (binding?.cardViews?.refreshSpinner?.drawable as AnimationDrawable?)?.stop()
        binding?.cardViews?.refreshIcon?.setImageResource(R.drawable.refresh)
        binding?.cardViews?.refreshSpinner?.visibility = View.GONE
        binding?.cardViews?.secondText?.visibility = View.VISIBLE
        ViewUtils.setRotating(binding?.cardViews?.refreshIcon, false)
        // The decrement comes last so the count falls only after the views are restored.
        IdlingResource.decrement()
    }

    /**
     * Builds one of two layouts. With no cards it shows the empty state and wires its two buttons;
     * otherwise it shows the balance layout for a chosen card.
     */
    private fun initGiftCardView() {
        val giftCards = GiftCardRepository.getInstance().giftCards

        // Display empty state view
        if (giftCards.isNullOrEmpty()) {
            binding?.balanceContainer?.visibility = View.GONE
            binding?.lowBalanceView?.visibility = View.GONE
            binding?.reloadArea?.visibility = View.GONE
            binding?.emptyStateView?.visibility = View.VISIBLE

            binding?.addCardButton?.setOnClickListener { onReloadAddCardClick() }
            binding?.paymentDetailsButton?.setOnClickListener { startPaymentDetailsActivity() }
            return
        }

        // singleOrNull gives null when zero or several cards match cardId, and then the view
        // model's selectCard picks the card.
        giftCard = GiftCardRepository.getInstance().giftCards.singleOrNull { it.id != null && it.id == cardId } ?: viewModel.selectCard()
        binding?.balanceContainer?.visibility = View.VISIBLE
        binding?.lowBalanceView?.visibility = View.VISIBLE
        binding?.emptyStateView?.visibility = View.GONE
        binding?.reloadArea?.visibility = View.VISIBLE

        binding?.navigationCallback = ManagePaymentsNavigator()
        binding?.cardViews?.refreshCallback = GiftCardRefresher()

        val titleText = Spannable.Factory.getInstance().newSpannable(appContext.getString(R.string.payWithAppDescription))
        // Takes the first 12 characters of the subtitle string, which is passed with a bold font
        // span to SpanUtils; a string shorter than 12 characters would throw here.
        val subTitleText = appContext.getString(R.string.payWithAppDescriptionSub).substring(0, 12)
        val subSpan = Spannable.Factory.getInstance().newSpannable(subTitleText)
        val currentBalance = giftCard?.balance ?: 0.0
        // A positive balance gets the styled title and a zero balance gets the warning and info
        // icon; a negative balance changes neither.
        if (currentBalance > 0.0) {
            SpanUtils.applySpanToText(
                binding?.balanceTitle,
                titleText,
                FontSpan(appContext, "ProximaNovaBold.otf"),
                subSpan.toString()
            )
            binding?.infoIcon?.visibility = View.GONE
        } else if (currentBalance == 0.0) {
            binding?.balanceTitle?.setText(R.string.zero_balance_warning)
            binding?.infoIcon?.visibility = View.VISIBLE
        }

        val cardUrl = giftCard?.designModel?.getLargeImageUrl(appContext)
        // Art loads only when both the view and a URL exist, with the default card drawable as the
        // placeholder and a rounded-corner radius.
        if (binding?.cardViews?.cardArt != null && cardUrl != null) {
            ViewUtils.loadImage(
                binding?.cardViews?.cardArt!!,
                cardUrl,
                ContextCompat.getDrawable(appContext, R.drawable.ddcard_default_lg),
                appContext.resources.getDimensionPixelSize(R.dimen.corner_radius_5)
            )
        }

        val cardBalance = giftCard?.balance
        PayHeaderHelper.getInstance(appContext).setPayingCardBalance(appContext.getString(R.string.scanPayEarn), true, cardBalance)

        val decimalFormat = String.format(Locale.US, "%.2f", cardBalance)
        binding?.cardViews?.secondText?.text = String.format(appContext.getString(R.string.home_card_value), decimalFormat)

        // Takes the last four characters, so "6000123412345678" shows "5678"; a number shorter
        // than four characters would throw.
        giftCard?.cardNumber?.let { lastFourDigits ->
            binding?.cardViews?.lastFourText?.text = String.format(
                appContext.getString(R.string.dunkin_card_last_four_digits_text),
                lastFourDigits.substring(lastFourDigits.length - 4)
            )
        }

        val dateText = String.format(
            appContext.getString(R.string.scan_balance_date_time),
            viewModel.formatCardDateShort(giftCard),
            viewModel.formatCardTime(giftCard)
        )
        binding?.cardViews?.dateText?.text = dateText

        displayLowBalanceWarning(giftCard)
    }

    private fun startPaymentDetailsActivity() {
        val bundle = bundleOf()
        // Opens ManagePaymentsActivity on tab 1 with saving payment made mandatory. The flags
        // bring an existing instance to the front instead of stacking a new one.
        bundle.putBoolean("savePaymentMandatory", true)
        val intent = Intent(appContext, ManagePaymentsActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        intent.putExtra("tab", 1)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun displayLowBalanceWarning(giftCard: GiftCard?) {
        val lowBalance = DunkinSettingsManager.getInstance().ddCardLowBalanceAmount

        val balance = giftCard?.balance ?: 0.0

        // The warning shows only when the threshold is strictly above the balance. With a
        // threshold of 10.0, a balance of 9.99 shows "10.00" in the text, and a balance of exactly
        // 10.0 hides it. A null card counts as 0.0.
        if (lowBalance > balance) {
            val lowBalanceString = String.format(Locale.US, "%.2f", lowBalance)
            val warningTextString = String.format(appContext.getString(R.string.low_balance_warning), lowBalanceString)

            binding?.cardViews?.lowBalanceText?.visibility = View.VISIBLE
            binding?.cardViews?.lowBalanceText?.text = warningTextString
        } else {
            binding?.cardViews?.lowBalanceText?.visibility = View.GONE
        }

    }

    /**
     * Re-reads the card and returns quietly if it is gone. Otherwise it redraws the card and shows
     * the reload confirmation with the amount from the nested result bundle.
     */
    private fun handleReloadRequest(data: Intent?) {
        //Update Card after reload
        giftCard = GiftCardRepository.getInstance().getGiftCardById(giftCard?.id)
        if (giftCard == null) return
        updateBalance(giftCard!!)
        initGiftCardView()
        data?.apply {
            getBundleExtra("addValueResultArgs")?.run {
                val value = getCharSequence("reload_amount_key").toString()
                // The cast needs the host to be a DunkinActivity; the null check skips the dialog
                // when the fragment is detached.
                if (activity != null) {
                    ReloadDialogHelper().showReloadDialog(activity as DunkinActivity, null, value, giftCard!!, true, false, false)
                }
            }
        }
    }

    /**
     * Switches to reload mode so the next tap reloads the added card, then passes the card,
     * possibly null, to the listener. This fragment does not redraw here.
     */
    private fun handleAddRequest(data: Intent?) {
        cardType = 0
        cardId = data?.extras?.getString("cardId")
        giftCard = GiftCardRepository.getInstance().getGiftCardById(cardId)
        giftCardListener?.onGiftCardRefresh(giftCard)
    }

    /**
     * In mode 0, a card with a non-negative balance opens the hosted add-value page as a quick
     * reload (type 5); with no usable card the activity is closed. Mode 1 opens AddCardActivity,
     * and any other value does nothing.
     */
    private fun onReloadAddCardClick() {
        when (cardType) {
            0 -> {
                when {
                    giftCard != null && giftCard!!.balance >= 0.0 -> {
                        val hppIntent: Intent = Intent(appContext, HppAddValueActivity::class.java)
                        hppIntent.putExtra("card", giftCard?.cardNumber.toString())
                        hppIntent.putExtra("type", 5)
                        hppIntent.putExtra("isQuickReloadEnable", true)
                        reloadLauncher.launch(hppIntent)
                    }

                    else -> {
                        activity?.finish()
                    }
                }
            }

            1 -> {
                val eccAddIntent: Intent = Intent(appContext, AddCardActivity::class.java)
                addCardLauncher.launch(eccAddIntent)
            }
        }
    }

    /**
     * Also replaces the giftCard field, then repeats the balance, last-four and timestamp
     * formatting used by initGiftCardView.
     */
    private fun updateBalance(giftCard: GiftCard?) {
        this.giftCard = giftCard
        val balance = giftCard?.balance
        val decimalFormat = String.format(Locale.US, "%.2f", balance)
        binding?.cardViews?.secondText?.text = String.format(appContext.getString(R.string.home_card_value), decimalFormat)
        this.giftCard?.cardNumber?.let { lastFourDigits ->
            binding?.cardViews?.lastFourText?.text = String.format(
                appContext.getString(R.string.dunkin_card_last_four_digits_text),
                lastFourDigits.substring(lastFourDigits.length - 4)
            )
        }
        val dateText = String.format(
            appContext.getString(R.string.scan_balance_date_time),
            viewModel.formatCardDateShort(this.giftCard),
            viewModel.formatCardTime(this.giftCard)
        )
        binding?.cardViews?.dateText?.text = dateText
    }

    private fun setQRCode(barcode: String) {
        PayHeaderHelper.getInstance(appContext).setScanTitle(appContext.getString(R.string.scan_pay))
        // Calls the aliased QrCodeUtils with the context and the code string; the bitmap is
        // nullable and is set as given.
        val bitmap: Bitmap? = QrCodeGenerator.createQrCodeBitmap(appContext, barcode)
        binding?.qrCodeImage?.setImageBitmap(bitmap)
    }

    private fun showBoostedStatus() {
        val loyalityData = DunkinSettingsManager.getInstance().userLoyaltyData
        val tier = loyalityData?.tier
        // The tier check is a case-insensitive substring match.
        if (tier != null && tier.contains("DLTBOOSTED", true))
            binding?.boostedBadge?.visibility = View.VISIBLE
        else
            binding?.boostedBadge?.visibility = View.GONE
    }

    /**
     * Unlike startPaymentDetailsActivity, this opens the payments screen without a tab or flags
     * and finishes the host activity.
     */
    internal inner class ManagePaymentsNavigator : NavigationCallback() {

        override fun navigationComponent() {
            val intent = Intent(appContext, ManagePaymentsActivity::class.java).apply {
                val bundle = bundleOf()
                bundle.putBoolean("savePaymentMandatory", true)
                putExtras(bundle)
            }
            startActivity(intent)
            activity?.finish()
        }
    }

    /**
     * When needsBalanceRefresh is false, the spinner still runs for 1200 ms before stopAnimation,
     * so each startAnimation call is matched by a decrement.
     */
    internal inner class GiftCardRefresher : RefreshCallback() {
        override fun refreshComponent() {
            PayHeaderHelper.getInstance(appContext).setHeader(appContext.getString(R.string.payWithApp))

            startAnimation()
            val isRefresh: Boolean = viewModel.needsBalanceRefresh(giftCard)
            if (isRefresh) {
                balanceResult = viewModel.fetchBalance(giftCard)
                // Observing with viewLifecycleOwner ties the observation to the fragment's view
                // and stops delivery once the view is destroyed.
                balanceResult?.observe(viewLifecycleOwner, notify)
            } else {
                // A main-looper Handler is used because stopAnimation touches views.
                Handler(Looper.getMainLooper()).postDelayed({ stopAnimation() }, 1200L)
            }
        }
    }

    /**
     * makeInstance sets only the listener. The argument keys read in onCreate come only from
     * arguments a caller attaches separately.
     */
    companion object {
        @JvmStatic
        fun makeInstance(giftCardListener: GiftCardRefreshListener?): PayWithAppFragment {
            return PayWithAppFragment().apply {
                this.giftCardListener = giftCardListener
            }
        }
    }
}
