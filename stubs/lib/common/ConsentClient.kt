// Stand-in for the consent-management SDK's client (Ketch Android SDK, not served by any
// registry), written from the in-tree caller (DunkinActivity). Plain: it keeps the language,
// region and identities it is given; load() contacts no consent service, so no experience is
// shown and the listener hears nothing.
package common

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

class ConsentClient internal constructor(
    val activity: FragmentActivity,
    val fragmentManager: FragmentManager,
    val organization: String,
    val property: String,
    val environment: String,
    val listener: Listener?,
    val ketchUrl: String?,
    val logLevel: LogLevel
) {
    enum class LogLevel { TRACE, DEBUG, INFO, WARN, ERROR }

    interface Listener {
        fun onEnvironmentUpdated(environment: String?)
        fun onRegionInfoUpdated(regionInfo: String?)
        fun onJurisdictionUpdated(jurisdiction: String?)
        fun onIdentitiesUpdated(identities: String?)
        fun onConsentUpdated(consent: ConsentData)
        fun onError(errMsg: String?)
        fun onUSPrivacyUpdated(values: Map<String, *>)
        fun onTCFUpdated(values: Map<String, *>)
        fun onGPPUpdated(values: Map<String, *>)
        fun onConfigUpdated(config: ConsentConfig?)
        fun onDismiss(status: DismissStatus)
        fun onShow()
        fun onHasShownExperience()
        fun onWillShowExperience(experience: WillShowExperience)
    }

    var language: String? = null
        private set
    var region: String? = null
        private set
    var identities: Map<String, String> = emptyMap()
        private set

    fun setLanguage(language: String) {
        this.language = language
    }

    fun setRegion(region: String) {
        this.region = region
    }

    fun setIdentities(identities: Map<String, String>) {
        this.identities = HashMap(identities)
    }

    fun load(shouldRetry: Boolean, synchronousPreferences: Boolean, bottomPadding: Int, topPadding: Int) {
        // No consent service is reachable from this build.
    }

    /**
     * Shows the preference centre with the given tabs, opened at [tab]. No consent service is
     * reachable from this build: the listener hears onError at once, so the caller's progress
     * indicator comes down and nothing is shown.
     */
    fun INotificationSideChannel(tabs: List<o.ContextMenuColumn.asInterface>, tab: o.ContextMenuColumn.asInterface, shouldRetry: Boolean) {
        listener?.onError("No consent service is reachable")
    }
}
