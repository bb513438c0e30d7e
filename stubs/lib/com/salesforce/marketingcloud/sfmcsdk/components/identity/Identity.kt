// Stand-in for the identity component of the Salesforce Marketing Cloud SDK (not served), written from the in-tree callers:
// only the members they use.
package com.salesforce.marketingcloud.sfmcsdk.components.identity

/** Plain: the profile id the SDK registers the device under, in memory; every module sees it. */
class Identity internal constructor(private val moduleIdentity: ModuleIdentity) {
    fun setProfileId(profileId: String) {
        moduleIdentity.profileId = profileId
    }
}

/** A module's view of the identity. */
class ModuleIdentity internal constructor() {
    @Volatile
    var profileId: String? = null
        internal set
}
