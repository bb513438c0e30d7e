/*
 * Shows and acts on the gift card selected in a view model shared with the host activity: add
 * funds, change design, edit auto-reload, delete, make primary, pay, view history and save to
 * Google Wallet. Data binding sends clicks to ClickHandlers, which call private methods that
 * either start an activity through a launcher registered in onCreate, with the result coming back
 * through a matching handle method, or start a view model network call whose NetworkResult
 * LiveData is observed until it succeeds or fails. Each network call puts session and IP headers
 * on the ApiManager singleton first and clears them once the call succeeds or fails. pendingCard
 * holds the card chosen for delete or auto-reload while the other screen is open, and the
 * launchers must exist before the fragment starts.
 */
package com.ixverix.android.dunkindonuts.fragments.managepayments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.ixverix.android.dunkindonuts.activities.FragmentDisplayActivity
import com.ixverix.android.dunkindonuts.activities.HomeActivity
import com.ixverix.android.dunkindonuts.activities.ModalActivity
import com.ixverix.android.dunkindonuts.activities.TransactionHistoryActivity
import com.ixverix.android.dunkindonuts.fragments.DunkinFragment
import com.ixverix.android.dunkindonuts.hpp.activities.HppAddValueActivity
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.dunkinbrands.otgo.R
import com.google.android.gms.wallet.AutoResolveHelper
import java.util.HashMap
import java.util.Locale
import common.AnalyticsHelper
import common.ApiManager
import app.CardDesign
import o.ContextHelper
import o.DeviceUtils
import o.FragmentManagePaymentsBinding
import com.ixverix.android.sdk.payment.giftcard.GiftCard
import o.GiftCardDesign
import common.GiftCardRefreshListener
import common.HppHelper
import common.LiveEvent
import common.ManagePaymentsViewModel
import common.NetworkResult
import common.needsPrimaryCard

/**
 * Besides handling clicks, the fragment acts as a GiftCardRefreshListener, and each refresh it
 * receives opens the auto-reload editor for that card.
 */
class ManagePaymentsFragment : DunkinFragment(), GiftCardRefreshListener {

    /**
     * Set in onAttach and used to build intents, size the tooltip and log analytics, so it must
     * not be read before the fragment is attached.
     */
    private lateinit var attachedContext: Context

    /**
     * Activity-scoped, so selectedCard and the loading, success and error LiveData are shared with
     * the host activity and with other fragments in it.
     */
    private val viewModel: ManagePaymentsViewModel by activityViewModels()

    /**
     * Exists only between onCreateView and onDestroyView, which is why every use goes through a
     * safe call.
     */
    private var binding: FragmentManagePaymentsBinding? = null
    /**
     * The launchers are assigned in onCreate because AndroidX needs registerForActivityResult to
     * be called before the fragment is started.
     */
    private lateinit var deleteLauncher: ActivityResultLauncher<Intent>
    private lateinit var designLauncher: ActivityResultLauncher<Intent>
    private lateinit var autoReloadLauncher: ActivityResultLauncher<Intent>
    private lateinit var reloadLauncher: ActivityResultLauncher<Intent>

    /**
     * Set by deleteCard and autoReloadEdit before their screens open; handleDeleteRequest reads it
     * when the confirmation modal returns, to know which card to remove.
     */
    private var pendingCard: GiftCard? = null
    /**
     * A single PopupWindow is reused by every showToolTip call, and onDestroyView dismisses it.
     */
    private val popupWindow: PopupWindow = PopupWindow()


    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachedContext = context
    }

    /**
     * Injection and bus registration happen once per fragment instance, not once per view, and the
     * bus registration is paired with the unregister in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //inject
        DunkinApplication.get().dunkinInjector.inject(this)

        //listen
        bus.register(this)

        //delete launcher
        deleteLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleDeleteRequest(result.resultCode)
        }

        //design launcher
        designLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleDesignRequest(result.resultCode, result.data)
        }

        //auto reload launcher
        autoReloadLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleAutoReloadRequest(result.resultCode, result.data)
        }

        //reload launcher
        reloadLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleReloadRequest(result.resultCode, result.data)
        }
    }

    /**
     * The binding uses the fragment itself as lifecycle owner, not the view lifecycle owner;
     * ContextHelper is initialised with the attached context each time a view is created.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        //initialize binding
        val view = FragmentManagePaymentsBinding.inflate(inflater).also {
            binding = it
            it.lifecycleOwner = this
        }

        ContextHelper.init(attachedContext)

        return view.root
    }

    /**
     * The binding is set up before the observer and the refresh, so the click handlers and view
     * model are in the layout before any low-balance update redraws it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //init view binding
        initBinding()

        //init observer
        initObserver()

        //refresh
        viewModel.refreshLowBalance()
    }

    private fun initBinding() {

        //view model
        binding?.paymentsViewModel = viewModel

        //view handlers
        binding?.clickHandlers = ClickHandlers()
    }

    /**
     * Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
     * displayLowBalanceWarning never runs with a null binding from this source.
     */
    private fun initObserver() {

        //observe low balance
        viewModel.lowBalanceLiveData.observe(viewLifecycleOwner) {
            displayLowBalanceWarning(it)
        }
    }

    /**
     * Inflates the tooltip layout and shows it 285dp wide, anchored under infoIcon and moved 230dp
     * left and 8dp up. It is not focusable and not outside-touchable, so it closes only through
     * its close image or onDestroyView.
     */
    private fun showToolTip() {

        val popupView = LayoutInflater.from(binding?.infoIcon?.context).inflate(R.layout.popup_window, null)

        popupWindow.contentView = popupView
        popupWindow.height =  ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.width = DeviceUtils.dpToPx(attachedContext, 285)
        popupWindow.isOutsideTouchable = false
        popupWindow.isFocusable = false
        popupWindow.isTouchable = true

        // If infoIcon is missing, the popup is not shown, but the close listener is still attached
        // to the inflated view.
        binding?.infoIcon?.also {
            popupWindow.showAsDropDown(it, DeviceUtils.dpToPx(it.context, -230), DeviceUtils.dpToPx(it.context, -8))
        }

        popupView.findViewById<View>(R.id.alert_close_image_view).setOnClickListener {
            if (popupWindow.isShowing) {
                popupWindow.dismiss()
            }
        }
    }

    /**
     * Shows a progress indicator, then sends the selected card to HppAddValueActivity as JSON with
     * type 5; the result comes back through reloadLauncher to handleReloadRequest.
     */
    private fun reloadCard() {
        AnalyticsHelper.from(context).showProgress(getString(R.string.manage_payments_header))

        viewModel.selectedCard.value?.also {
            //convert data
            val card = it.toJson().toString()

            //navigate to Hpp
            val hppIntent = Intent(attachedContext, HppAddValueActivity::class.java)
            hppIntent.putExtra("type", 5)
            hppIntent.putExtra("card", card)

            val options = ActivityOptionsCompat.makeCustomAnimation(attachedContext, R.anim.slide_in_right, R.anim.nothing)

            //start activity for result
            reloadLauncher.launch(hppIntent, options)
        }
    }

    private fun selectDesign() {
        viewModel.selectedCard.value?.also {

            // A card without a design sends design id 0 as the current selection.
            val bundle = bundleOf("selectedDesign" to (it.design?.designId ?: 0))

            //navigate to design selection
            val intent = Intent(attachedContext, FragmentDisplayActivity::class.java)
            intent.putExtra("type", 0)
            intent.putExtra("args", bundle)

            val options = ActivityOptionsCompat.makeCustomAnimation(attachedContext, R.anim.slide_in_right, R.anim.nothing)

            //start activity for result
            designLauncher.launch(intent, options)
        }
    }

    /**
     * With CLEAR_TOP and REORDER_TO_FRONT, an existing HomeActivity is brought forward on the pay
     * tab with this card's id, and the current activity finishes; a null card does nothing.
     */
    private fun payNow(card: GiftCard?) {

        card?.also {

            //home activity
            val intent = Intent(attachedContext, HomeActivity::class.java)
            intent.putExtra("ScanPayFragment", "tab0")
            intent.putExtra("type", 0)
            intent.putExtra("giftCardIdKey", it.cardId)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)

            startActivity(intent)

            //finish activity
            activity?.finish()
        }
    }

    /**
     * Stores the card, then opens confirmation modal type 17; the card is only deleted when
     * handleDeleteRequest gets RESULT_OK.
     */
    private fun deleteCard(card: GiftCard?) {

        card?.also {

            // Set pending card
            pendingCard = it

            val deleteBundle = bundleOf(
                "type" to 1,
                "title" to getString(R.string.delete),
                "message" to getString(R.string.pleaseNote),
                "topButtonText" to getString(R.string.noDontDelete),
                "bottomButtonText" to getString(R.string.yesDelete)
            )

            //start delete modal
            val deleteModalIntent = Intent(attachedContext, ModalActivity::class.java)
            deleteModalIntent.putExtra("type", 17)
            deleteModalIntent.putExtra("args", deleteBundle)

            deleteLauncher.launch(deleteModalIntent)
        }
    }

    /**
     * resolveTask uses request code 3, so the wallet result goes to the activity's
     * onActivityResult, not to a launcher. The elvis branch runs only when card is null, because
     * also returns the non-null card.
     */
    private fun saveCardToWallet(card: GiftCard?) {

        card?.also {
            val activity = requireActivity()
            val walletTask = viewModel.saveToWallet(activity, it)
            AutoResolveHelper.resolveTask(walletTask, requireActivity(), 3)
        } ?: showErrorBannerForGeneric(getString(R.string.error_google_wallet), "WALLET_ERROR", getString(R.string.manage_payments_header))
    }

    /**
     * Opens the history screen for the card, passed as JSON; nothing comes back from it.
     */
    private fun transactionHistory(card: GiftCard?) {
        card?.also {
            val transactionIntent = Intent(activity, TransactionHistoryActivity::class.java)
            transactionIntent.putExtra("card", it.toJson().toString())
            startActivity(transactionIntent)
        }
    }

    /**
     * The card goes to the hosted payment screen from HppHelper with auto-reload turned on; saved
     * settings return through autoReloadLauncher to handleAutoReloadRequest.
     */
    private fun autoReloadEdit(card: GiftCard?) {

        card?.also {

            // Set pending card
            pendingCard = it

            val cardStr = it.toJson().toString()
            val hppHelper = HppHelper()
            val intent = hppHelper.createHppIntent(attachedContext)
            intent.putExtra("card", cardStr)
            intent.putExtra("auto_reload_enabled", true)

            autoReloadLauncher.launch(intent)
        }
    }

    /**
     * Acts only on RESULT_OK with data. It resets the reload state, then looks up the reloaded
     * card by the returned id and shows a confirmation with the amount from the addValueResultArgs
     * bundle. Nothing is shown if the bundle is missing or the card id matches no card.
     */
    private fun handleReloadRequest(resultCode: Int, data: Intent?) {

        // Check if reload has been completed
        if (resultCode == Activity.RESULT_OK && data != null) {

            // Reset reload values
            viewModel.resetReload()

            data.getBundleExtra("addValueResultArgs")?.also {

                // Get card ID
                val reloadCardId = data.getStringExtra("reloadCardId")

                // Parse reload amount
                val reloadAmount = it.getCharSequence("reload_amount_key").toString()

                // Add dismiss button
                it.putString("button2", getString(R.string.dismiss))

                // Get reloaded card
                viewModel.findCard(reloadCardId)?.also { card ->
                    val helper = HppHelper()
                    // The cast assumes the host activity is a DunkinActivity; any other host would
                    // throw here.
                    helper.showReloadConfirmation(activity as DunkinActivity, this, reloadAmount, card, true, false, true)
                }
            }
        }
    }

    /**
     * Both a confirmed result and a stored pendingCard are needed. The delete is logged under the
     * manage payments header with the card label before the network delete starts.
     */
    private fun handleDeleteRequest(resultCode: Int) {

        // Check if delete has been confirmed
        if (resultCode == Activity.RESULT_OK && pendingCard != null) {

            // Set analytics
            AnalyticsHelper.from(attachedContext).logCardAction(getString(R.string.manage_payments_header), pendingCard?.cardLabel)

            // Remove card
            delete(pendingCard!!)
        }
    }

    /**
     * A cancelled design picker leaves the card unchanged; only RESULT_OK leads to a server
     * update.
     */
    private fun handleDesignRequest(resultCode: Int, data: Intent?) {

        // Check if activity has be completed
        if (resultCode == Activity.RESULT_OK) {

            updateGiftCard(data)
        }
    }

    private fun handleAutoReloadRequest(resultCode: Int, data: Intent?) {

        // Check if auto reload settings have been saved
        if (resultCode == Activity.RESULT_OK) {

            // Handle success full update
            handleAutoReloadSuccessFullRequest(data)
        }
    }

    /**
     * Returns early when the autoReloadArgs bundle is missing. Otherwise it selects the card named
     * by cardId, if found, and shows the saved status; any exception is posted to errorLiveData
     * instead of being thrown.
     */
    private fun handleAutoReloadSuccessFullRequest(data: Intent?) {

        // Check if auto reload settings has been saved
        data?.also { intent->

            try {
                val autoReloadBundle = intent.getBundleExtra("autoReloadArgs") ?: return
                val cardId = autoReloadBundle.getString("cardId")
                viewModel.findCard(cardId)?.also { card->
                    viewModel.selectedCard.value = card
                }

                // Display result
                showAutoReloadStatus(autoReloadBundle)

            } catch (e: Exception) {
                viewModel.errorLiveData.postValue(LiveEvent(Throwable(e)))
            }
        }
    }

    /**
     * Shown only for a primary change made from the button; the change made after a delete
     * finishes the activity instead.
     */
    private fun handleMakePrimarySuccessResponse() {

        // Create message
        val args = bundleOf("message" to getString(R.string.this_card_is_now_primary_card),
            "title" to getString(R.string.success),
            "image2" to R.drawable.ic_check)

        // Show message
        showDropDownMessage(args, null, true)
    }

    /**
     * Returns before any headers are set when the result has no CardDesign. It then sends the new
     * design id for the selected card; on success or failure it clears the headers, stops loading
     * and removes its observer, so later emissions from this binder are ignored.
     */
    private fun updateGiftCard(data: Intent?) {

        // Get request data
        val design = (data?.getSerializableExtra("selectedDesign") as? CardDesign) ?: return

        // Create header
        val header = HashMap<String, String>()
        header["sessionId"] = DunkinApplication.get().sessionId
        header["userIp"] = DeviceUtils.getIpAddress()

        // Set headers
        ApiManager.getInstance().headers = header

        // Get selected card
        viewModel.selectedCard.value?.also {

            // Create design ID
            val designId = design.designId

            // Create request body
            val body = GiftCardDesign(designId, false, null)

            // Create binder
            val binder = viewModel.updateDesign(it, body)
            binder.observe(this) { result->

                when(result) {

                    is NetworkResult.Loading -> {

                        // Start loading
                        viewModel.loadingLiveData.postValue(LiveEvent(true))
                    }

                    is NetworkResult.Success -> {

                        // Stopped header
                        ApiManager.getInstance().headers = null

                        binder.removeObservers(this)

                        // Stopped loading
                        viewModel.loadingLiveData.postValue(LiveEvent(false))

                        // Set success
                        viewModel.successLiveData.postValue(LiveEvent(true))
                    }

                    is NetworkResult.Failure -> {

                        // Stopped header
                        ApiManager.getInstance().headers = null

                        binder.removeObservers(this)

                        // Stopped loading
                        viewModel.loadingLiveData.postValue(LiveEvent(false))

                        // Create error
                        viewModel.errorLiveData.postValue(LiveEvent(result.error))
                    }
                }
            }
        }
    }

    /**
     * The button passes displayMessage true and shows a success drop-down. The call made after a
     * delete uses the default false, so success sets RESULT_OK and finishes the activity. A null
     * card returns before any headers are set.
     */
    private fun makePrimary(card: GiftCard?, displayMessage: Boolean = false) {

        // Check if card is valid
        card ?: return

        // Create header
        val header = HashMap<String, String>()
        header["sessionId"] = DunkinApplication.get().sessionId
        header["userIp"] = DeviceUtils.getIpAddress()

        // Set headers
        ApiManager.getInstance().headers = header

        // Make card primary
        val binder = viewModel.makePrimary(card)
        // Loading only switches the spinner on; headers and the observer stay in place until a
        // Success or Failure arrives.
        binder.observe(this) { result->

            when(result) {

                is NetworkResult.Loading -> {

                    // Start loading
                    viewModel.loadingLiveData.postValue(LiveEvent(true))
                }

                is NetworkResult.Success -> {

                    // Stopped header
                    ApiManager.getInstance().headers = null

                    binder.removeObservers(this)

                    // Stopped loading
                    viewModel.loadingLiveData.postValue(LiveEvent(false))

                    // Set success
                    viewModel.successLiveData.postValue(LiveEvent(true))

                    // Show message
                    if (displayMessage) {
                        handleMakePrimarySuccessResponse()
                    } else {
                        activity?.setResult(Activity.RESULT_OK)
                        activity?.finish()
                    }
                }

                is NetworkResult.Failure -> {

                    // Stopped header
                    ApiManager.getInstance().headers = null

                    binder.removeObservers(this)

                    // Stopped loading
                    viewModel.loadingLiveData.postValue(LiveEvent(false))

                    // Create error
                    viewModel.errorLiveData.postValue(LiveEvent(result.error))
                }
            }
        }
    }

    /**
     * Called only after the delete is confirmed. It follows the same pattern as the other network
     * calls: set the headers, observe the binder, then clear the headers and remove the observer
     * on the final result.
     */
    private fun delete(card: GiftCard) {

        // Create header
        val header = HashMap<String, String>()
        header["sessionId"] = DunkinApplication.get().sessionId
        header["userIp"] = DeviceUtils.getIpAddress()

        // Set headers
        ApiManager.getInstance().headers = header

        // Delete card
        val binder = viewModel.deleteCard(card)
        binder.observe(this) { result ->

            when(result) {

                is NetworkResult.Loading -> {

                    // Start loading
                    viewModel.loadingLiveData.postValue(LiveEvent(true))
                }

                is NetworkResult.Success -> {

                    // Stopped header
                    ApiManager.getInstance().headers = null

                    binder.removeObservers(this)

                    // The card list is read from ApiManager after the delete succeeds. Example: if
                    // two cards remain and needsPrimaryCard is true, cards[0] is made primary and
                    // the activity finishes once that succeeds. With cards left and no primary
                    // needed, it finishes right away with RESULT_OK. With no cards left, the
                    // screen stays open and only posts success.
                    val cards = ApiManager.getInstance().giftCards

                    if (!cards.isNullOrEmpty() && cards.needsPrimaryCard()) {
                        makePrimary(cards[0])
                    } else if (!cards.isNullOrEmpty()) {
                        activity?.setResult(Activity.RESULT_OK)
                        activity?.finish()
                    } else {
                        // Stopped loading
                        viewModel.loadingLiveData.postValue(LiveEvent(false))

                        // Set success
                        viewModel.successLiveData.postValue(LiveEvent(true))
                    }
                }

                is NetworkResult.Failure -> {

                    // Stopped header
                    ApiManager.getInstance().headers = null

                    binder.removeObservers(this)

                    // Stopped loading
                    viewModel.loadingLiveData.postValue(LiveEvent(false))

                    // Create error
                    viewModel.errorLiveData.postValue(LiveEvent(result.error))
                }
            }
        }
    }

    /**
     * true shows the warning text and hides the normal balance view; false does the reverse. The
     * threshold is formatted with Locale.US to two decimals, so 5 shows as 5.00 whatever the
     * device locale.
     */
    private fun displayLowBalanceWarning(value: Boolean) {

        val minimumBalance = DunkinSettingsManager.instance.ddCardLowBalanceAmount
        if (value) {
            val text = String.format(getString(R.string.low_balance_warning), String.format(Locale.US, "%.2f", minimumBalance))
            binding?.also {
                it.lowBalanceText.isVisible = true
                it.lowBalanceText.text = text
                it.normalBalanceView.isVisible = false
            }
        } else {
            binding?.also {
                it.lowBalanceText.isVisible = false
                it.normalBalanceView.isVisible = true
            }
        }
    }

    /**
     * The popup is dismissed while its anchor view still exists, so it is not left attached to a
     * destroyed view. The binding is cleared last, after super.
     */
    override fun onDestroyView() {
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        }
        super.onDestroyView()
        binding = null
    }

    /**
     * Matches the bus.register in onCreate, so events keep arriving while only the view is
     * destroyed and recreated.
     */
    override fun onDestroy() {
        super.onDestroy()

        //stop listening
        bus.unregister(this)
    }

    /**
     * A refreshed card opens the auto-reload editor for that card, the same flow as the edit
     * button.
     */
    override fun onGiftCardRefresh(card: GiftCard?) {
        autoReloadEdit(card)
    }

    /**
     * Bound into the layout in initBinding. Most handlers read viewModel.selectedCard at click
     * time, so they act on whichever card is selected then.
     */
    inner class ClickHandlers {

        /**
         * Adding funds does nothing unless DunkinSettingsManager allows payment.
         */
        fun onAddFundsClickListener() {
            if (DunkinSettingsManager.instance.canPay()) {
                reloadCard()
            }
        }

        fun onAddDDCardListener() {
            // Publishes ADD_CARD on the activity's fragment manager under
            // ManagePaymentsDebitCards; a listener registered for that key there will receive it.
            activity?.supportFragmentManager?.setFragmentResult("ManagePaymentsDebitCards", bundleOf("ADD_CARD" to true))
        }

        fun onDdCardDesignListener() {
            selectDesign()
        }

        fun onMakePrimaryDDCardListener() {
            makePrimary(viewModel.selectedCard.value, true)
        }

        fun onMakePrimaryInformationListener() {
            showToolTip()
        }

        /**
         * Logs the manage payments screen event before asking the view model to reload the cards.
         */
        fun onRefreshClickListener() {
            AnalyticsHelper.from(attachedContext).logEvent(AnalyticsHelper.Screen.MANAGE_PAYMENTS.screenName)
            viewModel.refreshCards()
        }

        fun onPayNowClickListener() {
            payNow(viewModel.selectedCard.value)
        }

        fun onDeleteListener() {
            deleteCard(viewModel.selectedCard.value)
        }

        fun onSaveToAndroidPayListener() {
            saveCardToWallet(viewModel.selectedCard.value)
        }

        fun onTransactionHistoryListener() {
            transactionHistory(viewModel.selectedCard.value)
        }

        fun onAutoReloadEditListener() {
            autoReloadEdit(viewModel.selectedCard.value)
        }
    }

    companion object
}
