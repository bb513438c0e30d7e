package com.ixverix.android.dunkindonuts.newloyalty.receipt.view

import com.ixverix.android.dunkindonuts.data.DunkinOrder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Dates of a receipt: the date shown, the one read out by screen readers and the one sent with
 * the survey link. A missing date gives "".
 */
object OrderDateFormatter {

    /**
     * For example "Dec 15, 2026 at 7:05 AM". In-store dates come as store time without a zone,
     * so they are written in UTC, unchanged.
     */
    @JvmStatic
    fun formatOrderDate(date: Date?, inStore: Boolean): String {
        date ?: return ""
        val format = SimpleDateFormat("MMM d, yyyy 'at' h:mm a", Locale.US)
        if (inStore) {
            format.timeZone = TimeZone.getTimeZone("UTC")
        }
        return format.format(date)
    }

    /** For example "2026-12-15 07:05". */
    @JvmStatic
    fun formatIsoDate(date: Date?): String {
        date ?: return ""
        return SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(date)
    }

    /** The order's date as the survey takes it, for example "12/15/2026"; "" without a date. */
    @JvmStatic
    fun formatRecordSlashDate(order: DunkinOrder): String {
        val date = order.orderDate ?: return ""
        return SimpleDateFormat("MM/dd/yyyy", Locale.US).format(date)
    }
}
