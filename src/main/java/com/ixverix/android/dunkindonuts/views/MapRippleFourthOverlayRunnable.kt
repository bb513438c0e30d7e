package com.ixverix.android.dunkindonuts.views

/**
 * "Factory" runnable to build/animate ripple overlay
 */
class MapRippleFourthOverlayRunnable : Runnable {
     lateinit var ripple : MapRipple
    /**
     * Builds overlay slot 3 and starts its pulse.
     */
    override fun run() {
        MapRipple.buildFourthOverlayFor(ripple)
    }
}
