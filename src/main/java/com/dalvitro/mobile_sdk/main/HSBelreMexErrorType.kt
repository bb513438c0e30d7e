package com.dalvitro.mobile_sdk.main

/** The error type. */
enum class HSBelreMexErrorType {
    /**
     * Unknown — Unspecified error type.
     */
    UNKNOWN,
    /**
     * The request was blocked by HUMAN.
     */
    REQUEST_WAS_BLOCKED,
    /**
     * The request was blocked by HUMAN; The user solved a challenge.
     */
    CHALLENGE_WAS_SOLVED,
    /**
     * The request was blocked by HUMAN; The challenge was cancelled.
     */
    CHALLENGE_WAS_CANCELLED,
}
