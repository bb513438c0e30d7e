package com.dalvitro.mobile_sdk.main.policy

/**
 * Defines the policy for automatic interception of network calls to handle HUMAN challenges.
 * This policy specifies how the SDK should handle HTTP requests and responses at the network layer,
 * and which domains should be intercepted for each app.
 */
class HSAutomaticInterceptorPolicy {
    /**
     * Specifies the type of interceptor to use for network call handling.
     * Different types provide varying levels of automation and control over the interception process,
     * from basic interception to automatic retry mechanisms.
     */
    var interceptorType = HSAutomaticInterceptorType.INTERCEPT

    /**
     * Domains are kept per app id. Setting them again for the same app replaces the earlier set
     * instead of merging with it.
     */
    private val interceptedDomains = HashMap<String, Set<String>>()

    /**
     * The copy gets its own map, but each domain set is the same instance as in the source, not a
     * duplicate.
     */
    internal fun copy() = HSAutomaticInterceptorPolicy().apply {
        this.interceptorType = this@HSAutomaticInterceptorPolicy.interceptorType
        this@HSAutomaticInterceptorPolicy.interceptedDomains.forEach {
            setInterceptedDomains(it.value, it.key)
        }
    }

    /**
     * An app with no domains set gets an empty set, never null.
     */
    internal fun interceptedDomains(appId: String) = interceptedDomains[appId] ?: emptySet()

    /**
     * Sets the domains that should be intercepted.
     * These domains are used to identify when a request should be intercepted and potentially retried
     * based on the configured interceptor type.
     * @param [domains] (Set<String>) The set of domains to be intercepted.
     * @param [appId]: The id of the App to use.
     */
    fun setInterceptedDomains(domains: Set<String>, appId: String) {
        interceptedDomains[appId] = domains
    }
}
