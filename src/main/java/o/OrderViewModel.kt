package o

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixverix.android.sdk.cart.order.Order

/**
 * Order actions work on shared singletons, not on state held by this view model.
 */
public class OrderViewModel : ViewModel() {
    private val repository: CartStatusRepository

    init {
        repository = CartStatusRepository()
    }

    public fun observeCartStatus(): MutableLiveData<Resource<Any?>?>? {
        return repository.observeCartStatus()
    }

    public fun observeLastStatus(): MutableLiveData<Resource<Any?>?>? {
        return repository.observeLastStatus()
    }

    /**
     * enablePolling is passed through unchanged to the repository.
     */
    public fun observeStatusFor(orderId: String, enablePolling: Boolean): MutableLiveData<Resource<Any?>?>? {
        return repository.observeStatusFor(orderId, enablePolling)
    }

    public fun submitActiveOrder(context: Context?, paymentType: String?, cardType: String?) {
        val orderToSubmit = OrderSession.getInstance().getActiveOrder()
        // Status is set before tracking and recording, so both see the order as Submitted.
        orderToSubmit.status = "Submitted"
        OrderSession.getInstance().setRetryOrder(null)
        OrderTracker.tracker().trackConfirmPickup(orderToSubmit, null)
        OrderTracker.tracker().trackCheckoutWithCardType(orderToSubmit, null)
        OrderRecorder.from(context).recordOrder(orderToSubmit)
        OrderRecorder.from(context).recordOrderStatus(orderToSubmit)
    }

    public fun clearOrderState(context: Context) {
        OrderSession.getInstance().setRetryOrder(null)
        OrderSession.getInstance().setActiveOrder(null)
        PaymentHolder.getInstance().setLastPayment(null)
        OrderSession.getInstance().clearLastKnownOrderId()
        OrderSession.getInstance().clearLastKnownScheduleOrderId()
        OrderSession.getInstance().cancelActiveOrder(null)
        // Stored JSON and cart time are reset to empty and zero rather than removed.
        OrderSession.getInstance().setActiveOrderJson(context, "")
        OrderSession.getInstance().setTimeForShoppingCart(0L, context)
    }

    public fun isMastercardOrder(): Boolean {
        return StringUtils.containsIgnoreCase(
            CardBrandHelper.getCardBrandName(
                OrderSession.getInstance().getActiveOrder()?.getCardType()
            ), PaymentConstants.CardType.MASTERCARD.getLabel(), true
        )
    }

    /**
     * Matches when the card brand name contains the Visa label, ignoring case.
     */
    public fun isVisaOrder(): Boolean {
        return StringUtils.containsIgnoreCase(
            CardBrandHelper.getCardBrandName(
                OrderSession.getInstance().getActiveOrder()?.getCardType()
            ), PaymentConstants.CardType.VISA.getLabel(), true
        )
    }

    public fun isCreditDebitOrder(): Boolean {
        val order: Order? = OrderSession.getInstance().getActiveOrder()
        // A missing order or payment type returns false instead of matching.
        val paymentType: String = order?.getPaymentType() ?: return false
        return StringUtils.containsIgnoreCase(
            paymentType,
            PaymentConstants.PaymentType.CREDIT_DEBIT_CARD.getLabel(),
            true
        )
    }
}
