package com.ixverix.android.dunkindonuts.hpp.fragments

import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentTransaction
import com.ixverix.android.dunkindonuts.activities.BaseActivity
import com.ixverix.android.dunkindonuts.activities.CurbsideActivity
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.ixverix.android.dunkindonuts.fragments.DropDownModalFragment
import com.ixverix.android.dunkindonuts.fragments.DunkinFragment
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.dunkinbrands.otgo.R
import common.AddValueListener
import common.AnalyticsTracker
import common.CardProgram
import common.CheckoutEvent
import common.CheckoutListener
import common.CheckoutView
import common.CreditCardListener
import common.DialogListener
import common.DropDownListener
import common.Event
import common.FeatureFlags
import common.FragmentHppCheckoutBinding
import common.GiftCardListener
import common.GiftCardManager
import common.GooglePayListener
import common.Order
import common.OrderListener
import common.OrderManager
import common.PaymentManager
import common.PaymentMethod
import common.PaymentMethodListener
import common.PazeListener
import common.PickupSettings
import common.PickupTimeListener
import common.ProgressDialogHelper
import common.PromoCodeListener
import common.RewardsListener
import common.SessionManager
import common.StoreAvailabilityManager
import common.StoreListener
import java.util.ArrayList

class HppCheckoutFragment : DunkinFragment(),
        CheckoutView, PaymentMethodListener, GiftCardListener,
        CreditCardListener, PickupTimeListener, View.OnClickListener, AddValueListener,
        DropDownListener, OrderListener, PromoCodeListener, RewardsListener, GooglePayListener,
        PazeListener, StoreListener, DialogListener {
    private var checkoutListener: CheckoutListener? = null
    private lateinit var rootLayout: FragmentHppCheckoutBinding
    private lateinit var activity: DunkinActivity
    private var hasGooglePay: Boolean = false
    private var showCreditCards: Boolean = false
    private var isConnected: Boolean = false
    private var dropDownModal: DropDownModalFragment? = null
    private var isFromContinue: Boolean = false
    private var cardProgram: CardProgram? = null
    private var isMinimumMet: Boolean = false
    private var isConnectionFailed = false
    private lateinit var appContext: Context
    private var pickupTimeSelection: String = ""
    private var minimumAmountText: String = ""

    inner class ClickHandler {
        fun onCheckoutClick(view: View) {
            AnalyticsTracker.getInstance(appContext).trackScreen(AnalyticsTracker.Screen.CHECKOUT)
            startCheckout()
        }
    }

    private fun showPaymentSummary() {
        // show all payment options
        rootLayout.checkoutContent.paymentArrow.rotation = 180f
        // Each child is shown and redrawn individually, not just the container.
        for (i in 0 until rootLayout.checkoutContent.paymentOptions.childCount) {
            val view = rootLayout.checkoutContent.paymentOptions.getChildAt(i)
            view.visibility = View.VISIBLE
            view.postInvalidate()
        }

        // report which payment methods can be used
        val giftCards = GiftCardManager.getInstance().giftCards
        // Credit cards are left out of the reported types unless showCreditCards is set.
        var creditCards: Collection<Any?> = ArrayList()
        if (showCreditCards) {
            creditCards = PaymentManager.getInstance().creditCards
        }
        val paymentTypes = ArrayList<String>()
        if (giftCards != null && !giftCards.isEmpty()) {
            paymentTypes.add("Gift Card")
        }
        if (!creditCards.isEmpty()) {
            paymentTypes.add("Credit Card")
        }
        // Google Pay and Paze are reported only when at least one gift card or listed credit card
        // exists.
        if (!giftCards.isNullOrEmpty() || !creditCards.isEmpty()) {
            if (DunkinSettingsManager.getInstance().isAndroidPayEnabled && hasGooglePay) {
                paymentTypes.add(appContext.getString(R.string.googlePay))
            }
            if (DunkinSettingsManager.getInstance().isPazeEnabled) {
                paymentTypes.add(appContext.getString(R.string.paze))
            }
        }
        // Types are joined with a comma and no space, e.g. "Gift Card,Credit Card". An empty list
        // reports null rather than an empty string.
        AnalyticsTracker.getInstance(appContext)
                .setPaymentMethods(if (paymentTypes.isNotEmpty()) TextUtils.join(",", paymentTypes) else null)

        rootLayout.checkoutContent.paymentOptions.visibility = View.VISIBLE
        rootLayout.checkoutContent.paymentOptionsDivider.visibility = View.VISIBLE
    }

    private fun hidePaymentSummary() {
        // hide payment options
        rootLayout.checkoutContent.paymentArrow.rotation = 0f
        for (i in 0 until rootLayout.checkoutContent.paymentOptions.childCount) {
            val view = rootLayout.checkoutContent.paymentOptions.getChildAt(i)
            view.visibility = View.GONE
            view.postInvalidate()
        }
        rootLayout.checkoutContent.paymentOptions.visibility = View.GONE
        rootLayout.checkoutContent.paymentOptionsDivider.visibility = View.GONE
    }

    private fun togglePaymentSummary() {
        // The container's current visibility decides the direction of the toggle.
        if (rootLayout.checkoutContent.paymentOptions.visibility == View.VISIBLE) {
            hidePaymentSummary()
        } else {
            showPaymentSummary()
        }
    }

    private fun refreshPaymentOptions() {
        var giftCards = GiftCardManager.getInstance().giftCards

        // With no gift cards on file, nothing here runs, so neither the add-value section nor the
        // listener is touched.
        if (giftCards != null && !giftCards.isEmpty()) {
            // no active order
            if (OrderManager.getInstance().activeOrder == null) {
                closeCheckout()
            } else {
                var payment: PaymentMethod? = PaymentManager.getInstance().selectedPayment

                if (payment != null) {
                    if (payment.type == PaymentMethod.Type.GiftCard) {
                        // payment is a GiftCard
                        var orderTotal: Order? = OrderManager.getInstance().activeOrder
                        if (orderTotal != null) {
                            // Elvis binds tighter than <=, so a missing card program counts as a
                            // 0.0 balance. A total equal to the balance counts as covered, e.g. a
                            // total of 4.00 against a balance of 4.00 removes the add-value
                            // section.
                            if (orderTotal.total <= cardProgram?.balance ?: 0.0) {
                                removeAddValueFragment()
                            } else {
                                // order total is greater than the card balance
                                prepareAddValue()
                                showAddValueFragment(cardProgram)
                            }
                        }
                    } else {
                        // payment is not a GiftCard
                        removeAddValueFragment()
                        checkoutListener?.onPaymentUpdated()
                    }
                }
            }
        }
    }

    private fun validatePickupOrder(): Boolean {
        // A missing pickup time is treated as ASAP, and only ASAP orders are checked against the
        // store's open state.
        val pickupValue = viewModel.pickupTime.value ?: "ASAP"
        var isValidDate: Boolean

        if (pickupValue.contentEquals("ASAP")) {
            val selectedPickupType = DunkinSettingsManager.getInstance().pickupType

            when (selectedPickupType) {
                PickupSettings.PickupType.WALKIN -> {
                    isValidDate = StoreAvailabilityManager.getInstance().isWalkinOpen()
                    // Returns true only when this call shows the dialog. A closed store with a
                    // dialog already open falls through and returns false.
                    if (!isValidDate && activity.isPickupOrderDialogExisting() == null) {
                        // The progress dialog is hidden first so it does not stay up behind the
                        // pickup dialog.
                        hideProgressDialog()
                        activity.showPickupOrderDialog(4)
                        return true
                    }
                }
                PickupSettings.PickupType.WALKUP -> {
                    isValidDate = StoreAvailabilityManager.getInstance().isWalkupOpen()
                    if (!isValidDate && activity.isPickupOrderDialogExisting() == null) {
                        hideProgressDialog()
                        activity.showPickupOrderDialog(4)
                        return true
                    }
                }
                PickupSettings.PickupType.CURBSIDE -> {
                    isValidDate = StoreAvailabilityManager.getInstance().isCurbsideOpen()
                    if (!isValidDate && activity.isPickupOrderDialogExisting() == null) {
                        hideProgressDialog()
                        activity.showPickupOrderDialog(4)
                        return true
                    }
                }
            }
        }

        return false
    }

    private fun startLoadingAnimation(context: Context, leftArrowAnimation: ImageView, rightArrowAnimation: ImageView,
                                      ppcText: TextView) {
        // Start the arrow rotation
        leftArrowAnimation.startAnimation(AnimationUtils.loadAnimation(context,
                R.anim.rotate_clockwise))

        // Start the screen loading
        rightArrowAnimation.visibility = View.VISIBLE
        // INVISIBLE keeps the text's space in the layout, so the row does not shift while loading.
        ppcText.visibility = View.INVISIBLE // Hide the text until it's loaded

        // The ImageView's drawable must be an AnimationDrawable, or this cast throws.
        val swipeAnimation = rightArrowAnimation.drawable as AnimationDrawable
        swipeAnimation.start()
    }

    private fun stopLoadingAnimation(leftArrowAnimation: ImageView, rightArrowAnimation: ImageView,
                                     ppcText: TextView) {

        // Stop the arrow rotation
        leftArrowAnimation.clearAnimation()

        // Stop the progressview
        val refrshAnimation = rightArrowAnimation.drawable as AnimationDrawable
        refrshAnimation.stop()
        rightArrowAnimation.visibility = View.GONE

        // Show the text now when it's been refreshed
        ppcText.visibility = View.VISIBLE
    }

    fun refresh() {
        refreshCheckout()
    }

    fun openCurbside(event: CheckoutEvent) {
        // Without an active order, checkout closes instead of opening curbside.
        if (OrderManager.getInstance().activeOrder == null) {
            closeCheckout()
            return
        }
        val intent: Intent = Intent(activity, CurbsideActivity::class.java)
        intent.putExtra("CURBSIDE_FROM_CONTINUE", isFromContinue)
        // The order is marked as curbside before the event is handled, so the method is set even
        // before the activity starts.
        OrderManager.getInstance().activeOrder.pickupMethod = "curbside"
        handleEvent(event) { startActivity(intent) }
    }

    override fun showProgressDialog() {
        val activity = getActivity()
        if (activity is BaseActivity) {
            activity.showProgressDialog(ProgressDialogHelper.forActivity(activity))
        }
    }

    override fun hideProgressDialog() {

        val activity = getActivity()
        if (activity is BaseActivity) {
            activity.hideProgressDialog()
        }
    }

    private fun setPaymentEnabled(enabled: Boolean) {
        // A failed connection keeps payment disabled whatever is passed in.
        viewModel.paymentEnabled.value = Event(!isConnectionFailed && enabled)
        updateGiftCardPayment()
    }

    private fun updateGiftCardPayment() {
        var payment: PaymentMethod? = PaymentManager.getInstance().selectedPayment
        var addValueFragmentFound: Boolean = false
        if (payment != null) {

            if (payment.type == PaymentMethod.Type.GiftCard) {
                var fragment = findAddValueFragment()
                if (fragment != null) {
                    addValueFragmentFound = true

                    // The amount is truncated to an Int, e.g. 5.75 is reported as 5.
                    checkoutListener?.onAddValueChanged(isConnected, fragment.amount.toInt())

                    // Only a positive whole load amount updates the order and checks the minimum.
                    if (fragment.amount.toInt() > 0) {
                        onAddValueUpdated(fragment.cardProgram, fragment.amount)

                        if (FeatureFlags.getInstance().isMinimumLoadEnabled()) {
                            // without an order the total counts as 0
                            var orderTotal = OrderManager.getInstance().activeOrder?.total ?: 0.0

                            // check if the loaded amount and the card balance cover the order
                            if (fragment.amount + fragment.cardProgram?.balance!! >= orderTotal) {
                                rootLayout.checkoutContent.addValue.minimumLoadMessage.text = ""
                                rootLayout.checkoutContent.addValue.minimumLoadMessage.visibility = View.GONE
                                isMinimumMet = true
                            } else {
                                isMinimumMet = false
                                // The minimum amount is cached first because the message reads
                                // minimumAmountText.
                                cacheMinimumAmount(orderTotal)
                                rootLayout.checkoutContent.addValue.minimumLoadMessage.text = appContext.getString(R.string.load_at_least_to_complete_purchase, minimumAmountText)
                                rootLayout.checkoutContent.addValue.minimumLoadMessage.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }

            // When an add-value fragment exists for a gift card, onAddValueChanged is the
            // notification and onPaymentUpdated is not sent.
            if (addValueFragmentFound == false) {
                checkoutListener?.onPaymentUpdated()
            }
        } else {
            checkoutListener?.onPaymentUpdated()
        }
    }

    private fun showAddValueFragment(cardProgram: CardProgram?) {
        // childFragmentManager throws when the fragment is not attached, so this returns before
        // using it.
        if (!isAdded) {
            // Fragment isn't ready, let's not try anything
            return
        }
        // Guests don't get the add value section
        if (!SessionManager.getInstance().isGuest) {
            val fragment = findAddValueFragment()
            // The fragment is looked up by its tag, so at most one is created. An existing one
            // only gets a new card program when the ids differ.
            if (fragment == null) {
                val addValueFragment =
                        HppAddValueFragment.newInstance(this, -1)
                addValueFragment.setDefaultAmount(DEFAULT_PAYMENT_AMOUNT)
                addValueFragment.setShowAutoReload(false)
                addValueFragment.setEmbedded(true)
                addValueFragment.applyCardProgram(cardProgram)
                addValueFragment.setListener(this)


                val binder = rootLayout.checkoutContent.addValue

                // Show the add value fragment
                binder.addValueContainer.visibility = View.VISIBLE
                binder.addValueDivider.visibility = View.VISIBLE

                val fragmentManager = childFragmentManager
                val transaction = fragmentManager.beginTransaction()

                transaction.replace(binder.addValueContainer.id,
                        addValueFragment, "HppAddValueFragment")
                // This commit still runs after state has been saved, and the change may be lost if
                // the activity is restored.
                transaction.commitAllowingStateLoss()

                // The listener gets the starting amount right away, before the user edits it.
                checkoutListener?.onAddValueChanged(isConnected, addValueFragment.amount.toInt())

            } else if (cardProgram != null && cardProgram.id != null &&
                    cardProgram.id?.equals(findAddValueFragment()?.cardProgram?.id) == false) {
                val addValueFragment = findAddValueFragment()
                addValueFragment?.applyCardProgram(cardProgram)
            }
        }
    }

    private fun removeAddValueFragment() {
        if (!isAdded) {
            // Fragment isn't ready, let's not try anything
            return
        }
        val fragmentManager = childFragmentManager
        val transaction = fragmentManager.beginTransaction()
        val addValueFragment = findAddValueFragment()
        if (addValueFragment != null) {
            transaction.remove(addValueFragment).commitAllowingStateLoss()
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
        }

        val binder = rootLayout.checkoutContent.addValue
        // The container's views are cleared and hidden even when no add-value fragment was found.
        binder.addValueContainer.removeAllViews()
        binder.addValueContainer.visibility = View.GONE

    }

    companion object {
        private const val DEFAULT_PAYMENT_AMOUNT = 5

        /**
         * Kept in the companion, so every instance of this fragment in the process shares one
         * timestamp.
         */
        private var checkoutTimestamp = 0L

        private fun isCheckoutTimestampExpired(): Boolean {
            // 300000 ms is five minutes. The check is strict, so a timestamp exactly five minutes
            // old is not yet expired.
            return System.currentTimeMillis() - checkoutTimestamp > 300000L
        }

        // Starts a new timestamp when none is set or the current one is older than five minutes
        fun refreshCheckoutTimestamp() {
            // A zero timestamp means none has been set, so the first call always records the
            // current time.
            if (checkoutTimestamp <= 0L) {
                checkoutTimestamp = System.currentTimeMillis()
                return
            }
            if (isCheckoutTimestampExpired()) {
                checkoutTimestamp = System.currentTimeMillis()
            }
        }
    }


}
