package com.dalvitro.mobile_sdk.main

/** The result of the challenge request */
enum class HSBelreMexChallengeResult {
    /** The challenge was solved by the user. */
    SOLVED,

    /** The challenge was cancelled. */
    CANCELLED
}
