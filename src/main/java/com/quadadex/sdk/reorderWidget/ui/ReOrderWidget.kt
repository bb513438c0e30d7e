/*
 * Builds the RemoteViews for a home-screen reorder widget from one of five State variants and
 * pushes them to AppWidgetManager. updateWidget dispatches on the state to a builder. Every
 * builder inflates the same layout and switches between panels (recent-orders list, order details,
 * error, progress) by visibility. Buttons are then wired either to broadcasts back to
 * ReOrderWidgetProvider through getPendingIntent or to app deep links through callApp. Order data
 * comes from the order and payment managers' shared fields, and the details list's factory is
 * configured through its own shared fields. Once an error panel is built, isShowingErrorAlready
 * blocks every later update through updateWidget.
 */
package com.quadadex.sdk.reorderWidget.ui

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.RemoteViews
import androidx.core.os.BuildCompat
import com.quadadex.sdk.reorderWidget.adapters.OrderDetailWidgetFactory
import com.quadadex.sdk.reorderWidget.adapters.OrderDetailWidgetService
import com.quadadex.sdk.reorderWidget.data.DunkinOrder
import com.quadadex.sdk.reorderWidget.managers.DunkinWidgetOrderManager
import com.quadadex.sdk.reorderWidget.managers.DunkinWidgetPaymentManager
import com.quadadex.sdk.reorderWidget.managers.MParticleWidgetManager
import com.quadadex.sdk.reorderWidget.providers.ReOrderWidgetProvider
import com.dunkinbrands.otgo.R
import com.google.android.libraries.appactions.rendering.widgets.AppWidgetHelper
import com.google.gson.Gson
import sidechannel.NotificationSideChannelFactory

/**
 * Implementation of App Widget functionality.
 */
object ReOrderWidget {

    /**
     * Set to true by getErrorWidget. While true, updateWidget returns before building anything, so
     * the error panel stays on screen. Nothing in this object sets it back to false.
     */
    var isShowingErrorAlready = false

    /**
     * Each variant has one branch in updateWidget's when, which is exhaustive because the class is
     * sealed, so a new variant needs a matching builder there. Order.status holds either an
     * ACTION_* value (order, order_verify, place_order) or one of the ERROR_* codes, and
     * getOrderWidget branches on it.
     */
    internal sealed class State {
        data class Order(val item: DunkinOrder, val status: String) : State()
        data class Reorder(val items: List<DunkinOrder>) : State()
        data class ShowProgress(val message: String) : State()
        data class Completed(val item: DunkinOrder) : State()
        /**
         * errorMessage is read only for ERROR_TYPE_OTG_DISABLED, where null falls back to the
         * generic unknown-error string.
         */
        data class Error(val errorType: String, val errorMessage: String? = null) : State()
    }

    /**
     * Extra keys put on the broadcast intents built by getPendingIntent and delivered to
     * ReOrderWidgetProvider, so renaming a key changes what the provider receives.
     */
    const val KEY_ACTION_TYPE = "type"
    const val KEY_ITEM_ID = "item_id"
    const val KEY_ORDER_STATUS = "order_status"

    /**
     * Codes serve both as State.Error.errorType (checked in getErrorWidget) and as
     * State.Order.status (checked in getOrderWidget). A code that the relevant when does not match
     * falls to its else branch.
     */
    const val ERROR_LOW_BALANCE = "low_balance"
    const val ERROR_ITEM_EXPIRED = "item_expired"
    const val ERROR_TYPE_NOT_SIGNED_IN = "not_signed_in"
    const val ERROR_TYPE_MAINTENANCE = "maintenance_mode_error"
    const val ERROR_PRICE_CHANGED = "price_changed"
    const val ERROR_PICKUP_TYPE_UNAVAILABLE = "pickup_type_unavailable"
    const val ERROR_TYPE_FORCE_UPGRADE = "force_upgrade_error"
    const val ERROR_TYPE_BACKEND = "backend_error"
    const val ERROR_NO_PAYMENT_METHOD = "no_payment_method"
    const val ERROR_LOCATION_CLOSED = "location_closed"
    const val ERROR_TYPE_NO_RECENT_ORDERS = "no_recent_orders"
    const val ERROR_TYPE_OTG_DISABLED = "otg_order_disabled_error"
    const val ERROR_LOCATION_CLOSING_SOON = "location_closing_soon"
    const val ERROR_SCHEDULE_ORDER = "has_schedule_order"
    const val ERROR_UNKNOWN = "unknown_error"

    /**
     * Values written under KEY_ACTION_TYPE or KEY_ORDER_STATUS. ACTION_ORDER_VERIFICATION and
     * ACTION_PLACE_ORDER are never sent as the type: getPendingIntent turns both into type "order"
     * plus a status extra.
     */
    const val ACTION_CANCEL = "cancel"
    private const val ACTION_REORDER = "reorder"
    const val ACTION_ORDER = "order"
    const val ACTION_PLACE_ORDER = "place_order"
    const val ACTION_ORDER_VERIFICATION = "order_verify"
    const val ACTION_ORDER_COMPLETED = "order_completed"
    private const val ACTION_REFRESH = "refresh"

    /**
     * Opened through ACTION_VIEW intents in callApp, so a tap only resolves if some activity
     * handles the coffeeapp scheme with these paths.
     */
    private const val UNIVERSAL_DEEPLINK_ORDER_RECEIPT_URI = "coffeeapp://orders/history/receipt"
    private const val UNIVERSAL_DEEPLINK_CHECKOUT_URI = "coffeeapp://checkout"
    private const val UNIVERSAL_DEEPLINK_HOME_URI = "coffeeapp://home"

    /**
     * Renders one widget id per call. Both collection ids are notified on every update, whichever
     * panel is visible, so any bound list adapter re-reads its data. The Order, Reorder and
     * Completed builders also push their views through AppWidgetHelper, so those states reach the
     * widget twice, and the last write comes from updateAppWidget here.
     */
    @SuppressLint("NewApi")
    internal fun updateWidget(
        appWidgetId: Int,
        state: State,
        context: Context,
        appWidgetManager: AppWidgetManager
    ) {
        // Once an error has been shown, every later state, including a success, is dropped here.
        // This also applies to other widget ids, because the flag is a single field on the object.
        if (isShowingErrorAlready) {
            return
        }

        val remoteViews = when (state) {
            is State.Order -> getOrderWidget(appWidgetId, state, context, appWidgetManager)
            is State.Reorder -> getReorderWidget(appWidgetId, state, context, appWidgetManager)
            is State.Completed -> getCompletedWidget(appWidgetId, state, context, appWidgetManager)
            is State.Error -> getErrorWidget(appWidgetId, state, context)
            is State.ShowProgress -> showProgressBar(appWidgetId, state, context)
        }

        //notify widget data change
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.order_widget_list)
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.order_widget_details_list)

        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
    }

    /**
     * Builds the confirmation panel after an order is placed. It hides edit, cancel, refresh and
     * the recent list, shows the details list in confirm mode with the receipt link and success
     * message, and relabels the main button to "done". The check number is taken from the order
     * manager's active order.
     */
    private fun getCompletedWidget(
        appWidgetId: Int,
        state: State.Completed,
        context: Context,
        appWidgetManager: AppWidgetManager
    ): RemoteViews {
        // A receipt view is reported each time this panel is built, so rebuilding the same
        // completed state reports it again.
        MParticleWidgetManager().sendReceiptViewEvent()
        val remoteViews = RemoteViews(context.packageName, R.layout.appwidget_order_widget)
        remoteViews.setViewVisibility(R.id.order_widget_header_edit, View.GONE)
        remoteViews.setViewVisibility(R.id.order_widget_progress_bar, View.GONE)
        remoteViews.setViewVisibility(R.id.order_widget_list, View.GONE)
        remoteViews.setViewVisibility(R.id.order_widget_details_layout, View.VISIBLE)
        remoteViews.setViewVisibility(R.id.order_widget_error_layout, View.GONE)
        remoteViews.setViewVisibility(R.id.order_widget_details_loading, View.GONE)
        remoteViews.setViewVisibility(R.id.order_widget_details_button_cancel, View.GONE)
        remoteViews.setViewVisibility(R.id.order_widget_details_ctc_button, View.VISIBLE)
        remoteViews.setViewVisibility(R.id.order_widget_refresh_button, View.GONE)
        remoteViews.setViewVisibility(R.id.confirm_order_receipt_link, View.VISIBLE)
        remoteViews.setViewVisibility(R.id.confirm_order_success_message, View.VISIBLE)
        remoteViews.setTextViewText(R.id.order_widget_details_ctc_button, context.getString(R.string.done))
        remoteViews.setViewVisibility(R.id.review_order_error_text_item_unavailable, View.GONE)
        remoteViews.setTextViewText(
            R.id.order_widget_header_title,
            context.getString(R.string.header_order_placed)
        )
        // The details list is backed by OrderDetailWidgetService. Which rows it shows is steered
        // by the shared factory fields assigned right after.
        remoteViews.setRemoteAdapter(R.id.order_widget_details_list, Intent(context, OrderDetailWidgetService::class.java))
        // listType and cardDetails are shared fields on the factory, not per widget. The values
        // from the most recent builder therefore apply to whichever widget's details list is
        // refreshed next.
        OrderDetailWidgetFactory.listType = "order_confirm_type"
        OrderDetailWidgetFactory.cardDetails = DunkinWidgetPaymentManager.availableCard
        // Without a check number, the success message keeps the text the layout defines.
        if (!DunkinWidgetOrderManager.activeOrder?.posCheckNo.isNullOrEmpty()) {
            var posCheckNO = DunkinWidgetOrderManager.activeOrder?.posCheckNo
            // Pad the check number to at least three digits
            if (!posCheckNO.isNullOrEmpty() && posCheckNO != "0")
                // The zero-prefixed string is cut at the check number's length, which always keeps
                // its last three characters. For example, "7" becomes "0007".substring(1) = "007",
                // "42" becomes "042", and "1234" becomes "0001234".substring(4) = "234". A value
                // of "0" skips this step and is shown as "0".
                posCheckNO = ("000$posCheckNO").substring(posCheckNO?.length?.plus(0) ?: 0)
            // preview_order_success_message is used as a format string, with the check number as
            // its only argument.
            remoteViews.setTextViewText(
                R.id.confirm_order_success_message,
                String.format(context.getString(R.string.preview_order_success_message), posCheckNO)
            )
        }
        // "Done" sends ACTION_REORDER back to the provider instead of opening the app.
        remoteViews.setOnClickPendingIntent(
            R.id.order_widget_details_ctc_button,
            getPendingIntent(
                appWidgetId,
                ACTION_REORDER,
                context
            )
        )
        // callApp also stores the active order as JSON while this intent is built, not when the
        // link is tapped.
        remoteViews.setOnClickPendingIntent(
            R.id.confirm_order_receipt_link,
            callApp(
                context,
                UNIVERSAL_DEEPLINK_ORDER_RECEIPT_URI
            )
        )
        // AppWidgetHelper attaches the spoken and displayed response and updates the widget
        // itself. updateWidget then updates the same id again with these views.
        AppWidgetHelper.getAppWidgetUpdater(appWidgetManager, remoteViews)
            .setResponseSpeech("your order will be ready soon")
            .setResponseText("your order will be ready soon")
            .update(appWidgetId)
        return remoteViews
    }

    /**
     * Builds the review panel for one order, with status deciding what is visible and active.
     * While verifying or placing (order_verify, place_order), the spinner shows and the order,
     * cancel and edit buttons are hidden. For the seven checkout error codes, the inline error
     * text shows. item_expired and has_schedule_order also hide edit. The when below then picks
     * the main button's label and target. Example: status "price_changed" keeps order, cancel and
     * edit visible, shows the error text and relabels the main button to open checkout.
     */
    @SuppressLint("NewApi")
    private fun getOrderWidget(
        appWidgetId: Int,
        state: State.Order,
        context: Context,
        appWidgetManager: AppWidgetManager
    ): RemoteViews {
        val remoteViews = RemoteViews(context.packageName, R.layout.appwidget_order_widget)
        remoteViews.setViewVisibility(R.id.order_widget_list, View.GONE)
        remoteViews.setViewVisibility(R.id.order_widget_details_layout, View.VISIBLE)
        remoteViews.setViewVisibility(R.id.order_widget_error_layout, View.GONE)
        remoteViews.setViewVisibility(R.id.order_widget_progress_bar, View.GONE)
        remoteViews.setViewVisibility(R.id.order_widget_refresh_button, View.GONE)
        remoteViews.setViewVisibility(R.id.confirm_order_receipt_link, View.GONE)
        remoteViews.setViewVisibility(R.id.confirm_order_success_message, View.GONE)
        remoteViews.setViewVisibility(
            R.id.order_widget_details_loading,
            if (state.status == ACTION_ORDER_VERIFICATION || state.status == ACTION_PLACE_ORDER) View.VISIBLE else View.GONE
        )
        // Showing waiting text only for "place order" case
        remoteViews.setViewVisibility(
            R.id.progress_bar_wait_message,
            if (state.status == ACTION_PLACE_ORDER) View.VISIBLE else View.GONE
        )
        remoteViews.setViewVisibility(
            R.id.order_widget_details_ctc_button,
            if (state.status == ACTION_ORDER_VERIFICATION || state.status == ACTION_PLACE_ORDER) View.GONE else View.VISIBLE
        )
        remoteViews.setViewVisibility(
            R.id.order_widget_header_edit,
            if (state.status == ACTION_ORDER_VERIFICATION || state.status == ACTION_PLACE_ORDER ||
                state.status == ERROR_ITEM_EXPIRED || state.status == ERROR_SCHEDULE_ORDER
            ) View.GONE else View.VISIBLE
        )
        remoteViews.setViewVisibility(
            R.id.order_widget_details_button_cancel, if (state.status == ACTION_ORDER_VERIFICATION || state.status == ACTION_PLACE_ORDER)
                View.GONE else
                View.VISIBLE
        )
        // Same details service as the confirmation panel, but switched to review mode through the
        // shared factory fields below.
        remoteViews.setRemoteAdapter(R.id.order_widget_details_list, Intent(context, OrderDetailWidgetService::class.java))
        OrderDetailWidgetFactory.listType = "order_review_type"
        // The tax placeholder is shown only for order, order_verify and place_order; every error
        // status sets it to false.
        OrderDetailWidgetFactory.showTaxPlaceholder =
            (state.status == ACTION_ORDER_VERIFICATION ||
                    state.status == ACTION_PLACE_ORDER ||
                    state.status == ACTION_ORDER)
        OrderDetailWidgetFactory.cardDetails = DunkinWidgetPaymentManager.availableCard
        remoteViews.setTextViewText(
            R.id.order_widget_header_title,
            context.getString(R.string.header_review_order)
        )
        // These seven codes are exactly the ones whose branch below fills review_order_error_text.
        // item_expired uses the separate item-unavailable line instead.
        remoteViews.setViewVisibility(
            R.id.review_order_error_text,
            if (state.status == ERROR_PICKUP_TYPE_UNAVAILABLE || state.status == ERROR_LOCATION_CLOSED
                || state.status == ERROR_LOCATION_CLOSING_SOON || state.status == ERROR_LOW_BALANCE
                || state.status == ERROR_NO_PAYMENT_METHOD || state.status == ERROR_PRICE_CHANGED
                || state.status == ERROR_SCHEDULE_ORDER
            ) View.VISIBLE else View.GONE
        )

        // This runs regardless of status: any unavailable item in the order manager shows the
        // unavailable-items line and reports it. For item_expired, the branch below overwrites
        // this text with the order-unavailable message, because it runs afterwards.
        if (DunkinWidgetOrderManager.unAvailableItems.isNotEmpty()) {
            MParticleWidgetManager().sendErrorViewEvent(
                context.getString(R.string.error_mobile_menu_unavailable),
                "WIDGET_ITEM_UNAVAILABLE_ERROR"
            )
            remoteViews.setTextViewText(
                R.id.review_order_error_text_item_unavailable,
                context.getString(R.string.error_mobile_menu_unavailable)
            )
            remoteViews.setViewVisibility(
                R.id.review_order_error_text_item_unavailable,
                View.VISIBLE
            )
        } else {
            remoteViews.setViewVisibility(R.id.review_order_error_text_item_unavailable, View.GONE)
        }

        // Each error branch sets its message and, for the checkout-fixable errors, reroutes the
        // main button to the app through setCheckoutDeeplink. The order and else branches wire the
        // main button to place the order through the provider.
        when (state.status) {
            ERROR_PRICE_CHANGED -> {
                remoteViews.setTextViewText(
                    R.id.review_order_error_text,
                    context.getString(R.string.error_mobile_price_changed)
                )
                // Replaces the place-order action, so the order can only be edited in the app, not
                // submitted from the widget.
                setCheckoutDeeplink(remoteViews, context)
                MParticleWidgetManager().sendErrorViewEvent(
                    context.getString(R.string.error_mobile_price_changed),
                    "WIDGET_PRICE_CHANGED_ERROR"
                )
            }
            ERROR_PICKUP_TYPE_UNAVAILABLE -> {
                remoteViews.setTextViewText(
                    R.id.review_order_error_text,
                    context.getString(R.string.error_mobile_pickup_type_unavailable)
                )
                setCheckoutDeeplink(remoteViews, context)
                MParticleWidgetManager().sendErrorViewEvent(
                    context.getString(R.string.error_mobile_pickup_type_unavailable),
                    "WIDGET_PICKUP_TYPE_UNAVAILABLE_ERROR"
                )
            }
            ERROR_LOCATION_CLOSING_SOON -> {
                remoteViews.setTextViewText(
                    R.id.review_order_error_text,
                    context.getString(R.string.error_mobile_location_closing_soon)
                )
                setCheckoutDeeplink(remoteViews, context)
                MParticleWidgetManager().sendErrorViewEvent(
                    context.getString(R.string.error_mobile_location_closing_soon),
                    "WIDGET_LOCATION_CLOSING_SOON_ERROR"
                )
            }
            ERROR_LOCATION_CLOSED -> {
                remoteViews.setTextViewText(
                    R.id.review_order_error_text,
                    context.getString(R.string.error_mobile_location_closed)
                )
                setCheckoutDeeplink(remoteViews, context)
                // Calls showNotice with "Review Order" on the object
                // NotificationSideChannelFactory returns for this context. Only the
                // location-closed status makes this call.
                NotificationSideChannelFactory.getNotificationSideChannel(context
                ).showNotice("Review Order", context)
                MParticleWidgetManager().sendErrorViewEvent(
                    context.getString(R.string.error_mobile_location_closed),
                    "WIDGET_LOCATION_CLOSED_ERROR"
                )
            }
            ERROR_LOW_BALANCE -> {
                remoteViews.setTextViewText(
                    R.id.review_order_error_text,
                    context.getString(R.string.error_mobile_low_balance)
                )
                setCheckoutDeeplink(remoteViews, context)
                MParticleWidgetManager().sendErrorViewEvent(
                    context.getString(R.string.error_mobile_low_balance),
                    "WIDGET_LOW_BALANCE_ERROR"
                )
            }
            ERROR_NO_PAYMENT_METHOD -> {
                remoteViews.setTextViewText(
                    R.id.review_order_error_text,
                    context.getString(R.string.error_mobile_add_payment_method)
                )
                setCheckoutDeeplink(remoteViews, context)
                MParticleWidgetManager().sendErrorViewEvent(
                    context.getString(R.string.error_mobile_add_payment_method),
                    "WIDGET_NO_PAYMENT_METHOD_ERROR"
                )
            }
            // The main button is hidden, and edit was already hidden above, which leaves cancel as
            // the panel's only action.
            ERROR_ITEM_EXPIRED -> {
                MParticleWidgetManager().sendErrorViewEvent(
                    context.getString(R.string.error_mobile_menu_unavailable),
                    "WIDGET_ITEM_EXPIRED_ERROR"
                )
                remoteViews.setViewVisibility(R.id.order_widget_details_ctc_button, View.GONE)
                remoteViews.setTextViewText(
                    R.id.review_order_error_text_item_unavailable,
                    context.getString(R.string.error_mobile_menu_order_unavailable)
                )
                remoteViews.setViewVisibility(
                    R.id.review_order_error_text_item_unavailable,
                    View.VISIBLE
                )
            }
            // The main button opens the app home screen instead of checkout.
            ERROR_SCHEDULE_ORDER -> {
                MParticleWidgetManager().sendErrorViewEvent(
                    context.getString(R.string.error_widget_has_schedule_order),
                    "WIDGET_EXISTING_SCHEDULED_ORDER_ERROR"
                )
                remoteViews.setTextViewText(
                    R.id.order_widget_details_ctc_button,
                    context.getString(R.string.open_in_app)
                )
                remoteViews.setOnClickPendingIntent(
                    R.id.order_widget_details_ctc_button,
                    callApp(context, UNIVERSAL_DEEPLINK_HOME_URI)
                )
                remoteViews.setTextViewText(
                    R.id.review_order_error_text,
                    context.getString(R.string.error_widget_has_schedule_order)
                )
            }
            // The main button is hidden for this status by the visibility rules above, so only the
            // wait text is set. The edit click set here is set again to the same target after the
            // when.
            ACTION_PLACE_ORDER -> {
                remoteViews.setTextViewText(
                    R.id.progress_bar_wait_message,
                    context.getString(R.string.progress_message_placing_order)
                )
                remoteViews.setOnClickPendingIntent(
                    R.id.order_widget_header_edit,
                    callApp(context, UNIVERSAL_DEEPLINK_CHECKOUT_URI)
                )
            }
            // Same wiring as the else branch, plus a checkout-view event. A null or empty storeId
            // is reported as "".
            ACTION_ORDER -> {
                val storeId = state.item.storeId.let {
                    if (!it.isNullOrEmpty()) it else {
                        ""
                    }
                }
                MParticleWidgetManager().sendCheckOutViewEvent(
                    storeId,
                    state.item.pickupMethod
                )
                // order_btn_label is a format string filled with the active order's total. With no
                // active order, the button keeps its layout label.
                val basket = context.getString(R.string.order_btn_label)
                if (DunkinWidgetOrderManager.activeOrder != null)
                    remoteViews.setTextViewText(
                        R.id.order_widget_details_ctc_button,
                        String.format(basket, DunkinWidgetOrderManager.activeOrder?.total)
                    )
                // The lambda runs inside getPendingIntent before the data URI is derived, so the
                // order id helps keep this PendingIntent distinct.
                remoteViews.setOnClickPendingIntent(
                    R.id.order_widget_details_ctc_button,
                    getPendingIntent(appWidgetId, ACTION_PLACE_ORDER, context) {
                        it.putExtra(KEY_ITEM_ID, state.item.orderId)
                    }
                )
            }
            else -> {
                // Reached for order_verify and any status not matched above. It wires the button
                // like ACTION_ORDER but sends no checkout-view event.
                val basket = context.getString(R.string.order_btn_label)
                if (DunkinWidgetOrderManager.activeOrder != null)
                    remoteViews.setTextViewText(
                        R.id.order_widget_details_ctc_button,
                        String.format(basket, DunkinWidgetOrderManager.activeOrder?.total)
                    )
                remoteViews.setOnClickPendingIntent(
                    R.id.order_widget_details_ctc_button,
                    getPendingIntent(appWidgetId, ACTION_PLACE_ORDER, context) {
                        it.putExtra(KEY_ITEM_ID, state.item.orderId)
                    }
                )
            }
        }
        // Cancel always broadcasts ACTION_CANCEL. It is hidden while verifying or placing.
        remoteViews.setOnClickPendingIntent(
            R.id.order_widget_details_button_cancel,
            getPendingIntent(appWidgetId, ACTION_CANCEL, context)
        )

        // This is set after the when for every status, so the header edit button always opens
        // checkout, whatever the branches set before.
        remoteViews.setOnClickPendingIntent(
            R.id.order_widget_header_edit,
            callApp(context, UNIVERSAL_DEEPLINK_CHECKOUT_URI)
        )

        // The same prompt is sent for every status, error statuses included.
        AppWidgetHelper.getAppWidgetUpdater(appWidgetManager, remoteViews)
            .setResponseSpeech("Would you like to place an order?")
            .setResponseText("Would you like to place an order?")
            .update(appWidgetId)
        return remoteViews
    }

    /**
     * Shared by the checkout-fixable error branches. It relabels the main button to edit in the
     * app and points both it and the header edit at checkout. Each of the two callApp calls also
     * stores the active order JSON.
     */
    private fun setCheckoutDeeplink(remoteViews: RemoteViews, context: Context) {
        remoteViews.setTextViewText(
            R.id.order_widget_details_ctc_button,
            context.getString(R.string.edit_in_app)
        )
        remoteViews.setOnClickPendingIntent(
            R.id.order_widget_details_ctc_button,
            callApp(context, UNIVERSAL_DEEPLINK_CHECKOUT_URI)
        )
        remoteViews.setOnClickPendingIntent(
            R.id.order_widget_header_edit,
            callApp(context, UNIVERSAL_DEEPLINK_CHECKOUT_URI)
        )
    }

    /**
     * Shows the recent-orders list when the order manager's history is non-empty. Otherwise it
     * shows an unknown-error panel whose buttons send ACTION_REFRESH.
     */
    private fun getReorderWidget(
        appWidgetId: Int,
        state: State.Reorder,
        context: Context,
        appWidgetManager: AppWidgetManager
    ): RemoteViews {
        // Built first because it becomes the list's click template. Android merges each row's
        // fill-in intent into a broadcast carrying type "order" and status "order_verify", which
        // is why getPendingIntent makes it mutable on Android 12 and later.
        val reorderViewInteractionPendingIntent = getPendingIntent(
            appWidgetId,
            ACTION_ORDER_VERIFICATION,
            context
        )
        val remoteViews = RemoteViews(context.packageName, R.layout.appwidget_order_widget)
        // An empty history is shown as an unknown error. Unlike getErrorWidget, this path does not
        // set isShowingErrorAlready, so later updates still get through.
        if (DunkinWidgetOrderManager.orderHistory.isNotEmpty()) {
            remoteViews.setViewVisibility(R.id.order_widget_progress_bar, View.GONE)
            remoteViews.setViewVisibility(R.id.order_widget_list, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.order_widget_details_layout, View.GONE)
            remoteViews.setViewVisibility(R.id.order_widget_error_layout, View.GONE)
            remoteViews.setViewVisibility(R.id.order_widget_refresh_button, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.order_widget_header_edit, View.GONE)
            remoteViews.setTextViewText(
                R.id.order_widget_header_title,
                context.getString(R.string.header_recent_orders)
            )
            remoteViews.setPendingIntentTemplate(
                R.id.order_widget_list,
                reorderViewInteractionPendingIntent
            )
            remoteViews.setRemoteAdapter(
                R.id.order_widget_list,
                Intent(
                    context,
                    com.quadadex.sdk.reorderWidget.adapters.OrderWidgetService::class.java
                )
            )
            remoteViews.setOnClickPendingIntent(
                R.id.order_widget_refresh_button,
                getPendingIntent(appWidgetId, ACTION_REFRESH, context)
            )
        } else {

            remoteViews.setViewVisibility(R.id.order_widget_progress_bar, View.GONE)
            remoteViews.setViewVisibility(R.id.order_widget_list, View.GONE)
            remoteViews.setViewVisibility(R.id.order_widget_details_layout, View.GONE)
            remoteViews.setViewVisibility(R.id.order_widget_error_layout, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.order_widget_refresh_button, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.order_widget_header_edit, View.GONE)
            remoteViews.setTextViewText(
                R.id.order_widget_header_title,
                context.getString(R.string.header_error)
            )
            remoteViews.setOnClickPendingIntent(
                R.id.order_widget_refresh_button,
                getPendingIntent(appWidgetId, ACTION_REFRESH, context)
            )
            remoteViews.setTextViewText(
                R.id.order_widget_details_error_title,
                context.getString(R.string.error_unknown)
            )
            remoteViews.setTextViewText(
                R.id.error_widget_action_button,
                context.getString(R.string.refresh)
            )
            remoteViews.setOnClickPendingIntent(
                R.id.error_widget_action_button,
                getPendingIntent(appWidgetId, ACTION_REFRESH, context)
            )
            // This reports the same event name as the unknown-error case in getErrorWidget, so the
            // two paths cannot be told apart in analytics.
            MParticleWidgetManager().sendErrorViewEvent(
                context.getString(R.string.error_unknown),
                "WIDGET_UNKNOWN_ERROR"
            )

        }

        // The same prompt is sent even when the error panel is shown.
        AppWidgetHelper.getAppWidgetUpdater(appWidgetManager, remoteViews)
            .setResponseSpeech("Please select from your recent orders")
            .setResponseText("Please select from your recent orders")
            .update(appWidgetId)

        return remoteViews
    }

    /**
     * Builds the full-widget error panel, and the flag set here makes it the last panel
     * updateWidget renders. Each error type picks a title, a button label and a target. Force
     * upgrade, OTG disabled and maintenance retry with ACTION_REORDER. Not signed in and no recent
     * orders open the app home. Any other code, including review codes such as low_balance, falls
     * to the unknown-error branch with ACTION_REFRESH.
     */
    private fun getErrorWidget(
        appWidgetId: Int,
        state: State.Error,
        context: Context
    ): RemoteViews {
        val remoteViews = RemoteViews(context.packageName, R.layout.appwidget_order_widget)
        // The flag is set before the views are pushed. The current updateWidget call still
        // completes, because its check happened earlier.
        isShowingErrorAlready = true
        remoteViews.setViewVisibility(R.id.order_widget_progress_bar, View.GONE)
        remoteViews.setViewVisibility(R.id.order_widget_list, View.GONE)
        remoteViews.setViewVisibility(R.id.order_widget_details_layout, View.GONE)
        remoteViews.setViewVisibility(R.id.order_widget_error_layout, View.VISIBLE)
        remoteViews.setViewVisibility(R.id.order_widget_refresh_button, View.VISIBLE)
        remoteViews.setViewVisibility(R.id.order_widget_header_edit, View.GONE)
        remoteViews.setTextViewText(
            R.id.order_widget_header_title,
            context.getString(R.string.header_error)
        )
        // The header refresh always sends ACTION_REFRESH, even in the branches where the error
        // button sends ACTION_REORDER.
        remoteViews.setOnClickPendingIntent(
            R.id.order_widget_refresh_button,
            getPendingIntent(appWidgetId, ACTION_REFRESH, context)
        )

        when (state.errorType) {
            ERROR_TYPE_FORCE_UPGRADE -> {
                remoteViews.setTextViewText(
                    R.id.order_widget_details_error_title,
                    context.getString(R.string.error_android_force_upgrade_title)
                )
                remoteViews.setTextViewText(
                    R.id.error_widget_action_button,
                    context.getString(R.string.refresh)
                )
                remoteViews.setOnClickPendingIntent(
                    R.id.error_widget_action_button,
                    getPendingIntent(appWidgetId, ACTION_REORDER, context)
                )
                MParticleWidgetManager().sendErrorViewEvent(
                    context.getString(R.string.error_android_force_upgrade_title),
                    "WIDGET_FORCE_UPGRADE_ERROR"
                )
            }
            ERROR_TYPE_NOT_SIGNED_IN -> {
                remoteViews.setTextViewText(
                    R.id.order_widget_details_error_title,
                    context.getString(R.string.error_mobile_sign_in)
                )
                remoteViews.setTextViewText(
                    R.id.error_widget_action_button,
                    context.getString(R.string.start_sign_in_in_app_btn_placeholder)
                )
                remoteViews.setOnClickPendingIntent(
                    R.id.error_widget_action_button,
                    callApp(context, UNIVERSAL_DEEPLINK_HOME_URI)
                )
                MParticleWidgetManager().sendErrorViewEvent(
                    context.getString(R.string.error_mobile_sign_in),
                    "WIDGET_NOT_SIGNED_IN_ERROR"
                )
            }
            // The server message is used when present; a null errorMessage shows the error_unknown
            // string. The analytics event always uses the unknown-error string, not errorMessage.
            ERROR_TYPE_OTG_DISABLED -> {
                remoteViews.setTextViewText(
                    R.id.order_widget_details_error_title,
                    state.errorMessage ?: context.getString(R.string.error_unknown)
                )
                remoteViews.setTextViewText(
                    R.id.error_widget_action_button,
                    context.getString(R.string.refresh)
                )
                remoteViews.setOnClickPendingIntent(
                    R.id.error_widget_action_button,
                    getPendingIntent(appWidgetId, ACTION_REORDER, context)
                )
                MParticleWidgetManager().sendErrorViewEvent(
                    context.getString(R.string.error_unknown),
                    "WIDGET_OTG_DISABLED_ERROR"
                )
            }
            ERROR_TYPE_NO_RECENT_ORDERS -> {
                remoteViews.setTextViewText(
                    R.id.order_widget_details_error_title,
                    context.getString(R.string.error_mobile_no_recent_orders)
                )
                remoteViews.setTextViewText(
                    R.id.error_widget_action_button,
                    context.getString(R.string.start_order_in_app_btn_placeholder)
                )
                remoteViews.setOnClickPendingIntent(
                    R.id.error_widget_action_button,
                    callApp(context, UNIVERSAL_DEEPLINK_HOME_URI)
                )
                MParticleWidgetManager().sendErrorViewEvent(
                    context.getString(R.string.error_mobile_no_recent_orders),
                    "WIDGET_NO_RECENT_ORDERS_ERROR"
                )
            }
            ERROR_TYPE_MAINTENANCE -> {
                remoteViews.setTextViewText(
                    R.id.order_widget_details_error_title,
                    context.getString(R.string.error_android_maintenance_mode_title)
                )
                remoteViews.setTextViewText(
                    R.id.error_widget_action_button,
                    context.getString(R.string.refresh)
                )
                remoteViews.setOnClickPendingIntent(
                    R.id.error_widget_action_button,
                    getPendingIntent(appWidgetId, ACTION_REORDER, context)
                )
                MParticleWidgetManager().sendErrorViewEvent(
                    context.getString(R.string.error_android_maintenance_mode_title),
                    "WIDGET_MAINTENANCE_MODE_ERROR"
                )
            }
            else -> {
                remoteViews.setTextViewText(
                    R.id.order_widget_details_error_title,
                    context.getString(R.string.error_unknown)
                )
                remoteViews.setTextViewText(
                    R.id.error_widget_action_button,
                    context.getString(R.string.refresh)
                )
                // Only this branch retries with ACTION_REFRESH on the error button; the
                // refresh-labelled branches above send ACTION_REORDER.
                remoteViews.setOnClickPendingIntent(
                    R.id.error_widget_action_button,
                    getPendingIntent(appWidgetId, ACTION_REFRESH, context)
                )
                MParticleWidgetManager().sendErrorViewEvent(
                    context.getString(R.string.error_unknown),
                    "WIDGET_UNKNOWN_ERROR"
                )
            }
        }
        return remoteViews
    }

    /**
     * Shows only the spinner with the state's message and a refresh button. The header title and
     * button texts stay as the layout defines them, and nothing is sent through AppWidgetHelper.
     */
    private fun showProgressBar(
        appWidgetId: Int,
        state: State.ShowProgress,
        context: Context
    ): RemoteViews {
        val remoteViews = RemoteViews(context.packageName, R.layout.appwidget_order_widget)
        remoteViews.setViewVisibility(R.id.order_widget_list, View.GONE)
        remoteViews.setViewVisibility(R.id.order_widget_details_layout, View.GONE)
        remoteViews.setViewVisibility(R.id.order_widget_error_layout, View.GONE)
        remoteViews.setViewVisibility(R.id.order_widget_progress_bar, View.VISIBLE)
        remoteViews.setViewVisibility(R.id.order_widget_refresh_button, View.VISIBLE)
        remoteViews.setViewVisibility(R.id.order_widget_header_edit, View.GONE)
        remoteViews.setTextViewText(R.id.widget_progress_bar_wait_message, state.message)
        remoteViews.setOnClickPendingIntent(
            R.id.order_widget_refresh_button,
            getPendingIntent(appWidgetId, ACTION_REFRESH, context)
        )
        return remoteViews
    }

    /**
     * Returns an activity PendingIntent that opens deeplinkUrl. If an order is active, it is first
     * serialized with Gson and stored through setActiveOrderJson. Because this happens while the
     * views are built, each call overwrites the stored copy with the current active order.
     */
    private fun callApp(context: Context, deeplinkUrl: String): PendingIntent {
        if (DunkinWidgetOrderManager.activeOrder != null) {
            DunkinWidgetOrderManager.setActiveOrderJson(
                context,
                Gson().toJson(DunkinWidgetOrderManager.activeOrder)
            )
        }
        val deeplinkUri = Uri.parse(deeplinkUrl)
        // All deep-link intents share request code 0 and stay separate only because their data
        // URIs differ; two calls with the same URI share one PendingIntent. Android 12 and later
        // require an explicit mutability flag, hence FLAG_IMMUTABLE there.
        return PendingIntent.getActivity(
            context,
            0,
            Intent(Intent.ACTION_VIEW, deeplinkUri),
            if (BuildCompat.isAtLeastS()) PendingIntent.FLAG_IMMUTABLE else 0
        )
    }

    /**
     * Builds a broadcast to ReOrderWidgetProvider with action "widget_action", the widget id and
     * the action type. Example: ACTION_PLACE_ORDER with an order id yields type "order",
     * order_status "place_order" and item_id set. ACTION_CANCEL yields only type "cancel".
     */
    @SuppressLint("NewApi")
    private fun getPendingIntent(
        appWidgetId: Int,
        action: String,
        context: Context,
        configure: (Intent) -> Unit = {}
    ): PendingIntent {
        val intent =
            Intent(context, ReOrderWidgetProvider::class.java)
        intent.action = "widget_action"
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        if (action == ACTION_ORDER_VERIFICATION) {
            intent.putExtra(KEY_ACTION_TYPE, ACTION_ORDER)
            intent.putExtra(KEY_ORDER_STATUS, ACTION_ORDER_VERIFICATION)
        } else if (action == ACTION_PLACE_ORDER) {
            intent.putExtra(KEY_ACTION_TYPE, ACTION_ORDER)
            intent.putExtra(KEY_ORDER_STATUS, ACTION_PLACE_ORDER)
        } else {
            intent.putExtra(KEY_ACTION_TYPE, action)
        }
        // configure runs before the data URI is computed, so the extras it adds are encoded into
        // that URI.
        configure.invoke(intent)
        // Unique data keeps pending intents with different extras apart
        intent.data = Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME))
        // On Android 12 and later the intent is mutable, so list rows can fill in the template set
        // in getReorderWidget. Below that, FLAG_UPDATE_CURRENT replaces the extras of a matching
        // existing PendingIntent. All broadcasts share request code 0 and rely on the data URI to
        // stay distinct.
        return PendingIntent.getBroadcast(
            context, 0,
            intent,
            if (BuildCompat.isAtLeastS()) PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        )
    }
}
