// Stand-in for the bot-defence SDK's challenge delegate (outside code, not in the tree), written
// from the calls in belremex/BelreMexController.
package com.dalvitro.mobile_sdk.main

interface HSBelreMexDelegate {
    fun belreMexChallengeSolved(appId: String)

    fun belreMexChallengeRendered(appId: String)

    fun belreMexChallengeRenderFailed(appId: String)

    fun belreMexRequestBlocked(url: String?, appId: String)

    fun belreMexChallengeCancelled(appId: String)

    fun belreMexDidUpdateHeaders(headers: HashMap<String, String>, appId: String)
}
