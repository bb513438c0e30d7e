// Stand-in for the consent-management SDK's consent record (Ketch Android SDK, not served by any
// registry), written from the in-tree caller (DunkinActivity): the identities it applies to and
// the purposes granted.
package common

data class ConsentData(
    val identities: Map<String, String>? = null,
    val purposes: Map<String, Boolean>? = null
)
