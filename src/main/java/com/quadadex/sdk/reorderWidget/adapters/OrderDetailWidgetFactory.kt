/*
 * Supplies the single row of an order detail collection widget, in either a review or a
 * confirmation layout. The service builds the factory with the manager's selected order.
 * onDataSetChanged swaps in a newer selection, and getViewAt passes the held order to
 * createWidgetItem. That builder reads mutable companion state (listType, showTaxPlaceholder and
 * cardDetails) plus the payment manager's payment type and default vault card. Callers must set
 * all of these before the widget's data is refreshed, or the row shows the older values.
 */
package com.quadadex.sdk.reorderWidget.adapters

import android.content.Context
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.ixverix.android.sdk.cart.order.Order
import com.quadadex.sdk.reorderWidget.data.DunkinOrder
import com.quadadex.sdk.reorderWidget.managers.DunkinWidgetOrderManager
import com.quadadex.sdk.reorderWidget.managers.DunkinWidgetPaymentManager
import com.quadadex.sdk.reorderWidget.utils.DunkinWidgetUtils
import com.dunkinbrands.otgo.R

/**
 * Holds one order and always reports exactly one row with id 0, so the whole detail view lives in
 * that single row and the host never has to tell rows apart.
 */
class OrderDetailWidgetFactory(private val context: Context, private var order: DunkinOrder) :
    RemoteViewsService.RemoteViewsFactory {

    override fun onCreate() {
        /**
         * nothing to do here
         */
    }


    /**
     * When no selection exists, the current order is kept, so a cleared selection leaves the last
     * shown order in place instead of blanking the row.
     */
    override fun onDataSetChanged() {
        if (DunkinWidgetOrderManager.selectedOrder != null) {
            order = DunkinWidgetOrderManager.selectedOrder!!
        }
    }

    /**
     * position is ignored because getCount is 1, and each call rebuilds the views from the current
     * companion state.
     */
    override fun getViewAt(position: Int): RemoteViews =
        createWidgetItem(context.packageName, order, context)

    override fun getViewTypeCount() = 1

    /**
     * The constant id 0 is stable only because there is never more than one row.
     */
    override fun getItemId(position: Int) = 0L

    override fun hasStableIds() = true

    override fun getCount() = 1

    override fun getLoadingView(): RemoteViews? = null

    override fun onDestroy() {
        /**
         * nothing to do here
         */
    }

    companion object {

        /**
         * Chooses the branch in createWidgetItem. Only an exact match with
         * ORDER_WIDGET_LIST_TYPE_REVIEW gives the review layout, and any other value, including
         * the empty default, gives the confirmation layout.
         */
        var listType = ""
        /**
         * Read only in review mode, because confirmation always puts the order total in that view
         * instead.
         */
        var showTaxPlaceholder = true

        /**
         * Card text for the payment rows. In review mode an empty value hides the card row, while
         * confirmation uses it whether or not it is empty.
         */
        var cardDetails = ""

        const val ORDER_WIDGET_LIST_TYPE_REVIEW = "order_review_type"
        const val ORDER_WIDGET_LIST_TYPE_CONFIRM = "order_confirm_type"

        /**
         * Builds the row by switching which views of the shared layout are visible. An order with
         * null items hides the whole details layout and sets nothing else. Otherwise the middle
         * section depends on listType, and the store address and pickup type are filled afterwards
         * in both modes.
         */
        internal fun createWidgetItem(
            packageName: String, dunkinOrder: DunkinOrder, context: Context
        ): RemoteViews {

            val orderReviewWidgetItem =
                RemoteViews(packageName, R.layout.appwidget_order_detail_item)

            if (dunkinOrder.items != null) {

                // Review mode shows the titled item list and the generic card row and hides both
                // views used only by confirmation; the items text is built with the flag true.
                if (listType == ORDER_WIDGET_LIST_TYPE_REVIEW) {

                    orderReviewWidgetItem.setViewVisibility(
                        R.id.review_order_items_title, View.VISIBLE
                    )

                    orderReviewWidgetItem.setViewVisibility(
                        R.id.confirm_order_items, View.GONE
                    )
                    orderReviewWidgetItem.setViewVisibility(
                        R.id.confirm_order_payment_details, View.GONE
                    )

                    orderReviewWidgetItem.setViewVisibility(
                        R.id.review_order_card_details, View.VISIBLE
                    )

                    orderReviewWidgetItem.setTextViewText(
                        R.id.review_order_items_title,
                        DunkinWidgetUtils.buildStringNewLineFromItem(dunkinOrder.items, true, context)
                    )

                    // The card row is filled only when cardDetails has text, and the icon is
                    // chosen before the text is set.
                    if (cardDetails.isNotEmpty()) {
                        // Only the matching vault payment type with a default vault card gets an
                        // icon. A null card type or a -1 from getImageOnCardType sets no drawable.
                        if (DunkinWidgetPaymentManager.paymentType == "HPP Vault CArd" && DunkinWidgetPaymentManager.defaultHPPVaultCard != null) {
                            val icon = DunkinWidgetPaymentManager.defaultHPPVaultCard
                                ?.getCardType()?.let {
                                    DunkinWidgetUtils.getImageOnCardType(
                                        it
                                    )
                                }
                            icon?.let {
                                if (it != -1) {
                                    orderReviewWidgetItem.setTextViewCompoundDrawables(
                                        R.id.review_order_card_details, it, 0, 0, 0
                                    )
                                }
                            }
                        } else {
                            // Any other payment type clears all four compound drawables, so the
                            // card text shows without an icon.
                            orderReviewWidgetItem.setTextViewCompoundDrawables(
                                R.id.review_order_card_details, 0, 0, 0, 0
                            )
                        }
                        orderReviewWidgetItem.setTextViewText(
                            R.id.review_order_card_details, cardDetails
                        )
                        orderReviewWidgetItem.setViewVisibility(
                            R.id.review_order_card_details, View.VISIBLE
                        )
                    } else {
                        orderReviewWidgetItem.setViewVisibility(
                            R.id.review_order_card_details, View.GONE
                        )
                    }

                    // With the flag off, the tax line is hidden and its text is left unset.
                    if (showTaxPlaceholder) {
                        orderReviewWidgetItem.setTextViewText(
                            R.id.review_order_includes_tax_placeholder,
                            context.getString(R.string.review_order_placeholder_includes_tax)
                        )
                        orderReviewWidgetItem.setViewVisibility(
                            R.id.review_order_includes_tax_placeholder, View.VISIBLE
                        )
                    } else {
                        orderReviewWidgetItem.setViewVisibility(
                            R.id.review_order_includes_tax_placeholder, View.GONE
                        )
                    }

                } else {
                    // the confirmation shows the active order when there is one
                    val cached: Order =
                        if (DunkinWidgetOrderManager.getActiveOrder() != null) DunkinWidgetOrderManager.getActiveOrder()!! else dunkinOrder

                    // Confirmation mode builds its list from cached, the active order when one
                    // exists, with the flag false; the review title is hidden here.
                    orderReviewWidgetItem.setViewVisibility(
                        R.id.review_order_items_title, View.GONE
                    )
                    orderReviewWidgetItem.setViewVisibility(
                        R.id.confirm_order_items, View.VISIBLE
                    )

                    orderReviewWidgetItem.setTextViewText(
                        R.id.confirm_order_items,
                        DunkinWidgetUtils.buildStringNewLineFromItem(
                            cached.items, false,
                            context
                        )
                    )

                    // A vault card goes into the dedicated payment details row through
                    // setCardDetails, which hides the generic card row. Any other payment puts
                    // cardDetails into the paid-with string in the generic row and hides the
                    // payment details row.
                    if (DunkinWidgetPaymentManager.paymentType == "HPP Vault CArd" && DunkinWidgetPaymentManager.defaultHPPVaultCard != null) {

                        val icon = DunkinWidgetPaymentManager.defaultHPPVaultCard
                            ?.getCardType()?.let {
                                DunkinWidgetUtils.getImageOnCardType(
                                    it
                                )
                            }
                        orderReviewWidgetItem.setCardDetails(icon)
                    } else {
                        orderReviewWidgetItem.setTextViewText(
                            R.id.review_order_card_details,
                            String.format(
                                context.getString(R.string.placeholder_paid_with), cardDetails
                            )
                        )
                        orderReviewWidgetItem.setViewVisibility(
                            R.id.review_order_card_details, View.VISIBLE
                        )
                        orderReviewWidgetItem.setViewVisibility(
                            R.id.confirm_order_payment_details, View.GONE
                        )
                    }

                    // The total comes from cached, so with an active order it is that order's
                    // total rather than the passed order's. The tax placeholder view is reused for
                    // it and always made visible here.
                    orderReviewWidgetItem.setTextViewText(
                        R.id.review_order_includes_tax_placeholder,
                        String.format(
                            context.getString(R.string.placeholder_total_order), cached.total
                        )
                    )
                    orderReviewWidgetItem.setViewVisibility(
                        R.id.review_order_includes_tax_placeholder, View.VISIBLE
                    )
                }

                // Address and pickup type come from the passed order, not from cached, in both
                // modes.
                orderReviewWidgetItem.setTextViewText(
                    R.id.review_order_store_location,
                    DunkinWidgetUtils.getStoreAddressDetails(dunkinOrder.address)
                )

                orderReviewWidgetItem.setTextViewText(
                    R.id.review_order_pickup_type,
                    DunkinWidgetUtils.getPickupTypeString(dunkinOrder.pickupMethod)
                )
            } else {
                // Null items skip every other setting, so only the outer details layout is hidden.
                orderReviewWidgetItem.setViewVisibility(
                    R.id.review_order_details_layout,
                    View.GONE
                )
            }

            return orderReviewWidgetItem
        }


        // shows the vault card number with its card type icon in the payment details row
        private fun RemoteViews.setCardDetails(icon: Int?) {
            // A null icon or -1 leaves the prefix without a drawable; otherwise the icon goes in
            // the right-hand slot of the prefix text.
            icon?.let {
                if (it != -1) {
                    setTextViewCompoundDrawables(R.id.prefix_text, 0, 0, it, 0)
                }
            }
            // The card number is set even when no icon applies. The two visibility calls keep only
            // one of the two card rows shown.
            setTextViewText(R.id.credit_card_number, cardDetails)
            setViewVisibility(R.id.review_order_card_details, View.GONE)
            setViewVisibility(R.id.confirm_order_payment_details, View.VISIBLE)
        }
    }
}
