package com.ixverix.android.dunkindonuts.hpp.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.ixverix.android.dunkindonuts.activities.HomeActivity
import com.ixverix.android.dunkindonuts.fragments.DunkinFragment
import com.ixverix.android.dunkindonuts.fragments.OrderReviewFragment
import com.dunkinbrands.otgo.R
import java.util.Calendar
import common.AddValueListener
import common.CardIconUtil
import common.CardViewBinding
import common.CheckoutBinding
import common.CheckoutExitEvent
import common.CheckoutListener
import common.CreditCard
import common.DateFormatter
import common.DeepLink
import common.DialogListener
import common.ErrorListener
import common.Event
import common.GiftCard
import common.GiftCardListener
import common.GiftCardManager
import common.GooglePayListener
import common.ModalCallback
import common.NavigationListener
import common.OrderListener
import common.OrderManager
import common.PaymentMethodListener
import common.PaymentSectionBinding
import common.PaymentSelection
import common.PaymentSelectionManager
import common.PazeListener
import common.PromotionListener
import common.Resource
import common.ScreenTracker
import common.StoreListener
import common.SwitchCardBinding
import common.TipListener
import common.WalletListener

class HppCheckoutFragment : DunkinFragment(), CheckoutListener, PaymentMethodListener, GiftCardListener, TipListener,
    OrderListener, View.OnClickListener, AddValueListener, DialogListener, WalletListener, GooglePayListener,
    PazeListener, PromotionListener, StoreListener, NavigationListener, ErrorListener {

    companion object SessionTimer {

        private fun onBalanceResult(
            balanceLiveData: MutableLiveData<*>,
            fragment: HppCheckoutFragment,
            balanceImage: ImageView,
            walkingY: ImageView,
            balanceText: TextView,
            bounds: GiftCard?,
            cardDate: TextView,
            switchPayment: Boolean,
            result: Resource
        ) {
            // Only Success and Error end the request; any other state, such as loading, is ignored
            // so the observer stays attached until one of them arrives.
            when (result) {
                is Resource.Success -> {
                    // Removing the observers first makes the result handled once; later values
                    // posted to the same LiveData do not reach this fragment again.
                    balanceLiveData.removeObservers(fragment)
                    updateCardViews(
                        fragment,
                        balanceImage,
                        walkingY,
                        balanceText
                    )

                    // With no card to update, the balance and date texts are left as they were,
                    // but the loading animation still stops and the balance refresh below still
                    // runs.
                    if (bounds != null) {
                        val card = GiftCardManager.getInstance()
                            .getGiftCardById(bounds.getId())
                        // The manager's copy holds the fresh balance, so it is copied onto the
                        // passed card to keep both in step.
                        bounds.setBalanceInfo(card.getBalanceInfo())

                        val balance = card.getBalanceAmount()
                        val balanceDate = card.getBalanceInfo().getDate()
                        val balanceStr =
                            String.format(fragment.fragmentContext.getString(R.string.balanceValue), balance)
                        balanceText.text = balanceStr
                        if (balanceDate != null) {
                            val balanceDateStr =
                                String.format(
                                    fragment.fragmentContext.getString(R.string.cardBalanceDate),
                                    DateFormatter.formatDate(balanceDate),
                                    DateFormatter.formatTime(
                                        balanceDate
                                    )
                                )
                            cardDate.text = balanceDateStr
                        } else {
                            // With no date in the balance info, the current device time is shown
                            // as the balance date.
                            val todaysDate = Calendar.getInstance().time
                            val todaysDateStr =
                                String.format(
                                    fragment.fragmentContext.getString(R.string.cardBalanceDate),
                                    DateFormatter.formatDate(
                                        todaysDate
                                    ),
                                    DateFormatter.formatTime(
                                        todaysDate
                                    )
                                )
                            cardDate.text = todaysDateStr
                        }

                        // The selection is rebuilt only while an order is active; otherwise the
                        // refreshed balance is shown but the payment selection is left alone.
                        if (fragment.selectedCard != null && OrderManager.getInstance().getActiveOrder() != null) {
                            fragment.selectedCard = fragment.checkoutViewModel().refreshGiftCard(fragment.selectedCard)
                            fragment.setPaymentSelection(PaymentSelection(fragment.selectedCard))
                            if (switchPayment) {
                                // The switch runs in this order: prepare, set the switched flag on
                                // the view model, then complete, so the flag is already set when
                                // the switch completes.
                                fragment.preparePaymentSwitch()
                                fragment.checkoutViewModel().setPaymentSwitched(true)
                                fragment.completePaymentSwitch()
                            }
                        }
                    }
                    // This runs on every success, including when no card was passed.
                    fragment.refreshGiftCardBalance(false)
                }

                is Resource.Error -> {
                    // Unlike Success, the error path hides the progress dialog itself, since no
                    // later step here does.
                    fragment.hideProgressDialog()
                    balanceLiveData.removeObservers(fragment)
                    updateCardViews(
                        fragment,
                        balanceImage,
                        walkingY,
                        balanceText
                    )
                }

                else -> {
                }
            }
        }

        private fun updateCardViews(
            fragment: HppCheckoutFragment,
            balanceImage: ImageView,
            walkingY: ImageView,
            balanceText: TextView,
        ) {
            fragment.stopLoadingAnimation(balanceImage, walkingY, balanceText)
        }

        private fun handleCardResult(fragment: HppCheckoutFragment, result: ActivityResult) {
            // Only RESULT_OK leaves checkout; a cancelled or failed card flow keeps the user on
            // this screen.
            if (result.getResultCode() == Activity.RESULT_OK) {
                fragment.navigateHome(DeepLink(DeepLink.Type.LINK_NONE))
            }
        }

        private fun onEventClick(fragment: HppCheckoutFragment, view: View) {
            fragment.showCheckoutMode()
        }

        private fun showCancelOption(switchCardBinding: SwitchCardBinding, fragment: HppCheckoutFragment, view: View) {
            switchCardBinding.cancelButton.visibility = View.VISIBLE
            switchCardBinding.changeButton.visibility = View.GONE
            fragment.updateCancelVisibility()
        }

        private fun onPaymentModeClick(fragment: HppCheckoutFragment, view: View) {
            fragment.showPaymentMode()
        }

        private fun onCardModeClick(cardViewBinding: CardViewBinding, fragment: HppCheckoutFragment, view: View) {
            cardViewBinding.cancelButton.visibility = View.VISIBLE
            cardViewBinding.changeButton.visibility = View.GONE
            fragment.updateCancelVisibility()
        }

        private fun onRetryClick(fragment: HppCheckoutFragment, view: View) {
            fragment.openPaymentSelection()
        }

        // A session counts as expired five minutes after the last recorded time.
        private fun isSessionExpired(): Boolean {
            return System.currentTimeMillis() - lastSessionTime > 300000L
        }

        fun touch() {
            // A zero or negative time means no session was recorded yet. The time is reset only
            // when unset or expired, so touches inside the window do not extend it: set at 0 min,
            // a touch at 4 min keeps 0, and a touch at 6 min resets it.
            if (lastSessionTime <= 0 || isSessionExpired()) {
                lastSessionTime = System.currentTimeMillis()
            }
        }
    }

    private lateinit var hostActivity: DunkinActivity
    private lateinit var fragmentContext: Context
    private var selectedCard: GiftCard? = null
    private var isConnected: Boolean = false
    private var connectionFailed: Boolean = false
    private var isCheckoutActive = false
    private var hasSingleGiftCard = false
    private var selectedCommand: CreditCard? = null

    private var addValueFragment: HppAddValueFragment? = null
    private var selectPaymentFragment: HppSelectNewPaymentFragment? = null
    private var orderReviewFragment: OrderReviewFragment? = null
    private lateinit var viewHolder: CheckoutBinding


    private var pendingIntent: Intent? = null

    private var eventLabel: String = ""

    /**
     * Registered as a property initializer because AndroidX requires result launchers to be
     * registered before the fragment is started.
     */
    private val cardLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleCardResult(this, result)
    }

    private val paymentLauncher: ActivityResultLauncher<Intent>


    private fun navigateHome(deepLink: DeepLink) {
        // Checkout state is cleared before the exit event is posted, so listeners of the event see
        // it already cleared.
        checkoutViewModel().clearCheckout(fragmentContext)
        clearCheckoutState()
        bus.post(CheckoutExitEvent())

        // Set deep link information.
        DunkinApplication.getInstance().setDeepLink(deepLink)
        val intent = Intent(fragmentContext, HomeActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP reuses an existing HomeActivity and drops the screens above it
        // instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
        hostActivity.finish()
    }




    private fun updateCardDisplay() {
        val holder = viewHolder
        val binding: PaymentSectionBinding = holder.paymentSection
        binding.cardLayout.visibility = View.VISIBLE
        binding.googlePayLayout.visibility = View.GONE
        binding.pazeLayout.visibility = View.GONE

        val endingText = String.format(
            fragmentContext.getString(R.string.endingIn),
            selectedCommand?.getLastFour()
        )
        val card = binding.cardView

        card.cardEndingText.typeface = Typeface.createFromAsset(
            fragmentContext.getResources().getAssets(),
            "fonts/ProximaNovaBold.otf"
        )
        card.cardEndingText.text = endingText

        val selected = selectedCommand
        val iconRes =
            CardIconUtil.getCardIcon(selected?.getCardType())
        // A result of -1 means no icon for this card type; the image view then keeps whatever
        // drawable it had.
        if (iconRes != -1) {
            card.cardIcon.setImageDrawable(
                ContextCompat.getDrawable(fragmentContext, iconRes)
            )
        }

        card.emptyStateView.visibility = View.GONE
        checkoutViewModel().getPaymentUpdated().setValue(Event(true))
    }

    // --- Selection checks ---

    private fun hasMatchingGiftCard(card: PaymentSelection): Boolean {
        // Besides checking, this clears the changed selection in the manager when no stored gift
        // card has a matching id.
        val gifts = GiftCardManager.getInstance().getGiftCards()
        if (!gifts.isNullOrEmpty()) {
            for (gift in GiftCardManager.getInstance().getGiftCards()) {
                if (gift.getId() == card.getPaymentId()) {
                    return true
                }
            }
        }
        PaymentSelectionManager.getInstance().setChangedPaymentSelection(null)
        return false
    }

    private fun hasMatchingCommand(card: PaymentSelection): Boolean {
        val type = card.getCreditCard()?.getCardType()

        // Wallet selections are not kept in the saved card list, so they always count as a match.
        if (type == "Google Pay" || type == "Paze") return true

        if (!PaymentSelectionManager.getInstance().getCreditCards().isNullOrEmpty()) {
            for (creditCard in PaymentSelectionManager.getInstance()
                .getCreditCards()) {
                if (creditCard.getCardId() == card.getPaymentId()) {
                    return true
                }
            }
        }
        // Like the gift card check, a miss clears the changed selection as a side effect.
        PaymentSelectionManager.getInstance().setChangedPaymentSelection(null)
        return false
    }

    private fun matchesSelection(card: PaymentSelection): Boolean =
        when (card.getType()) {
            PaymentSelection.Type.GiftCard ->
                hasMatchingGiftCard(card)

            else ->
                hasMatchingCommand(card)
        }

    private fun applySelection() {
        // Without a changed selection, nothing here runs and the current selection stays in place.
        val changed = PaymentSelectionManager.getInstance().getChangedPaymentSelection()
        if (changed != null) {
            when (changed.getType()) {

                PaymentSelection.Type.GiftCard -> {
                    // A gift card and a credit card are never held selected at once; choosing one
                    // clears the other.
                    selectedCommand = null
                    selectedCard = changed.getGiftCard()
                    refreshGiftCardBalance(false)
                }

                else -> {
                    selectedCard = null
                    selectedCommand = changed.getCreditCard()
                    checkoutViewModel().getPaymentUpdated().setValue(Event(true))
                    displayPaymentSelection(changed)

                    if (selectedCommand == null && changed.getType() == PaymentSelection.Type.GooglePay) {
                        // A wallet selection may carry no card, so a placeholder card named after
                        // the wallet is built and written back into the selection. Later reads of
                        // the selection then return the same card type that picks the wallet view
                        // below.
                        selectedCommand = CreditCard().apply {
                            setCardType("Google Pay")
                            setCardId("Google Pay")
                            setNickname("Google Pay")
                        }
                        changed.setCreditCard(selectedCommand)
                    } else if (selectedCommand == null && changed.getType() == PaymentSelection.Type.Paze) {
                        selectedCommand = CreditCard().apply {
                            setCardType("Paze")
                            setCardId("Paze")
                            setNickname("Paze")
                        }
                        changed.setCreditCard(selectedCommand)
                    }


                    val walletType = selectedCommand?.getCardType()


                    if (walletType == "Google Pay") {
                        showGooglePay()

                    } else if (walletType == "Paze") {
                        showPaze()

                    } else {
                        updateCardDisplay()

                    }
                }
            }
            // The select-payment screen receives the selection only after the local fields have
            // been updated.
            selectPaymentFragment?.setListener(changed)
        }
    }

    private fun bindListeners() {
        val holder = viewHolder
        val binding: PaymentSectionBinding = holder.paymentSection

        val switchCardBinding: SwitchCardBinding = binding.switchCard
        switchCardBinding.cancelButton.setOnClickListener {
            onEventClick(this, it)
        }

        switchCardBinding.changeButton.setOnClickListener {
            showCancelOption(switchCardBinding, this, it)
        }

        val cardViewBinding: CardViewBinding = binding.cardView
        cardViewBinding.cancelButton.setOnClickListener {
            onPaymentModeClick(this, it)
        }

        cardViewBinding.changeButton.setOnClickListener {
            onCardModeClick(cardViewBinding, this, it)
        }

        binding.paymentOptionsButton.setOnClickListener {
            onRetryClick(this, it)
        }
    }


    private fun showCheckoutMode() {
        val holder = viewHolder
        val switchCardBinding: SwitchCardBinding = holder.paymentSection.switchCard
        switchCardBinding.cancelButton.visibility = View.GONE
        switchCardBinding.changeButton.visibility = View.VISIBLE

        // Both cancel paths apply the pending selection and then redraw the checkout state, in
        // that order.
        applySelection()
        refreshCheckoutState()
    }

    private fun showPaymentMode() {
        val holder = viewHolder
        val cardViewBinding: CardViewBinding = holder.paymentSection.cardView
        cardViewBinding.cancelButton.visibility = View.GONE
        cardViewBinding.changeButton.visibility = View.VISIBLE

        applySelection()
        refreshCheckoutState()
    }

    private fun refreshCheckoutState() {
        val holder = viewHolder
        holder.paymentSection.paymentOptionsButton.visibility = View.GONE

        refreshOrderSummary()
        updatePlaceOrderButton()
        PaymentSelectionManager.getInstance().getChangedPaymentSelection()?.let {
            updateMargins(it)
            displayPaymentSelection(it)
        }
    }


    private fun updateCancelVisibility() {
        // The payment options button is hidden only when exactly one gift card is stored and
        // hasSingleGiftCard is false; in every other case it is shown and the options are opened.
        if (!hasSingleGiftCard && GiftCardManager.getInstance()
                .getGiftCards().size == 1
        ) {
            viewHolder.paymentSection.paymentOptionsButton.visibility = View.GONE
        } else {
            viewHolder.paymentSection.paymentOptionsButton.visibility = View.VISIBLE
            showPaymentOptions()
        }

        updatePlaceOrderButton()
    }

    /**
     * Only the main modal button acts; cancel and back are ignored.
     */
    inner class ModalListener : ModalCallback {
        override fun onModalButtonClick() {
            addCardFragment?.startProcess()
        }

        override fun onCancel() {}
        override fun onBack() {}
    }

    inner class CheckoutClickListener {

        fun onCheckoutClick(view: View) {
            // The screen view is tracked before the payment controls are updated.
            ScreenTracker.getInstance(
                fragmentContext
            )
                .track(ScreenTracker.Screen.CHECKOUT)
            updateCancelVisibility()
        }
    }
}
