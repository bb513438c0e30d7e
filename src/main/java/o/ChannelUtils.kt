package o

/**
 * Tells the sales channel of a loyalty transaction apart: orders placed in the app ("Mobile") and
 * in the shop ("InStore") have their own details behind them; any other named channel is an
 * off-channel order, whose list entry is all there is.
 */
object ChannelUtils {

    const val MOBILE = "Mobile"
    const val IN_STORE = "InStore"

    @JvmStatic
    fun isOffChannel(channel: String?): Boolean =
        !channel.isNullOrBlank() && !channel.equals(MOBILE, true) && !channel.equals(IN_STORE, true)
}
