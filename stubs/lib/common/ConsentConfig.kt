// Stand-in for the consent-management SDK's configuration (Ketch Android SDK, not served by any
// registry), written from the in-tree caller (DunkinActivity), which only receives it.
package common

data class ConsentConfig(
    val language: String? = null,
    val region: String? = null
)
