package com.dalvitro.mobile_sdk.main.policy

/**
 * Defines the overall policy configuration for the HUMAN Mobile SDK.
 * This class serves as a container for all policy-related settings and controls how the SDK behaves
 * in different scenarios. It encompasses various policies including detection, automatic interception,
 * storage methods, and hybrid app support.
 */
class HSPolicy {
    /**
     * Configuration for handling hybrid applications that combine native and web components.
     * Controls how the SDK interacts with web components within the application.
     */
    var hybridAppPolicy = HSHybridAppPolicy()

    /**
     * Defines the behavior for automatic interception of network calls related to HUMAN challenges.
     * Controls how the SDK handles and processes HTTP requests and responses.
     */
    var automaticInterceptorPolicy = HSAutomaticInterceptorPolicy()

    /**
     * Configuration for the SDK's debugging and diagnostic capabilities.
     */
    var doctorAppPolicy = HSDoctorAppPolicy()

    /**
     * Defines the detection mechanisms used by the SDK.
     */
    var detectionPolicy = HSDetectionPolicy()

    /**
     * Specifies the method used for storing data locally on the device.
     * Controls whether the SDK uses SharedPreferences or DataStore for data persistence.
     */
    var storageMethod = HSStorageMethod.SHARED_PREFERENCES

    /**
     * Flag that controls whether HUMAN can share the policy.
     * Defaults to `true`. It is carried over by `copy()`.
     */
    var allowSharingPolicyWithHuman = true

    /**
     * The hybrid and interceptor policies get their own domain maps, so later per-app changes to
     * one copy do not reach the other. allowSharingPolicyWithHuman is carried over as set.
     */
    internal fun copy(): HSPolicy = HSPolicy().apply {
        hybridAppPolicy = this@HSPolicy.hybridAppPolicy.copy()
        automaticInterceptorPolicy = this@HSPolicy.automaticInterceptorPolicy.copy()
        detectionPolicy = this@HSPolicy.detectionPolicy.copy()
        doctorAppPolicy = this@HSPolicy.doctorAppPolicy.copy()
        storageMethod = this@HSPolicy.storageMethod
        allowSharingPolicyWithHuman = this@HSPolicy.allowSharingPolicyWithHuman
    }
}
