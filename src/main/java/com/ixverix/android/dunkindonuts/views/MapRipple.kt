/*
 * Draws pulsing rings on a Google map: up to four ground overlays share one bitmap, position and
 * transparency, and each grows from width 0 to maxRadius on its own endlessly repeating linear
 * animator. A companion builder fills overlay slot n and then starts animator n, writing straight
 * into the arrays by index, so each array needs a slot for that index first. On every frame the
 * update listener resizes that slot's overlay. Near the end of each cycle it also moves the
 * overlay to the current position. stopRipples tears down slots 0 to count-1: it drops pending
 * runnables, cancels animators and removes overlays.
 */
package com.ixverix.android.dunkindonuts.views

import android.animation.IntEvaluator
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.os.Handler
import android.view.animation.LinearInterpolator
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.GroundOverlay
import com.google.android.gms.maps.model.GroundOverlayOptions
import com.google.android.gms.maps.model.LatLng
import common.ExceptionLogger

class MapRipple {

    private var map: GoogleMap? = null
    private var handlers: Array<Handler?> = emptyArray()
    private var overlays: Array<GroundOverlay?> = emptyArray()
    private var animators: Array<ValueAnimator?> = emptyArray()
    private var cancelled: Boolean = false
    /**
     * Used twice: as the overlay's starting width in meters and as the end value of each animator.
     */
    @Volatile private var maxRadius: Double = 0.0
    private var duration: Long = 0
    private var count: Int = 0
    private var position: LatLng? = null
    private var defaultPosition: LatLng? = null
    /**
     * Ground overlay transparency, where 0 is opaque and 1 is invisible.
     */
    private var transparency: Float = 0.toFloat()
    private var bitmap: Bitmap? = null
    /**
     * Each runnable belongs to one slot; stopRipples removes it from that slot's handler so it
     * cannot run again.
     */
    private var runnableFirst: Runnable? = null
    private var runnableSecond: Runnable? = null
    private var runnableThird: Runnable? = null
    private var runnableFourth: Runnable? = null

    companion object {
        /**
         * Adds the first ripple overlay and starts its animation.
         */
        @JvmStatic
        fun buildFirstOverlayFor(ripple: MapRipple) {
            setFirstOverlay(ripple)
        }

        /**
         * Adds nothing and starts nothing when bitmap is null. A null position throws at the !!. A
         * null map stores null in the slot, but the animator still starts and its updates are
         * skipped by the safe calls.
         */
        private fun setFirstOverlay(ripple: MapRipple) {
            val bitmap = ripple.bitmap
            if (bitmap != null) {
                ripple.overlays[0] = ripple.map?.addGroundOverlay(
                    GroundOverlayOptions()
                        .position(ripple.position!!, ripple.maxRadius.toFloat())
                        .transparency(ripple.transparency)
                        .image(BitmapDescriptorFactory.fromBitmap(bitmap))
                )
                ripple.startRippleAnimator(0)
            }
        }

        @JvmStatic
        fun buildSecondOverlayFor(ripple: MapRipple) {
            setSecondOverlay(ripple)
        }

        private fun setSecondOverlay(ripple: MapRipple) {
            val bitmap = ripple.bitmap
            if (bitmap != null) {
                ripple.overlays[1] = ripple.map?.addGroundOverlay(
                    GroundOverlayOptions()
                        .position(ripple.position!!, ripple.maxRadius.toFloat())
                        .transparency(ripple.transparency)
                        .image(BitmapDescriptorFactory.fromBitmap(bitmap))
                )
                ripple.startRippleAnimator(1)
            }
        }

        @JvmStatic
        fun buildThirdOverlayFor(ripple: MapRipple) {
            setThirdOverlay(ripple)
        }

        private fun setThirdOverlay(ripple: MapRipple) {
            val bitmap = ripple.bitmap
            if (bitmap != null) {
                ripple.overlays[2] = ripple.map?.addGroundOverlay(
                    GroundOverlayOptions()
                        .position(ripple.position!!, ripple.maxRadius.toFloat())
                        .transparency(ripple.transparency)
                        .image(BitmapDescriptorFactory.fromBitmap(bitmap))
                )
                ripple.startRippleAnimator(2)
            }
        }

        @JvmStatic
        fun buildFourthOverlayFor(ripple: MapRipple) {
            setFourthOverlay(ripple)
        }

        private fun setFourthOverlay(ripple: MapRipple) {
            val bitmap = ripple.bitmap
            if (bitmap != null) {
                ripple.overlays[3] = ripple.map?.addGroundOverlay(
                    GroundOverlayOptions()
                        .position(ripple.position!!, ripple.maxRadius.toFloat())
                        .transparency(ripple.transparency)
                        .image(BitmapDescriptorFactory.fromBitmap(bitmap))
                )
                ripple.startRippleAnimator(3)
            }
        }

        /**
         * Scale the map ripple: both expansion and location position change.
         */
        private fun onRippleUpdate(
            ripple: MapRipple,
            id: Int,
            valueAnimator: ValueAnimator
        ) {
            // The cast to Int holds because every animator is built with ofInt and an
            // IntEvaluator.
            val animatedValue = valueAnimator.animatedValue
            val animatedIntValue = animatedValue as Int
            ripple.overlays[id]?.setDimensions(animatedIntValue.toFloat())
            // Repositions only in the last 10 units of growth. With maxRadius 500, the value 492
            // gives 8 and moves the overlay, while 480 gives 20 and does not.
            if (ripple.maxRadius - animatedIntValue.toDouble() <= 10) {
                val currentPosition = ripple.position
                // Identity check: a position that is equal to defaultPosition but is a different
                // object still moves the overlay.
                if (currentPosition !== ripple.defaultPosition) {
                    ripple.overlays[id]?.setPosition(currentPosition!!)
                }

            }
        }
    }

    /**
     * Start animation to pulse map ripple.
     */
    private fun startRippleAnimator(rippleId: Int) {
        // The end value is truncated, so a maxRadius of 120.9 animates to 120.
        animators[rippleId] = ValueAnimator.ofInt(0, maxRadius.toInt())
        // With INFINITE and RESTART, each cycle jumps back to 0 and grows again over duration
        // milliseconds.
        animators[rippleId]?.repeatCount = ValueAnimator.INFINITE
        animators[rippleId]?.repeatMode = ValueAnimator.RESTART
        animators[rippleId]?.duration = duration
        animators[rippleId]?.setEvaluator(IntEvaluator())
        animators[rippleId]?.interpolator = LinearInterpolator()
        // The listener captures rippleId, so each animator resizes only its own overlay.
        animators[rippleId]?.addUpdateListener { animation ->
            onRippleUpdate(
                this,
                rippleId,
                animation
            )
        }
        animators[rippleId]?.start()
    }

    /**
     * Stop ripple animation.
     */
    fun stopRipples() {
        try {
             // Indices above 3 match no branch and are ignored. An index past an array's end
             // throws, and the catch below then leaves the remaining slots untouched.
             for (i in 0 until count){
                 if (i==0) {
                     runnableFirst?.let { handlers?.get(i)?.removeCallbacks(it) }
                     animators?.get(i)?.cancel()
                     overlays?.get(i)?.remove()
                 }
                 if (i==1) {
                     runnableSecond?.let { handlers?.get(i)?.removeCallbacks(it) }
                     animators?.get(i)?.cancel()
                     overlays?.get(i)?.remove()
                 }
                 if (i==2) {
                     runnableThird?.let { handlers?.get(i)?.removeCallbacks(it) }
                     animators?.get(i)?.cancel()
                     overlays?.get(i)?.remove()
                 }
                 if (i==3) {
                     runnableFourth?.let { handlers?.get(i)?.removeCallbacks(it) }
                     animators?.get(i)?.cancel()
                     overlays?.get(i)?.remove()
                 }
            }


        } catch (exception: Exception) {
            // Any exception is logged and swallowed, so the flag below is reset either way.
            ExceptionLogger.log(exception)
        }
        cancelled = false
    }
}
