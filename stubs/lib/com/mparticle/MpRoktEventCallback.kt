// Stand-in for com.mparticle.MpRoktEventCallback (mParticle Rokt kit, newer than the served
// android-core 5.11.2): only the callbacks the app's callers override.
package com.mparticle

interface MpRoktEventCallback {
    fun onLoad()

    fun onUnload(reason: UnloadReasons)

    fun onShouldShowLoadingIndicator()

    fun onShouldHideLoadingIndicator()
}
