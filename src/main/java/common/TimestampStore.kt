package common

/**
 * When the reorder widget's order data was last read, in milliseconds; 0 means it must be read
 * again (a placed order sets it back to 0).
 */
class TimestampStore private constructor() {

    @Volatile
    private var timestamp: Long = 0L

    fun getTimestamp(): Long = timestamp

    fun setTimestamp(timestamp: Long) {
        this.timestamp = timestamp
    }

    companion object {
        private val instance = TimestampStore()

        @JvmStatic
        fun getInstance(): TimestampStore = instance
    }
}
