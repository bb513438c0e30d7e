// Stand-in for the bot-defence SDK's diagnostic ("doctor app") policy (outside code, not in the
// tree): the members HSPolicy and the in-tree controllers use.
package com.dalvitro.mobile_sdk.main.policy

class HSDoctorAppPolicy {
    var enabled = false

    var bypassMonitorHeaderKey: String? = null

    internal fun copy(): HSDoctorAppPolicy = HSDoctorAppPolicy().also {
        it.enabled = enabled
        it.bypassMonitorHeaderKey = bypassMonitorHeaderKey
    }
}
