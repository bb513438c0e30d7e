package com.ixverix.android.dunkindonuts.hpp.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.ixverix.android.dunkindonuts.fragments.AddCardFragment
import com.ixverix.android.dunkindonuts.fragments.CardDesignSelectorFragment
import com.ixverix.android.dunkindonuts.fragments.DropDownModalFragment
import com.ixverix.android.dunkindonuts.fragments.DunkinFragment
import com.ixverix.android.dunkindonuts.fragments.OrderReviewFragment
import com.ixverix.android.dunkindonuts.hpp.activities.HppAddCardActivity
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.dunkinbrands.otgo.R
import java.text.NumberFormat
import java.util.Locale
import shared.AddCardListener
import shared.AddValueListener
import shared.AutoReload
import shared.CardDesignListener
import shared.CardPurchaseListener
import shared.CardReloadListener
import shared.CardViewBinder
import shared.CheckoutErrorListener
import shared.CheckoutSession
import shared.FeatureFlags
import shared.GiftCard
import shared.GooglePayListener
import shared.GuestOrderListener
import shared.GuestOrderRequest
import shared.GuestSession
import shared.HppCheckoutBinding
import shared.HppPageType
import shared.LiveEvent
import shared.LoyaltyOptionsProvider
import shared.LoyaltySettings
import shared.ModalButtonListener
import shared.OrderManager
import shared.OrderReviewListener
import shared.PaymentHandler
import shared.PaymentMethod
import shared.PaymentOptionsListener
import shared.PaymentSelectionListener
import shared.PendingRequests
import shared.PickupTypeUtil
import shared.ScreenTracker
import shared.StoreAvailableListener
import shared.StoreCheck
import shared.StoreCheckListener
import shared.StoredCard
import shared.UserManager

class HppCheckoutFragment : DunkinFragment(), PaymentSelectionListener,
    AddCardListener,
    AddValueListener, CardPurchaseListener,
    CardDesignListener, View.OnClickListener, PaymentOptionsListener,
    LoyaltyOptionsProvider, CardReloadListener, GooglePayListener, CardViewBinder, OrderReviewListener,
    GuestOrderListener, CheckoutErrorListener, StoreCheckListener {
    private var addValueFragment: HppAddValueFragment? = null
    private var dropDownModal: DropDownModalFragment? = null
    private var isPickupEnabled = false

    private lateinit var activity: DunkinActivity
    private var menuHolder: PendingRequests? = null
    private var reviewFragment: OrderReviewFragment? = null
    private lateinit var context: Context
    private var selectPaymentFragment: HppSelectNewPaymentFragment? = null
    private var selectedCard: GiftCard? = null
    private var googlePayFragment: HppGuestGooglePayFragment? = null
    private var dropDownFragment: DropDownModalFragment? = null
    private var reloadCard: GiftCard? = null
    private var resultIntent: Intent? = null
    private lateinit var binding: HppCheckoutBinding
    private var addCardFragment: AddCardFragment? = null
    private var savedCard: StoredCard? = null
    private var isReady: Boolean = false
    private var eventName: String = ""
    private val resultLauncher: ActivityResultLauncher<Intent>
    private val addCardLauncher: ActivityResultLauncher<Intent>

    inner class AddCardModalListener : ModalButtonListener {
        override fun onModalButtonClick() {
            addCardFragment?.startProcess()
        }

        override fun onBack() {}

        override fun onCancel() {}
    }

    companion object {
        /**
         * This lives in the companion, so one value is shared by every instance of this fragment
         * for the life of the process. Zero means no checkout time is recorded yet.
         */
        private var lastCheckoutTime: Long = 0L

        /**
         * 300000 ms is five minutes (5 × 60 × 1000). The check is strictly greater, so a time
         * exactly five minutes old does not count as expired.
         */
        private fun isExpired(): Boolean =
            System.currentTimeMillis() - lastCheckoutTime > 300000L

        // Sets the timestamp when it is unset or older than five minutes.
        fun updateCheckoutTime() {
            // Zero or a negative value counts as unset and is replaced at once.
            if (lastCheckoutTime <= 0L) {
                lastCheckoutTime = System.currentTimeMillis()
                return
            }
            if (isExpired()) {
                lastCheckoutTime = System.currentTimeMillis()
            }
        }
    }

    inner class ClickHandler {
        fun onCheckoutClick(view: View) {
            ScreenTracker.getInstance(context).trackScreen(ScreenTracker.Screen.CHECKOUT)
            proceedToCheckout()
        }
    }

    override fun onPaymentSelected(payment: PaymentMethod?) {
        val activeOrder = OrderManager.getInstance().activeOrder
        if (activeOrder != null) {
            PaymentHandler.getInstance().applyPayment(activeOrder, payment)
        }
    }

    override fun onChangePaymentClick() {
        prepareForPaymentSelection()
        val fragment = selectPaymentFragment
        // An already added payment fragment only receives the pickup state. Otherwise it is shown
        // first.
        if (fragment != null && fragment.isAdded) {
            fragment.setPickupEnabled(isPickupEnabled)
        } else {
            showSelectNewPayment()
        }
    }

    override fun isLoyaltyMember(): Boolean {
        // The null check on userData comes first so that isEnrolledInLoyalty is never read from a
        // null user.
        return LoyaltySettings.getInstance().isEnabled() && UserManager.getInstance().userData != null
                && UserManager.getInstance().userData.isEnrolledInLoyalty
    }

    override fun canUseDunkinCard(): Boolean {
        // Any one of these is enough: MT enabled, loyalty off, no user data, or not enrolled. The
        // default feature flag must be on in every case.
        return (UserManager.getInstance().isUserMTEnabled || !LoyaltySettings.getInstance().isEnabled()
                || UserManager.getInstance().userData == null
                || !UserManager.getInstance().userData.isEnrolledInLoyalty)
                && FeatureFlags.getInstance().isEnabled(FeatureFlags.getInstance().defaultFlag())
    }

    override fun isPickupSelected(): Boolean {
        return isPickupEnabled
    }

    override fun onAddPaymentClick() {
        if (viewModel().disableClicks().value == true) {
            openAddCard(HppPageType.Values.alternatePageType())
        } else {
            openAddCard(HppPageType.Values.defaultPageType())
        }
    }

    private fun placeGuestOrder(
        guestData: PaymentMethod,
        pgSdkSessionResponse: GuestSession
    ) {
        val fragment = googlePayFragment
        // Without googlePayFragment no order is sent at all.
        if (fragment != null) {
            val pickupTime =
                PickupTypeUtil.toKey(DunkinSettingsManager.getInstance().pickupType)
            val modal = dropDownFragment
            // The drop-down is hidden only when it is showing and the pickup key is not
            // "curbside".
            if (modal != null && modal.isAdded && pickupTime != "curbside") {
                activity.hideDropDownMessage()
            }
            // isPaymentReady() is compared with true, so a null answer counts as not available.
            pgSdkSessionResponse.setGooglePayAvailable(fragment.isPaymentReady() == true)
            val pgSdkAuthenticateRequest =
                GuestOrderRequest(
                    guestData.cardData(),
                    pgSdkSessionResponse.sessionId(),
                    pgSdkSessionResponse.sessionToken(),
                    viewModel().selectedStore()?.id()
                )
            // The payment goes into the session before the order request is sent.
            CheckoutSession.getInstance().selectPayment(guestData)
            activity.sendEmailOptFlagAndGuestOrder(pgSdkSessionResponse, pgSdkAuthenticateRequest)
        }

    }

    fun checkStoreAvailability(
        cardTypeData: StoreCheck?,
        url: StoreAvailableListener
    ) {
        // When clicks are disabled, the store check is skipped and the listener fires at once. A
        // null cardTypeData with clicks enabled never calls the listener.
        if (viewModel().disableClicks().value == true) url.onStoreAvailable()
        else if (cardTypeData != null) {
            val data = viewModel().checkStore(cardTypeData)
            data.observe(this) { result ->
                data.removeObservers(this)
                if (result != null) url.onStoreAvailable()
            }
        }

    }

    private fun openAddCard(value: String) {
        val intent = Intent(context, HppAddCardActivity::class.java)
        // REORDER_TO_FRONT brings an existing HppAddCardActivity forward instead of stacking a new
        // one. SINGLE_TOP delivers the intent to it when it is already on top.
        intent.addFlags(
            Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    or Intent.FLAG_ACTIVITY_SINGLE_TOP
        )
        intent.putExtra("page_type", value)
        addCardLauncher.launch(intent)
        // This is called right after launch so the slide-in animation applies to this start.
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.nothing)
    }

    private fun handleAddCardResult(result: ActivityResult) {
        // resultIntent is kept for every result code, including a cancel, so it may be null.
        resultIntent = result.data
        // The pending request is cancelled whatever the add-card screen returned.
        menuHolder?.cancel()
        // Code 66 is handled apart from RESULT_OK: its data goes to applyCardSelection. Any other
        // code only stores the intent and cancels the pending request.
        if (result.resultCode == 66) {
            applyCardSelection(result.data)
            refreshCheckout()
        } else if (result.resultCode == Activity.RESULT_OK) {
            val model = viewModel().parseStoredCard(result.data)
            // If no stored card parses, the payment fragment is left as it was, but
            // onPaymentUpdated still runs when the session already holds a selection.
            if (model != null) {
                selectPaymentFragment?.let { payment ->
                    payment.setCardDetails(viewModel().parseCardDetails(result.data), false)
                    payment.setSelectedPayment(PaymentMethod(model))
                    payment.setCvv(result.data?.getStringExtra("cvv"))
                }
            }
            if (CheckoutSession.getInstance().selectedPayment() != null) onPaymentUpdated()
            refreshCheckout()
        }
    }

    override fun addCard() {
        val fragment = AddCardFragment.makeInstance(this@HppCheckoutFragment)
        fragment.setIsLogin(false)
        fragment.setIsEnroll(false)
        fragment.setIsCheckout(true)
        addCardFragment = fragment
        val bundle = Bundle().apply {
            putString("title", context.getString(R.string.addDunkinCardCap))
            putString("modalButton", context.getString(R.string.next))
        }
        // The modal is kept so that onAddValue and onSelectDesign can swap its content. Both do
        // nothing unless it is still added.
        dropDownModal =
            activity.showDropDownMessage(bundle, addCardFragment, AddCardModalListener(), false)
    }

    override fun setIsReady(isReady: Boolean) {
        // The flag is kept so that onCardSelected can emit the current state again.
        this.isReady = isReady
        dropDownModal?.setIsReady(isReady)
        viewModel().readyState().value = LiveEvent(isReady)
    }

    override fun onCardSelected(
        addCardFragment: GiftCard?,
        amount: Double
    ) {
        this.selectedCard = addCardFragment
        // readyState is emitted again with the stored flag so that observers react to the new
        // card.
        viewModel().readyState().value = LiveEvent(isReady)

    }

    override fun showError(title: String?, body: String?) {
        activity.hideDropDownMessage()
        showErrorBannerForAPI(title, body, context.getString(R.string.checkout))

    }

    override fun onAddValue(autoReload: AutoReload) {
        val fragment = dropDownModal
        if (fragment != null && fragment.isAdded) {
            addValueFragment = HppAddValueFragment.newInstance(this)?.apply {
                setEntryType(4)
                setHideBackButton(false)
                setShowCancelButton(true)
                setAutoReload(autoReload)
                setAddValueListener(this@HppCheckoutFragment)
                setCardListener(this@HppCheckoutFragment)
            }
            fragment.apply {
                setTitle(context.getString(R.string.addValueCaps))
                setModalButtonText(context.getString(R.string.addValueCaps))
                replaceFragment(addValueFragment)
                setDropDownModalListener(activity.ModalListenerWrapper(AddValueModalListener()))
                showBackButton()
            }
        }
    }


    override fun onSelectDesign(
        previousTitle: String?,
        previousButtonText: String?
    ) {
        val fragment = dropDownModal
        if (fragment != null && fragment.isAdded) {
            val singleDesignFragment =
                CardDesignSelectorFragment.makeInstance(context.getString(R.string.checkout))
            singleDesignFragment.hideSectionHeader()
            fragment.apply {
                setTitle(context.getString(R.string.selectDesignCaps))
                setModalButtonText(context.getString(R.string.done))
                replaceFragment(singleDesignFragment)
                showBackButton()
            }
            fragment.setDropDownModalListener(activity.ModalListenerWrapper(object :
                ModalButtonListener {
                override fun onCancel() {}

                // Back and the modal button both restore the previous title and button text and
                // return to the add-card content.
                override fun onBack() {
                    fragment.setTitle(previousTitle)
                    fragment.setModalButtonText(previousButtonText)
                    fragment.replaceFragment(addCardFragment)
                }

                override fun onModalButtonClick() {
                    fragment.setTitle(previousTitle)
                    fragment.setModalButtonText(previousButtonText)
                    fragment.replaceFragment(addCardFragment)
                }
            }))
        }
    }

    override fun finishedPurchaseCard(purchase: GiftCard?, isFullPaymentMethodList: Boolean) {
        // The add-card flow and its modal are closed before any success drop-down is shown.
        dismissAddCardFlow()
        setProcessing(false)
        hideProgressDialog()
        activity.hideDropDownMessage()
        selectPaymentFragment?.let { fragment ->
            fragment.onCardPurchased()
            // The success message appears only when the full payment list is not shown.
            if (isFullPaymentMethodList.not()) {
                showOrderSuccess(purchase)
            }
            viewModel().refreshPaymentMethods()
            // The session is updated before the fragment reads the selection back.
            CheckoutSession.getInstance().selectPayment(PaymentMethod(purchase))
            fragment.setSelectedPayment(CheckoutSession.getInstance().selectedPayment())
            updateOrderSummary()
            fragment.setPickupEnabled(isPickupEnabled)
        }
        if (addValueFragment != null) {
            addValueFragment = null
        }


    }

    private fun showOrderSuccess(card: GiftCard?) {
        // For example, an amount of 25.0 gives "$25.00" in the US locale, and a null card gives
        // "$0.00".
        val message =
            context.getString(R.string.yourNewCard).format(
                NumberFormat.getCurrencyInstance(Locale.US)
                    .format(card?.amount() ?: 0)
            )
        val args = bundleOf().apply {
            putString("title", context.getString(R.string.success))
            putString("message", message)
            putString("button1", context.getString(R.string.autoReloadCaps))
            putString("button2", context.getString(R.string.addValue))
        }
        showDropDownMessage(args, object : ModalButtonListener {
            override fun onModalButtonClick() {
                activity.hideDropDownMessage()
            }

            override fun onCancel() {
                activity.hideDropDownMessage()
            }

            override fun onBack() {
                activity.hideDropDownMessage()
            }
        }, false)
    }

    override fun onAddValueConfirmed(amount: Double) {
        activity.hideDropDownMessage()
        // With no reloadCard set, the modal is only hidden and no progress dialog appears.
        val card = reloadCard
        if (card != null) {
            showProgressDialog()
            val view = binding.paymentSection.cardView
            bindCard(
                card,
                view.cardImage,
                view.cardIcon,
                view.cardName,
                view.cardBalance,
                0,
                true
            )
        }

    }

}
