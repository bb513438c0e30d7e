/*
 * Shows one gift card's balance, last four digits, primary badge, image and transaction list.
 * onCreate reads the card from the launching intent's "card" JSON extra into the giftCard field,
 * fills the header views from it, and then asks GiftCardRepository for its transactions. The
 * repository answers through an ApiCallback. On success the list is read back from the repository
 * singleton and shown with a TransactionAdapter, or the empty view is shown instead. Errors lead
 * to a logout event, an error banner or the empty view, depending on the exception type and error
 * code.
 */
package com.ixverix.android.dunkindonuts.activities

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.dunkinbrands.otgo.R
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.io.IOException
import common.ActiveOrderRetrievedEvent
import common.ApiCallback
import common.ApiErrorException
import common.AppConfig
import common.ClearStatusPopupsEvent
import common.DataLoadFinishedEvent
import common.DataLoadInitializedEvent
import common.ErrorReporter
import common.ForcedUpgradeEvent
import com.ixverix.android.sdk.payment.giftcard.GiftCard
import o.GiftCardRepository
import com.ixverix.android.sdk.payment.giftcard.Transaction as GiftCardTransaction
import common.LogoutEvent
import common.MaintenanceModeEvent
import common.NewVersionAvailableEvent
import common.ScreenTracker
import common.TransactionAdapter
import common.TransactionHistoryLayoutBinding
import common.UnauthorizedException
import common.UserDataRetrievedEvent
import o.ScreenEventBus
import o.BusSubscribe
import javax.inject.Inject

class TransactionHistoryActivity : DunkinActivity() {
    /**
     * Stays null when the extra is missing or parsing fails. Every header setter then skips its
     * view, and retrieveTransactions receives null.
     */
    private var giftCard: GiftCard? = null
    /**
     * Set only by inflate, so every use goes through a safe call.
     */
    private var binding: TransactionHistoryLayoutBinding? = null

    @Inject
    @JvmField
    var bus: ScreenEventBus? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the next line, since bus is null until injection sets it. With the safe
        // call, nothing happens if it is still null.
        DunkinApplication.getInstance().dunkinInjector.inject(this)
        bus?.asInterface(this)

        showNetworkState(null, topBarText)

        screenNameAnalytics()
        // Must come before the view setters and the API call, which all read giftCard.
        populateGiftCard()
        setTransactionAmount()
        setCardNumber()
        showPrimary()
        loadImage()
        transactionsApiCall()
    }

    override fun inflate(parent: ViewGroup) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.transaction_history_layout, parent, true)
    }

    private fun screenNameAnalytics() {
        ScreenTracker.from(this).trackScreen(ScreenTracker.Screen.TRANSACTION_HISTORY.screenName, null)
    }

    private fun populateGiftCard() {
        if (intent != null && intent.extras != null) {
            // The extra holds the card serialized as a JSON string, not a parcelable.
            val string: String? = intent.extras!!.getString("card")
            if (string != null) {
                try {
                    giftCard = GsonInstrumentation.fromJson(Gson(), string, GiftCard::class.java)
                } catch (exception: IOException) {
                    // After an IOException the error is reported and giftCard keeps its null
                    // value.
                    ErrorReporter.report(exception)
                }
            }
        }
    }

    private fun setTransactionAmount() {
        val card = giftCard ?: return
        // Uses the default locale, so a balance of 12.5 becomes "12.50", or "12,50" where the
        // comma is the decimal separator.
        val transactionAmount = String.format("%.2f", card.balance)
        binding?.balanceText?.text = String.format(resources.getString(R.string.home_card_value), transactionAmount)
    }

    private fun setCardNumber() {
        val cardNumber = giftCard?.cardNumber
        if (null != cardNumber) {
            binding?.cardNumberText?.text =
                String.format(
                    getString(R.string.dunkin_card_last_four_digits_text),
                    cardNumber.substring(cardNumber.length - 4)
                )
        }
    }

    private fun showPrimary() {
        // Comparing with true covers both a null card and a null flag. The badge is only ever made
        // visible here, never hidden.
        if (giftCard?.isUsersDefaultCard == true) {
            binding?.primaryBadge?.visibility = View.VISIBLE
        }
    }

    private fun loadImage() {
        val cardImage = giftCard?.designModel
        val cardImagePath = cardImage?.getLargeImageUrl(this)
        // Returns early when the card, its design model or the URL is null, or the URL is empty.
        if (cardImagePath.isNullOrEmpty()) {
            return
        }
        binding?.cardImage?.let {
            // This activity ties the request to its own lifetime, so it ends with the activity.
            Glide.with(this)
                .load(cardImagePath)
                .into(it)
        }
    }

    private fun transactionsApiCall() {
        // Both complete and error call hideProgressDialog first, so the dialog closes on either
        // outcome.
        showProgressDialog(topBarText)
        GiftCardRepository.getInstance().retrieveTransactions(giftCard, object : ApiCallback<String> {
            override fun complete(statusCode: Int, object_: String?) {
                hideProgressDialog()

                // The result comes from the repository singleton; statusCode and object_ are not
                // read.
                val transactionList: List<GiftCardTransaction>? =
                    GiftCardRepository.getInstance().transactions

                // A null list and an empty list are handled alike: the list and footer are hidden
                // and the empty view is shown.
                if (transactionList == null || transactionList.isEmpty()) {
                    binding?.run {
                        emptyView.visibility = View.VISIBLE
                        listContent.visibility = View.GONE
                        listFooter.visibility = View.GONE
                    }
                    return
                }

                binding?.run {
                    transactionListView.adapter = TransactionAdapter(
                        this@TransactionHistoryActivity,
                        transactionList
                    )
                    emptyView.visibility = View.GONE
                    listContent.visibility = View.VISIBLE
                    listFooter.visibility = View.VISIBLE
                }
            }

            override fun error(throwable: Throwable) {
                hideProgressDialog()

                // Logs only when AppConfig.isGiftCardDefault() is true, then posts a LogoutEvent
                // through bus.onTransact and stops.
                if (throwable is UnauthorizedException) {
                    if (AppConfig.isGiftCardDefault()) {
                        LogInstrumentation.e(
                            TAG,
                            "====================retrieveGiftCardTransactions error===================")
                    }
                    bus?.onTransact(LogoutEvent())
                    return
                }

                if (throwable is ApiErrorException) {
                    val apiError = (throwable as ApiErrorException).firstChannel
                    // A banner is shown when there is no error, no code, or a code other than the
                    // two listed. With "APP4226" or "giftcard-transaction-error", control falls
                    // through to the empty view instead.
                    if (apiError == null ||
                            apiError.code == null ||
                            apiError.code != "APP4226" &&
                            apiError.code != "giftcard-transaction-error") {

                        // Falls back to the generic string plus the
                        // "GIFT_CARD_TRANSACTION_API_ERROR" key when the API gave no message to
                        // show.
                        if (apiError == null || apiError.message.isNullOrEmpty()) {
                            showErrorBannerForGeneric(getString(R.string.errorGeneric),
                                "GIFT_CARD_TRANSACTION_API_ERROR",
                                topBarText
                            )
                            return
                        }

                        // User-friendly message displayed if any exist.
                        showErrorBannerForApiMessage(apiError.message, apiError.detail, topBarText)
                        return
                    }

                    // Show the empty list
                    binding?.emptyView?.visibility = View.VISIBLE
                    binding?.listContent?.visibility = View.GONE
                    return
                }

                // Any other throwable type reaches this generic banner.
                showErrorBannerForGeneric(getString(R.string.errorGeneric),
                    "GIFT_CARD_TRANSACTION_API_ERROR",
                    topBarText
                )

            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Mirrors the bus.asInterface call made in onCreate, and runs after the base class has
        // been torn down.
        bus?.asBinder(this)
    }

    override fun getTopBarText(): String {
        return getString(R.string.dd_cards_transaction_history)
    }

    override fun getTopBarLeftImage(): Drawable? {
        // Loaded from the application context rather than from this activity.
        return ContextCompat.getDrawable(applicationContext, R.drawable.ic_arrows_small_left_gray)
    }

    override fun onTopBarLeftClick() {
        // The left top-bar arrow closes this screen and returns to the previous one.
        finish()
    }

    override fun onBottomBarLeftClicked() {
        // Flips the settings panel between open and closed on each tap.
        showSettings(!isSettingsOpen)
    }

    override fun getTopBarBackground(): Int {
        return R.drawable.header_background
    }

    override fun getTopBarExpandedBackground(): Int {
        return 0
    }

    override fun getTopBarExpandedText(): Nothing? {
        return null
    }

    override fun getTopBarTabs(): Nothing? {
        return null
    }

    /**
     * The top bar is shown and the bottom bar is hidden for this screen, even though bottom-bar
     * images are still supplied.
     */
    override fun isTopBarVisible(): Boolean {
        return true
    }

    override fun isBotBarVisible(): Boolean {
        return false
    }

    override fun getBottomBarLeftImage(): Int {
        return R.drawable.brown_lines
    }

    override fun getBottomBarLeftText(): Nothing? {
        return null
    }

    override fun getBottomBarRightImage(): Int {
        return 0
    }

    override fun getBottomBarRightText(): Nothing? {
        return null
    }

    override fun onBottomBarRightClicked() {
        // The right bottom-bar action does nothing here.
        return
    }

    override fun canShowBottomCheckout(): Boolean {
        return false
    }

    @BusSubscribe
    override fun onDataLoadInitializedEvent(event: DataLoadInitializedEvent) {
        showDataLoadingDialog()
    }

    @BusSubscribe
    override fun onDataLoadFinishedEvent(event: DataLoadFinishedEvent) {
        hideDataLoadingDialog()
    }

    @BusSubscribe
    override fun onActiveOrderRetrievedEvent(event: ActiveOrderRetrievedEvent) {
        showOrderBanner()
    }

    @BusSubscribe
    override fun onMaintenanceModeEvent(event: MaintenanceModeEvent) {
        showMaintenanceModeDialog(event)
    }

    @BusSubscribe
    override fun onForcedUpgradeEvent(event: ForcedUpgradeEvent) {
        showForcedUpgradeDialog()
    }

    @BusSubscribe
    override fun onNewVersionAvailableEvent(event: NewVersionAvailableEvent) {
        showNewVersionAvailableDialog()
    }

    @BusSubscribe
    override fun onClearStatusPopupsEvent(event: ClearStatusPopupsEvent) {
        clearStatusPopups()
    }

    @BusSubscribe
    fun onUserDataRetrievedEvent(event: UserDataRetrievedEvent?) {
        updateHamburgerMenu()
    }

    companion object {
        /**
         * Used only for the log line in the unauthorized error path.
         */
        private const val TAG = "TransactionHistoryActivity"
    }
}
