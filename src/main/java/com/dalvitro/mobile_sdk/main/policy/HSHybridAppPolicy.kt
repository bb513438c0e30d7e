package com.dalvitro.mobile_sdk.main.policy

/**
 * Defines the policy for hybrid applications that combine native and web components.
 * This policy specifies how the SDK should handle web-based components within hybrid apps,
 * controlling aspects such as JavaScript evaluation and web root domain configuration.
 */
class HSHybridAppPolicy {
    /**
     * Domains are kept per app id. A later call for the same app replaces the earlier set.
     */
    private val webRootDomains = HashMap<String, Set<String>>()

    /**
     * Controls whether JavaScript evaluation is allowed for the provided web domains.
     */
    var allowJavaScriptEvaluation = true

    /**
     * Determines whether external WebViews are supported.
     */
    var supportExternalWebViews = false

    /**
     * This is true once any app has an entry, even an empty set, because it checks the map and not
     * the sets.
     */
    internal fun hasWebRootDomainSet() = webRootDomains.isNotEmpty()

    /**
     * Sets the webRootDomains.
     * @param [domains]: Set<String> The list of domains to be set as `webRootDomains`.
     * @param [appId]: The id of the App to use.
     */
    fun setWebRootDomains(domains: Set<String>, appId: String) {
        webRootDomains[appId] = domains
    }

    internal fun webRootDomains(appId: String): Set<String> = webRootDomains[appId] ?: emptySet()

    /**
     * The copy gets its own map, so adding apps to it leaves this policy unchanged. The domain
     * sets themselves are shared.
     */
    internal fun copy(): HSHybridAppPolicy = HSHybridAppPolicy().apply {
        allowJavaScriptEvaluation = this@HSHybridAppPolicy.allowJavaScriptEvaluation
        supportExternalWebViews = this@HSHybridAppPolicy.supportExternalWebViews
        this@HSHybridAppPolicy.webRootDomains.forEach {
            setWebRootDomains(it.value, it.key)
        }
    }
}
