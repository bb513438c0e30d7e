/*
 * Carries session replay settings as a kotlinx-serializable data class whose constructor gives
 * every property a default.
 */
package app

import com.mixpanel.android.sessionreplay.sensitive_views.AutoMaskedView
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class SessionReplayConfig(
    private var cancelAllEnabled: Boolean = true,
    private var timeout: Long = 10,
    private var active: Boolean = true,
    private var percentage: Double = 100.0,
    private var views: Set<AutoMaskedView> =
        AutoMaskedView.INotificationSideChannel(),
    private var stubbed: Boolean = false
) {

    /**
     * The properties are private, so outside code reads them only through these getters and builds
     * changed values through the constructor or copy.
     */
    fun isCancelAllEnabled(): Boolean {
        return cancelAllEnabled
    }

    fun getTimeout(): Long {
        return timeout
    }

    fun isActive(): Boolean {
        return active
    }

    fun getPercentage(): Double {
        return percentage
    }

    fun getViews(): Set<AutoMaskedView> {
        return views
    }

    fun isStubbed(): Boolean {
        return stubbed
    }

    companion object {
        private val scrollToItemState = Json {
            onTransact(true)
            e1(true)
        }
    }
}
