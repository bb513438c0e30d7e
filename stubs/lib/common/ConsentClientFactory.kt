// Stand-in for the consent-management SDK's factory (Ketch Android SDK, not served by any
// registry), written from the in-tree caller (DunkinActivity).
package common

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

object ConsentClientFactory {
    fun create(
        activity: FragmentActivity,
        fragmentManager: FragmentManager,
        organization: String,
        property: String,
        environment: String,
        listener: ConsentClient.Listener?,
        ketchUrl: String?,
        logLevel: ConsentClient.LogLevel
    ): ConsentClient = ConsentClient(activity, fragmentManager, organization, property, environment, listener, ketchUrl, logLevel)
}
