package com.dalvitro.mobile_sdk.main.policy

/**
 * Defines the behavior type for automatic interception of network calls related to HUMAN challenges.
 */
enum class HSAutomaticInterceptorType {
    /**
     * No interception will be performed on HTTP calls.
     */
    NONE,

    /**
     * The SDK will intercept the HTTP call.
     */
    INTERCEPT,

    /**
     * The SDK will intercept the HTTP call and the response may be delayed.
     */
    INTERCEPT_WITH_DELAYED_RESPONSE,

    /**
     * The SDK will intercept the HTTP call and may retry the original request.
     */
    INTERCEPT_AND_RETRY_REQUEST
}
