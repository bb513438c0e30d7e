/*
 * Plays the logo animation, with colors from the config and a completion callback at the end.
 * configure tints the two mask images with the backdrop color and the two side images and three
 * letter images with the foreground color. play makes the view visible and posts
 * playLogoAnimation. That step starts the animated drawables of the two masks and the three
 * letters, then slides the whole view horizontally over 1250 ms. Eighty milliseconds after the
 * slide ends, the view hides itself and calls completed.
 */
package com.pelvinex.internal

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Animatable2
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Interpolator
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.view.animation.PathInterpolatorCompat

import com.pelvinex.R

internal class LogoElement(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs),
    FeedbackEffect {

    private val leftMaskView: ImageView
    private val leftView: ImageView
    private val rightMaskView: ImageView
    private val rightView: ImageView
    private val iLetterView: ImageView
    private val sLetterView: ImageView
    private val aLetterView: ImageView

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.logo_layer, this, true)
        leftMaskView = view.findViewById(R.id.v_left_mask)
        leftView = view.findViewById(R.id.v_left)
        rightMaskView = view.findViewById(R.id.v_right_mask)
        rightView = view.findViewById(R.id.v_right)
        iLetterView = view.findViewById(R.id.i)
        sLetterView = view.findViewById(R.id.s)
        aLetterView = view.findViewById(R.id.a)
    }

    override fun configure(config: SensoryConfig) {
        val colorStateList = ColorStateList.valueOf(config.backdropColor)
        leftMaskView.imageTintList = colorStateList
        rightMaskView.imageTintList = colorStateList

        val textColorStateList = ColorStateList.valueOf(config.foregroundColor)
        leftView.imageTintList = textColorStateList
        rightView.imageTintList = textColorStateList
        iLetterView.imageTintList = textColorStateList
        sLetterView.imageTintList = textColorStateList
        aLetterView.imageTintList = textColorStateList
    }

    override fun stop() {
        visibility = View.GONE
    }

    override fun play(context: Context, completed: (() -> Unit)?) {
        // The view is made visible before the post; the slide offset is later derived from width,
        // so a width of zero means the slide starts at 0 and moves nowhere.
        visibility = View.VISIBLE
        post { playLogoAnimation(this, completed) }
    }

    // Slides the logo in from a third of its width, then hides it shortly after the slide ends
    private fun animateSlide(completed: (() -> Unit)?) {
        // The control points (0.9, 0) and (0.1, 1) give a slow start, a fast middle and a slow
        // end.
        val interpolator =
            PathInterpolatorCompat.create(0.9f, 0.0f, 0.1f, 1.0f) as Interpolator
        val translationKey = "translationX"
        // spaceHeight holds the view's width in pixels.
        val spaceHeight = width
        val spaceRate = 0.333f
        // Example: with a width of 900 px, translationX runs from 299.7 to 0.
        val ofFloat = ObjectAnimator.ofFloat(
            this,
            translationKey,
            spaceRate * spaceHeight.toFloat(),
            0.0f
        )
        ofFloat.interpolator = interpolator
        ofFloat.duration = 1250
        ofFloat.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(p0: Animator) = Unit
            override fun onAnimationEnd(p0: Animator) {
                // Hiding and the callback happen 80 ms after the end, about 1330 ms after the
                // animator starts.
                postDelayed(
                    {
                        finishSlide(this@LogoElement, completed)
                    },
                    80
                )
            }

            override fun onAnimationCancel(p0: Animator) = Unit
            override fun onAnimationStart(p0: Animator) = Unit
        })
        // The animator is started on a later pass of the message queue rather than inside this
        // call.
        post { startAnimator(ofFloat) }
    }

    companion object {
        /**
         * The cast throws ClassCastException if the image's drawable does not implement
         * Animatable2.
         */
        private fun startDrawableAnimation(view: LogoElement, imageView: ImageView) {
            (imageView.drawable as Animatable2).apply {
                registerAnimationCallback(AnimationCallbackAdapter(null))
                start()
            }
        }

        private fun startAnimator(animator: ObjectAnimator) {
            animator.start()
        }

        /**
         * leftView and rightView are tinted in configure but get no drawable animation here.
         */
        private fun playLogoAnimation(view: LogoElement, completed: (() -> Unit)?) {
            startDrawableAnimation(view, view.leftMaskView)
            startDrawableAnimation(view, view.rightMaskView)
            startDrawableAnimation(view, view.iLetterView)
            startDrawableAnimation(view, view.sLetterView)
            startDrawableAnimation(view, view.aLetterView)

            view.animateSlide(completed)
        }

        /**
         * The view hides before completed runs, so the callback sees it as GONE.
         */
        private fun finishSlide(view: LogoElement, completed: (() -> Unit)?) {
            view.stop()
            completed?.invoke()
        }
    }
}
