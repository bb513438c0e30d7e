package com.ixverix.android.dunkindonuts.views

/**
 * "Factory" runnable to build/animate ripple overlay
 */
class MapRippleThirdOverlayRunnable : Runnable {
     lateinit var ripple : MapRipple
    /**
     * Builds overlay slot 2 and starts its pulse.
     */
    override fun run() {
        MapRipple.buildThirdOverlayFor(ripple)
    }
}
