// Stand-in for the card time formatting of the MoEngage cards UI (no MoEngage artifact is served),
// written from the in-tree card view holders: the text of a card's time label.
package com.moengage.cards.ui.internal

import com.moengage.core.internal.model.SdkInstance
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * [timeMillis] as the time of day ("hh:mm a") when it falls on today, otherwise as the day and
 * month ("dd MMM"), in the device's locale and time zone.
 */
internal fun getTime(sdkInstance: SdkInstance, timeMillis: Long): String {
    val now = Calendar.getInstance()
    val then = Calendar.getInstance().apply { timeInMillis = timeMillis }
    val sameDay = now.get(Calendar.YEAR) == then.get(Calendar.YEAR) &&
        now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)
    val pattern = if (sameDay) "hh:mm a" else "dd MMM"
    sdkInstance.logger.log { "CardsUI_TimeFormatter getTime() : $timeMillis as $pattern" }
    return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(timeMillis))
}
