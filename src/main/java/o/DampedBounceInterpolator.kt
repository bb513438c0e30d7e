package o

import android.view.animation.Interpolator
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos

/**
 * Interpolator that bounces [cycles] times towards the end value, with the height of the
 * bounces shaped by a parabola that depends on the tension factor.
 */
class DampedBounceInterpolator(private val cycles: Int = 3, tension: Double = .3) : Interpolator {
    private val adjustedTension = tension + .5

    override fun getInterpolation(input: Float): Float {
        // With default tension 0.3, input 0 gives -1 * 1 + 1 = 0 and input 1 gives parabola 0, so
        // 1.
        return (-abs(cos(10 * input * cycles / PI)) * parabola(input.toDouble()) + 1).toFloat()
    }

    /**
     * Provides a basic parabola.
     *
     * @param p position of the parabola between 0-1 where 1 maps to (0,0)
     * @return height of the parabola at a given point of its x-length
     */
    private fun parabola(p: Double) = 1 - (2 * (1 - p) * p * adjustedTension + p * p)
}
