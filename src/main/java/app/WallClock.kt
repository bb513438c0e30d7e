package app

object WallClock : TimeProvider {


    /**
     * Wall-clock time in milliseconds, converted by Timestamps; it moves if the device clock is
     * changed.
     */
    override fun now(): Double {
        return Timestamps.fromMillis(System.currentTimeMillis())
    }
}
