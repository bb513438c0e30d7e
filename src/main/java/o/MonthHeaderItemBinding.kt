package o

/**
 * The month header row of the transaction history: the same points_history_month_header
 * binding as the points history list.
 */
typealias MonthHeaderItemBinding = MonthHeaderBinding
