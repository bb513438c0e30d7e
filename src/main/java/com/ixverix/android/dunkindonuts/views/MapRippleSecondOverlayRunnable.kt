package com.ixverix.android.dunkindonuts.views

/**
 * "Factory" runnable to build/animate ripple overlay
 */
class MapRippleSecondOverlayRunnable : Runnable {
     lateinit var ripple : MapRipple
    /**
     * Builds overlay slot 1 and starts its pulse.
     */
    override fun run() {
        MapRipple.buildSecondOverlayFor(ripple)
    }
}
