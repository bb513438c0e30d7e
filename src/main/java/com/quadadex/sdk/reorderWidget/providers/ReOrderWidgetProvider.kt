/*
 * Drives the reorder home-screen widget by turning broadcasts and update callbacks into
 * ReOrderWidget states. onReceive handles WIDGET_ACTION intents that carry a widget id, and
 * onUpdate runs each widget with its options bundle. Both clear the shared error flag and route to
 * handleAction, which branches on the bundle's "type" and looks orders up in
 * DunkinWidgetOrderManager.orderHistory. VerifyOrder, CheckoutOrder and RefreshOrderList receive a
 * WidgetActionInterface. Its callbacks write a new type and status into that same bundle and call
 * handleAction again, so one bundle carries a flow from progress through to completion or an
 * error.
 */
package com.quadadex.sdk.reorderWidget.providers

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import com.quadadex.sdk.reorderWidget.data.DunkinOrder
import com.quadadex.sdk.reorderWidget.interfaces.HandleActionInterface
import com.quadadex.sdk.reorderWidget.managers.DunkinWidgetOrderManager
import com.quadadex.sdk.reorderWidget.managers.MParticleWidgetManager
import com.quadadex.sdk.reorderWidget.tasks.CheckoutOrder
import com.quadadex.sdk.reorderWidget.tasks.RefreshOrderList
import com.quadadex.sdk.reorderWidget.tasks.VerifyOrder
import com.quadadex.sdk.reorderWidget.ui.ReOrderWidget
import com.dunkinbrands.otgo.R

class ReOrderWidgetProvider : AppWidgetProvider() {

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // The flag is cleared on every broadcast, including ones that are not widget actions.
        ReOrderWidget.isShowingErrorAlready = false
        if (WIDGET_ACTION == intent.action) {
            val widgetId: Int = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1)
            // The -1 default marks a missing id; such an intent is logged and dropped.
            if (widgetId < 0) {
                Log.e(TAG, "onReceive action without widgetId", IllegalStateException())
                return
            }
            val manager = AppWidgetManager.getInstance(context)
            handleAction(widgetId, context, manager, intent.extras)
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        for (widget in appWidgetIds) {
            ReOrderWidget.isShowingErrorAlready = false
            // The options bundle serves as the extras, so one without a "type" key takes the
            // default refresh branch.
            handleAction(widget, context, appWidgetManager, appWidgetManager.getAppWidgetOptions(widget))
        }
    }

    private fun handleAction(widgetId: Int, context: Context, appWidgetManager: AppWidgetManager, extras: Bundle?) {
        // A missing item_id becomes an empty string, which matches only an order whose id is
        // empty.
        val orderId = extras?.getString("item_id").orEmpty()
        when (extras?.getString("type")) {
            "order" -> mapAction(orderId) { order ->
                val status = if (extras?.getString("order_status").isNullOrBlank()) "order" else extras?.getString("order_status")!!
                when (status) {
                    "order_verify" -> VerifyOrder(order, WidgetActionInterface(widgetId, context, appWidgetManager, extras), context)
                    "place_order" -> CheckoutOrder(context, WidgetActionInterface(widgetId, context, appWidgetManager, extras))
                }
                // The status travels in the state, so the same order can be shown for each step or
                // error code.
                return@mapAction ReOrderWidget.State.Order(order, status)
            }.run {
                ReOrderWidget.updateWidget(widgetId, this, context, appWidgetManager)
            }
            "order_completed" -> mapAction(orderId) { order ->
                return@mapAction ReOrderWidget.State.Completed(order)
            }.run {
                ReOrderWidget.updateWidget(widgetId, this, context, appWidgetManager)
            }
            "cancel" -> {
                // Cancelling sends an analytics event, then refreshes the list just as the default
                // branch does.
                MParticleWidgetManager().sendCancelOrderEvent()
                RefreshOrderList(context, WidgetActionInterface(widgetId, context, appWidgetManager, extras))
                // The progress message is shown at once and stays until a task callback replaces
                // it.
                ReOrderWidget.State.ShowProgress(context.getString(R.string.please_wait)).run {
                    ReOrderWidget.updateWidget(widgetId, this, context, appWidgetManager)
                }
            }
            else -> {
                RefreshOrderList(context, WidgetActionInterface(widgetId, context, appWidgetManager, extras))
                ReOrderWidget.State.ShowProgress(context.getString(R.string.please_wait)).run {
                    ReOrderWidget.updateWidget(widgetId, this, context, appWidgetManager)
                }
            }
        }
    }

    /**
     * Takes the first order whose id matches and stores it as selectedOrder, which becomes null
     * when there is no match. Found orders go through init; a miss yields Error("unknown_error").
     */
    private fun mapAction(orderId: String, init: (invoke: DunkinOrder) -> ReOrderWidget.State): ReOrderWidget.State {
        DunkinWidgetOrderManager.orderHistory.firstOrNull { it.orderId == orderId }.run {
            DunkinWidgetOrderManager.selectedOrder = this
            return this?.let {
                init(it)
            } ?: ReOrderWidget.State.Error("unknown_error")
        }
    }

    /**
     * The class is an inner class so its callbacks can re-enter the provider's handleAction with
     * the captured widget and bundle.
     */
    inner class WidgetActionInterface(
            private val mWidgetId: Int,
            private val mContext: Context,
            private val mAppWidgetManager: AppWidgetManager,
            private val mExtras: Bundle?
    ) : HandleActionInterface {
        override fun hideProgressBar(message: String) = hideProgress(message)
        override fun refreshWidget() = refreshWidgetUI()
        override fun showSuccess() = showSuccessUI()
        override fun showError(errorCode: String, message: String?) = showErrorUI(errorCode, message)
        private fun hideProgress(status: String) {
            // Writing into the shared bundle means later callbacks and handleAction see the new
            // type and status. A null bundle leaves the type unset, so the call takes the refresh
            // branch.
            mExtras?.putString("type", "order")
            mExtras?.putString("order_status", status)
            handleAction(mWidgetId, mContext, mAppWidgetManager, mExtras)
        }

        private fun showSuccessUI() {
            mExtras?.putString("type", "order_completed")
            handleAction(mWidgetId, mContext, mAppWidgetManager, mExtras)
        }

        private fun refreshWidgetUI() {
            // An empty history shows the "no_recent_orders" error; otherwise the full list is
            // offered for reorder.
            val states = DunkinWidgetOrderManager.orderHistory.run {
                if (isEmpty()) ReOrderWidget.State.Error("no_recent_orders") else ReOrderWidget.State.Reorder(this)
            }
            ReOrderWidget.updateWidget(mWidgetId, states, mContext, mAppWidgetManager)
        }

        private fun showErrorUI(errorCode: String, message: String?) {
            // The listed codes are handled as order statuses rather than failures. For example,
            // "low_balance" goes to hideProgress, which sets type "order" and status
            // "low_balance", so the order is redrawn with that status. Any other code shows an
            // Error state with the message.
            when (errorCode) {
                "price_changed", "pickup_type_unavailable", "no_payment_method", "location_closing_soon", "location_closed",
                "low_balance", "has_schedule_order", "item_expired" -> hideProgress(errorCode)
                else -> return ReOrderWidget.State.Error(errorCode, message).run {
                    ReOrderWidget.updateWidget(mWidgetId, this, mContext, mAppWidgetManager)
                }
            }
        }
    }

    companion object {
        /**
         * onReceive compares the intent action against this string before handling it.
         */
        const val WIDGET_ACTION = "widget_action"
        private val TAG = ReOrderWidgetProvider::class.simpleName
    }
}
