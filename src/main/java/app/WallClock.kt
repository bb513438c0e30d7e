package app

import o.SecondsClock
import o.TimeUtils

object WallClock : SecondsClock {


    /**
     * Wall-clock time in milliseconds, converted to seconds by TimeUtils; it moves if the device clock is
     * changed.
     */
    fun now(): Double {
        return TimeUtils.fromMillis(System.currentTimeMillis())
    }

    override fun INotificationSideChannel(): Double = now()
}
