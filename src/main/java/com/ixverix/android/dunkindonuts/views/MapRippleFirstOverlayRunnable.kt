package com.ixverix.android.dunkindonuts.views

/**
 * "Factory" runnable to build/animate ripple overlay
 */
class MapRippleFirstOverlayRunnable : Runnable {
     /**
      * Must be assigned before run(), or access throws.
      */
     lateinit var ripple : MapRipple

    /**
     * Builds overlay slot 0 and starts its pulse.
     */
    override fun run() {
        MapRipple.buildFirstOverlayFor(ripple)
    }
}
