// Stand-in for the SDK's calendar helpers of the MoEngage SDK (no MoEngage artifact is served), written from the
// in-tree callers: only the members they use.
package com.moengage.core.internal.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The current day of the week in the device's time zone, in English (e.g. "Monday"). */
fun getDayOfTheWeek(): String = SimpleDateFormat("EEEE", Locale.ENGLISH).format(Date())

/** The current local time of the day, as "HH:mm". */
fun getTimeOfTheDay(): String = SimpleDateFormat("HH:mm", Locale.ENGLISH).format(Date())
