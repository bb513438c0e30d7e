package o

import com.ixverix.android.sdk.settings.objects.GiftCardFeatureSettings

/**
 * The choices the auto-reload page offers: the reload amounts and the balances that trigger a
 * reload, within the app settings' auto-reload limits.
 */
class AutoReloadDefaults(
    val minimumAmount: Int,
    val maximumAmount: Int,
    val reloadAmounts: List<Int>,
    val thresholdAmounts: List<Int>
) {
    companion object {
        private val RELOAD_AMOUNTS = listOf(10, 15, 20, 25, 50, 75, 100)
        private val THRESHOLD_AMOUNTS = listOf(5, 10, 15, 20, 25)

        /** The choices for the settings' limits (10 to 100 when a limit is missing). */
        @JvmStatic
        fun from(settings: GiftCardFeatureSettings?): AutoReloadDefaults {
            val min = settings?.autoReloadMinimumAmount ?: 10
            val max = settings?.autoReloadMaximumAmount ?: 100
            val amounts = RELOAD_AMOUNTS.filter { it in min..max }.ifEmpty { listOf(min) }
            return AutoReloadDefaults(min, max, amounts, THRESHOLD_AMOUNTS)
        }
    }
}
