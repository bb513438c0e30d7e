// Stand-in for the bot-defence SDK's detection policy (outside code, not in the tree): the members
// HSPolicy and the in-tree controllers use.
package com.dalvitro.mobile_sdk.main.policy

class HSDetectionPolicy {
    var allowTouchDetection = true

    var allowDeviceMotionDetection = true

    internal fun copy(): HSDetectionPolicy = HSDetectionPolicy().also {
        it.allowTouchDetection = allowTouchDetection
        it.allowDeviceMotionDetection = allowDeviceMotionDetection
    }
}
