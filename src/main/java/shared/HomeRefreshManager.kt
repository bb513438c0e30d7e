package shared

import android.content.Context

/**
 * Remembers that the home screen must be refreshed, and whether its earned rewards tile must be
 * bound again.
 */
object HomeRefreshManager {

    @Volatile
    private var refreshPending = false

    @Volatile
    private var rewardRebindPending = false

    /** Asks for a refresh of the home screen; forced refreshes also rebind the rewards tile. */
    @JvmStatic
    fun refresh(context: Context, force: Boolean) {
        refreshPending = true
        if (force) {
            rewardRebindPending = true
        }
    }

    @JvmStatic
    fun resetRewardRebind() {
        rewardRebindPending = false
    }
}
