package common

/**
 * The answer the user gave to one of the order alerts shown before an item is added to an order:
 * an existing scheduled order, an existing order to add to, or a new scheduled order. onElse is
 * called when no alert had to be shown.
 */
interface OrderAlertCallback {
    fun onElse()
    fun onExistingScheduleOrderAlertNegativeBtnClick()
    fun onAddItemToExistingOrderAlertNegativeBtnClick()
    fun onAddItemToExistingOrderAlertPositiveBtnClick()
    fun onScheduleOrderAlertNegativeBtnClick()
}
