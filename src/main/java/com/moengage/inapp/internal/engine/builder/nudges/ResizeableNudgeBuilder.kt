/*
 * Builds nudges whose primary media container can be resized between a minimised and a fullscreen
 * display size by controller buttons. attachDisplaySizeControllers adds a maximise and a minimise
 * button to one container, and only one of them is visible at a time. Each click builds a fresh
 * AnimatorSet through getResizeValueAnimator, which interpolates the container, its parent, the
 * root layout and the media layout between sizes taken from the primary container style. Size
 * changes are reported through onDisplaySizeChangeStart and onDisplaySizeChangeEnd to the listener
 * that handleBackgroundImageForResizeableNudge installs. The same methods also show, hide and
 * auto-hide media and audio controllers.
 */
package com.moengage.inapp.internal.engine.builder.nudges

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import androidx.annotation.GravityInt
import com.moengage.campaigns.core.internal.utils.isTalkbackEnabled
import com.moengage.campaigns.core.model.AccessibilityData
import com.moengage.core.LogLevel
import com.moengage.core.internal.model.ViewDimension
import com.moengage.inapp.R
import com.moengage.inapp.internal.engine.generateBitmapFromRes
import com.moengage.inapp.internal.engine.setLayoutGravity
import com.moengage.inapp.internal.engine.utils.getFullScreenViewDimension
import com.moengage.inapp.internal.engine.utils.getViewDimensionsFromPercentage
import com.moengage.inapp.internal.exceptions.CouldNotCreateViewException
import com.moengage.inapp.internal.exceptions.VideoNotFoundException
import com.moengage.inapp.internal.getUnspecifiedViewDimension
import com.moengage.inapp.internal.listeners.OnInAppDisplaySizeChangeListener
import com.moengage.inapp.internal.model.WidgetBuilderMeta
import com.moengage.inapp.internal.model.enums.DisplaySize
import com.moengage.inapp.internal.model.enums.InAppStaticImageType
import com.moengage.inapp.internal.model.enums.Orientation
import com.moengage.inapp.internal.model.style.ContainerStyle

internal abstract class ResizeableNudgeBuilder(widgetBuilderMeta: WidgetBuilderMeta) :
    NudgeBuilder(widgetBuilderMeta) {

    private val tag = "InApp_9.3.0_ResizeableNudgeBuilder"

    /**
     * Set only by handleBackgroundImageForResizeableNudge, and each call replaces the previous
     * listener; until it is set, onDisplaySizeChangeStart and onDisplaySizeChangeEnd do nothing.
     */
    private var onInAppDisplaySizeChangeListener: OnInAppDisplaySizeChangeListener? = null

    /**
     * Within this class it is assigned only in the two resize click handlers, right after the
     * animator is started rather than when it ends, so reading it before any click throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var currentDisplaySize: DisplaySize

    /**
     * Hides the background image while minimised and installs the size-change listener that
     * toggles it during later resizes.
     */
    fun handleBackgroundImageForResizeableNudge(containerStyle: ContainerStyle, imageView: ImageView) {
        widgetBuilderMeta.sdkInstance.logger.log { "$tag handleBackgroundImageForResizeableNudge() : " }

        if (containerStyle.displaySize == DisplaySize.MINIMISED) {
            imageView.visibility = View.GONE
        }

        // The callers pass the size being left to the start callback and the size reached to the
        // end callback. Leaving MINIMISED shows the image, leaving FULLSCREEN hides it, and
        // arriving at MINIMISED hides it again.
        onInAppDisplaySizeChangeListener = object : OnInAppDisplaySizeChangeListener {
            override fun onDisplaySizeChangeEnd(size: DisplaySize) {
                widgetBuilderMeta.sdkInstance.logger.log {
                    "$tag handleBackgroundImageForResizeableNudge() : onDisplaySizeChangeEnd(): currentDisplaySize: $size"
                }

                if (size == DisplaySize.MINIMISED) {
                    imageView.visibility = View.GONE
                }
            }

            override fun onDisplaySizeChangeStart(size: DisplaySize) {
                widgetBuilderMeta.sdkInstance.logger.log {
                    "$tag handleBackgroundImageForResizeableNudge() : onDisplaySizeChangeStart(): currentDisplaySize: $size"
                }
                when (size) {
                    DisplaySize.MINIMISED -> imageView.visibility = View.VISIBLE
                    else -> imageView.visibility = View.GONE
                }
            }
        }

        widgetBuilderMeta.sdkInstance.logger.log { "$tag handleBackgroundImageForResizeableNudge() : completed" }
    }

    /**
     * Shows the [mediaController] with a fade-in animation and, if [autoHide] is set and TalkBack is off,
     * hides it again after a delay.
     */
    fun showMediaController(mediaController: View, autoHide: Boolean) {
        widgetBuilderMeta.sdkInstance.logger.log { "$tag showMediaController(): " }
        // Returning early when already visible keeps repeated taps from restarting the fade-in or
        // queuing extra hide callbacks.
        if (mediaController.visibility == View.VISIBLE) {
            return
        }
        val fadeInAnim = AnimationUtils.loadAnimation(widgetBuilderMeta.context, R.anim.fade_in)
        fadeInAnim.duration = 300L
        // fillAfter keeps the faded-in end state applied after the 300 ms animation finishes.
        fadeInAnim.fillAfter = true
        mediaController.animation = fadeInAnim
        mediaController.visibility = View.VISIBLE
        // With TalkBack on, the controller stays visible so the user can reach its buttons.
        if (autoHide && !isTalkbackEnabled(widgetBuilderMeta.context))
            try {
                mediaController.postDelayed({
                    // The controller may have been hidden during the 1500 ms wait, and in that
                    // case no fade-out is run.
                    if (mediaController.visibility == View.GONE)
                        return@postDelayed
                    val animFadeOut =
                        AnimationUtils.loadAnimation(widgetBuilderMeta.context, R.anim.fade_out)
                    animFadeOut.duration = 300L
                    animFadeOut.fillAfter = false
                    mediaController.animation = animFadeOut
                    mediaController.visibility = View.GONE
                }, 1500L)
            } catch (t: Throwable) {
                widgetBuilderMeta.sdkInstance.logger.log(
                    LogLevel.ERROR,
                    t
                ) { "$tag showMediaController(): " }
            }

        widgetBuilderMeta.sdkInstance.logger.log { "$tag showMediaController(): completed" }
    }

    /**
     * Creates a clickable controller button with the given gravity and icon.
     */
    fun getControllerButton(@GravityInt gravity: Int, @DrawableRes icon: Int): ImageView {
        widgetBuilderMeta.sdkInstance.logger.log { "$tag getControllerButton() : " }

        // generateBitmapFromRes can return null, and then the method throws IllegalStateException
        // instead of returning an empty button.
        val bmp = generateBitmapFromRes(
            widgetBuilderMeta.sdkInstance,
            widgetBuilderMeta.context,
            icon
        )
            ?: throw IllegalStateException("getControllerButton() : Couldn't create controller button, imageBitmap is null.")
        val controller = ImageView(widgetBuilderMeta.context)
        // The button is a 48 dp square. For example, with densityScale 2.0 it is 96 by 96 px, with
        // 16 px padding from the 8 dp below.
        val controllerDimensionSize = (48 * widgetBuilderMeta.densityScale).toInt()
        val controllerDimension =
            ViewDimension(controllerDimensionSize, controllerDimensionSize)
        controller.setImageBitmap(bmp)

        val params = FrameLayout.LayoutParams(
            controllerDimension.width,
            controllerDimension.height
        )
        params.gravity = gravity

        val padding = (8 * widgetBuilderMeta.densityScale).toInt()
        controller.setPadding(padding, padding, padding, padding)
        controller.layoutParams = params
        controller.isClickable = true

        widgetBuilderMeta.sdkInstance.logger.log { "$tag getControllerButton() : completed" }
        return controller
    }

    /**
     * Handles visibility of audio controllers.
     */
    fun handleAudioController(
        isMute: Boolean,
        muteController: View,
        unMuteController: View
    ) {
        widgetBuilderMeta.sdkInstance.logger.log { "$tag handleAudioController(): isMute=$isMute" }
        // Exactly one of the two controllers is visible after each call.
        if (isMute) {
            muteController.visibility = View.VISIBLE
            unMuteController.visibility = View.GONE
        } else {
            muteController.visibility = View.GONE
            unMuteController.visibility = View.VISIBLE
        }
    }

    /**
     * Adds the screen modes controllers, maximize/minimize, to the media controller based on in-app response.
     */
    fun attachDisplaySizeControllers(
        rootLayout: RelativeLayout,
        container: FrameLayout,
        containerDimension: ViewDimension,
        displaySize: DisplaySize,
        screenControllerContainer: FrameLayout,
        mediaLayout: View
    ) {
        widgetBuilderMeta.sdkInstance.logger.log {
            "$tag addScreenControllers(): Will try to add displaySize controllers to media controller"
        }
        // Both buttons share END|BOTTOM gravity in the same container, so they overlap, and only
        // visibility decides which one the user sees.
        val fullScreen =
            getControllerButton(
                Gravity.END or Gravity.BOTTOM,
                R.drawable.moengage_inapp_fullscreen
            )
        val maximizeAccessibilityData =
            widgetBuilderMeta.payload.staticImagesAccessibilityData[InAppStaticImageType.MAXIMIZE] as AccessibilityData?
        fullScreen.contentDescription = maximizeAccessibilityData?.contentDescription

        val minimiseScreen = getControllerButton(
            Gravity.END or Gravity.BOTTOM,
            R.drawable.moengage_inapp_minimise
        )
        val minimizeAccessibilityData =
            widgetBuilderMeta.payload.staticImagesAccessibilityData[InAppStaticImageType.MINIMIZE] as AccessibilityData?
        minimiseScreen.contentDescription = minimizeAccessibilityData?.contentDescription

        // Expanding to fullscreen builds a new animator on each click, so the listener attached
        // below belongs to that click only.
        fullScreen.setOnClickListener {
            val onDisplaySizeChangeStart = DisplaySize.FULLSCREEN
            val widthHeightAnimator = getResizeValueAnimator(
                rootLayout,
                container,
                containerDimension,
                onDisplaySizeChangeStart,
                mediaLayout
            )
            widthHeightAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // Resize started from minimised to fullscreen.
                    // Hence, onDisplaySizeChange is called with minimised.
                    onDisplaySizeChangeStart(DisplaySize.MINIMISED)
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Updating the gravity and height of main parent/root layout after animation end.
                    val params = rootLayout.layoutParams as FrameLayout.LayoutParams
                    // TOP is ORed into the existing gravity, so the original horizontal or
                    // vertical bits stay. The minimise path resets them through setLayoutGravity.
                    params.gravity = params.gravity or Gravity.TOP
                    // During the animation the root height followed the interpolated pixel height.
                    // Here it is switched to MATCH_PARENT so the fullscreen layout fills the
                    // parent once resizing ends.
                    params.height = MATCH_PARENT
                    rootLayout.layoutParams = params

                    // Updating the height of the container's parent after animation end.
                    val linearParams = (container.parent as View).layoutParams
                    linearParams.height = MATCH_PARENT
                    (container.parent as View).layoutParams = linearParams

                    fullScreen.visibility = View.GONE
                    minimiseScreen.visibility = View.VISIBLE

                    // The listener detaches itself before reporting the end, so that animator no
                    // longer holds a reference to this listener.
                    widthHeightAnimator.removeListener(this)
                    onDisplaySizeChangeEnd(DisplaySize.FULLSCREEN)

                    // updating media controller after end animation.
                    val params1 = mediaLayout.layoutParams as FrameLayout.LayoutParams
                    // updateViewAnimatedDimension already centres the media layout on each frame.
                    // Setting it again here keeps the final state centred after the end callback.
                    params1.gravity = Gravity.CENTER
                    mediaLayout.layoutParams = params1
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })

            widthHeightAnimator.start()
            currentDisplaySize = onDisplaySizeChangeStart
        }
        screenControllerContainer.addView(fullScreen)

        // Minimising mirrors the fullscreen handler. Only the root gravity is reset at the start,
        // and heights stay WRAP_CONTENT from the per-frame updates.
        val navigateToMinimised = View.OnClickListener {
            val onDisplaySizeChangeStart = DisplaySize.MINIMISED
            val widthHeightAnimator = getResizeValueAnimator(
                rootLayout,
                container,
                containerDimension,
                onDisplaySizeChangeStart,
                mediaLayout
            )
            widthHeightAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // setting default gravity before animation
                    setLayoutGravity(
                        widgetBuilderMeta.sdkInstance,
                        rootLayout.layoutParams as FrameLayout.LayoutParams,
                        widgetBuilderMeta.payload.position
                    )
                    // Reports the size being left (FULLSCREEN), matching the convention in the
                    // fullscreen handler.
                    onDisplaySizeChangeStart(DisplaySize.FULLSCREEN)
                }

                override fun onAnimationEnd(animation: Animator) {
                    minimiseScreen.visibility = View.GONE
                    fullScreen.visibility = View.VISIBLE

                    widthHeightAnimator.removeListener(this)
                    onDisplaySizeChangeEnd(DisplaySize.MINIMISED)

                    val params1 = mediaLayout.layoutParams as FrameLayout.LayoutParams
                    params1.gravity = Gravity.CENTER
                    mediaLayout.layoutParams = params1
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })

            widthHeightAnimator.start()
            currentDisplaySize = onDisplaySizeChangeStart
        }
        minimiseScreen.setOnClickListener(navigateToMinimised)
        screenControllerContainer.addView(minimiseScreen)

        // The initial visibility shows the button that leads away from the starting size. For
        // example, starting MINIMISED shows only the fullscreen button.
        when (displaySize) {
            DisplaySize.MINIMISED -> {
                minimiseScreen.visibility = View.GONE
                fullScreen.visibility = View.VISIBLE
            }
            DisplaySize.FULLSCREEN -> {
                minimiseScreen.visibility = View.VISIBLE
                fullScreen.visibility = View.GONE
            }
        }
        widgetBuilderMeta.sdkInstance.logger.log {
            "$tag addScreenControllers(): displaySize controllers added successfully. Default displaySize: $displaySize"
        }
    }

    /**
     * Updates the animated dimension of the container, its parent and the root layout.
     *
     * @param rootLayout     root layout of the nudge.
     * @param container      container being resized.
     * @param startDimension starting [ViewDimension] for the container.
     * @param endDimension   end [ViewDimension] for the container.
     * @param fraction       animated fraction for the view.
     * @param displaySize    [DisplaySize] being animated to.
     */
    private fun updateContainerAnimatedDimension(
        rootLayout: RelativeLayout,
        container: FrameLayout,
        startDimension: ViewDimension,
        endDimension: ViewDimension,
        fraction: Float, displaySize: DisplaySize
    ) {
        widgetBuilderMeta.sdkInstance.logger.log {
            "$tag updateContainerAnimatedDimension(): will update the dimension for fraction=$fraction and animating to displaySize: $displaySize"
        }
        // Linear interpolation per axis, truncated to Int. For example, width 300 to 1080 at
        // fraction 0.5 gives 300 + 780 * 0.5 = 690.
        val currentWidth =
            (startDimension.width + (endDimension.width - startDimension.width) * fraction).toInt()
        val currentHeight =
            (startDimension.height + (endDimension.height - startDimension.height) * fraction).toInt()

        widgetBuilderMeta.sdkInstance.logger.log {
            "$tag updateContainerAnimatedDimension(): currentWidth= $currentWidth currentHeight=$currentHeight"
        }

        // These layout params are mutated in place and not reassigned, so the view sees the new
        // values on its next layout pass.
        container.layoutParams.width = currentWidth
        container.layoutParams.height = currentHeight

        (container.parent as View).layoutParams.width = currentWidth
        // The parent and root heights track the interpolated height only when growing to
        // FULLSCREEN. When minimising they wrap their content.
        if (displaySize == DisplaySize.FULLSCREEN)
            (container.parent as View).layoutParams.height = currentHeight
        else
            (container.parent as View).layoutParams.height = WRAP_CONTENT

        rootLayout.layoutParams.width = currentWidth
        if (displaySize == DisplaySize.FULLSCREEN)
            rootLayout.layoutParams.height = currentHeight
        else
            rootLayout.layoutParams.height = WRAP_CONTENT
        widgetBuilderMeta.sdkInstance.logger.log {
            "$tag updateContainerAnimatedDimension(): updated dimensions for fraction=$fraction and animating to displaySize: $displaySize"
        }

    }

    /**
     * Updates the animated dimension of the viewGroup.
     *
     * @param viewGroup      target viewGroup for updating the animation.
     * @param startDimension starting [ViewDimension] for the viewGroup.
     * @param endDimension   end [ViewDimension] for the viewGroup.
     * @param fraction       animated fraction for the view.
     */
    private fun updateViewAnimatedDimension(
        viewGroup: View,
        startDimension: ViewDimension, endDimension: ViewDimension,
        fraction: Float
    ) {
        val currentWidth =
            (startDimension.width + (endDimension.width - startDimension.width) * fraction).toInt()
        val currentHeight =
            (startDimension.height + (endDimension.height - startDimension.height) * fraction).toInt()

        widgetBuilderMeta.sdkInstance.logger.log {
            "$tag updateViewAnimatedDimension(): currentWidth= $currentWidth currentHeight=$currentHeight"
        }

        // The cast requires mediaLayout to sit in a FrameLayout, otherwise ClassCastException is
        // thrown. Reassigning the params requests a new layout for each frame.
        val params = viewGroup.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.CENTER
        params.width = currentWidth
        params.height = currentHeight

        viewGroup.layoutParams = params
    }

    /**
     * Creates animator for resizing the media dimension depending upon the target displaySize.
     */
    @Throws(CouldNotCreateViewException::class)
    fun getResizeValueAnimator(
        rootLayout: RelativeLayout, container: FrameLayout, containerDimension: ViewDimension,
        displaySize: DisplaySize, mediaLayout: View
    ): AnimatorSet {
        widgetBuilderMeta.sdkInstance.logger.log {
            "$tag getResizeValueAnimator(): will try build animator according to displaySize=$displaySize"
        }
        // Both the fullscreen and the minimised sizes are derived from this container's style.
        val mediaContainer = widgetBuilderMeta.payload.primaryContainer

        // These values will be defined based on viewDimensions of nudge display.
        val initViewDimensions =
            ViewDimension(rootLayout.layoutParams.width, rootLayout.layoutParams.height)

        // WRAP_CONTENT is a negative sentinel and cannot be interpolated, so the height is
        // replaced by the measured unspecified height.
        if (initViewDimensions.height == WRAP_CONTENT) {
            initViewDimensions.height = rootLayout.getUnspecifiedViewDimension().height
        }

        widgetBuilderMeta.sdkInstance.logger.log {
            "$tag getResizeValueAnimator(): initial view dimension=$initViewDimensions"
        }

        // These values will be defined based on viewDimensions of nudge display
        val fullScreenViewDimension =
            getFullScreenViewDimension(
                widgetBuilderMeta.viewCreationMeta,
                mediaContainer.style
            )

        // Keeps the media's aspect ratio from containerDimension, with integer division, so
        // containerDimension.width must be non-zero. For example, 300 by 200 scaled to width 1080
        // gives height 1080 * 200 / 300 = 720.
        fullScreenViewDimension.height =
            containerDimension.height * fullScreenViewDimension.width / containerDimension.width

        widgetBuilderMeta.sdkInstance.logger.log {
            "$tag getResizeValueAnimator(): fullscreen video dimension=$fullScreenViewDimension"
        }

        val minimisedViewDimension = getViewDimensionsFromPercentage(
            widgetBuilderMeta.viewCreationMeta.deviceDimensions,
            mediaContainer.style
        )
        widgetBuilderMeta.sdkInstance.logger.log {
            "$tag getResizeValueAnimator(): minimised video dimension=$minimisedViewDimension"
        }
        // Same aspect-ratio scaling for the minimised size, used as the media layout's start or
        // end point.
        minimisedViewDimension.height =
            containerDimension.height * minimisedViewDimension.width / containerDimension.width

        // The container target is recomputed from the style without the aspect-ratio height
        // override applied above. The container and the media layout can therefore end at
        // different heights.
        val targetViewDimension = when (displaySize) {
            DisplaySize.FULLSCREEN -> getFullScreenViewDimension(
                widgetBuilderMeta.viewCreationMeta,
                mediaContainer.style
            )

            DisplaySize.MINIMISED -> getViewDimensionsFromPercentage(
                widgetBuilderMeta.viewCreationMeta.deviceDimensions,
                mediaContainer.style
            )
        }

        widgetBuilderMeta.sdkInstance.logger.log {
            "$tag getResizeValueAnimator(): target view dimension=$targetViewDimension"
        }

        // Container animator
        val containerAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
        containerAnimator.addUpdateListener { valueAnimator ->
            val animatedFraction = valueAnimator.animatedFraction
            updateContainerAnimatedDimension(
                rootLayout,
                container,
                initViewDimensions,
                targetViewDimension,
                animatedFraction,
                displaySize
            )
        }

        // Video view/artwork view animator
        val mediaViewAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
        mediaViewAnimator.addUpdateListener { valueAnimator ->
            val animatedFraction = valueAnimator.animatedFraction
            when (displaySize) {
                DisplaySize.FULLSCREEN -> updateViewAnimatedDimension(
                    mediaLayout,
                    minimisedViewDimension,
                    fullScreenViewDimension,
                    animatedFraction
                )

                DisplaySize.MINIMISED -> updateViewAnimatedDimension(
                    mediaLayout,
                    fullScreenViewDimension,
                    minimisedViewDimension,
                    animatedFraction
                )
            }
        }

        widgetBuilderMeta.sdkInstance.logger.log { "$tag getResizeValueAnimator(): completed" }
        // Both animators run together for 300 ms under one accelerate-decelerate interpolator, so
        // their fractions stay in step.
        return AnimatorSet().apply {
            playTogether(containerAnimator, mediaViewAnimator)
            interpolator = AccelerateDecelerateInterpolator()
            duration = 300L
        }
    }

    @Throws(CouldNotCreateViewException::class)
    fun getDisplaySize(): DisplaySize {
        // Throws instead of falling back to a default when the style has no displaySize.
        return getPrimaryContainerStyle().displaySize
            ?: throw CouldNotCreateViewException("'displaySize' is not defined for primary container.")
    }

    fun getPrimaryContainerStyle(): ContainerStyle {
        // The cast throws ClassCastException if the primary container's style is not a
        // ContainerStyle.
        return widgetBuilderMeta.payload.primaryContainer.style as ContainerStyle
    }

    /**
     * Open so subclasses can react to size changes. The base version only forwards to the
     * listener, if one has been installed.
     */
    open fun onDisplaySizeChangeStart(displaySize: DisplaySize) {
        onInAppDisplaySizeChangeListener?.onDisplaySizeChangeStart(displaySize)
    }

    /**
     * Called after the resize animation ends with the size reached. It is forwarded to the
     * listener the same way.
     */
    open fun onDisplaySizeChangeEnd(displaySize: DisplaySize) {
        onInAppDisplaySizeChangeListener?.onDisplaySizeChangeEnd(displaySize)
    }

    /**
     * Subclasses build the concrete nudge view and may throw when the view or its video cannot be
     * created.
     */
    @Throws(CouldNotCreateViewException::class, VideoNotFoundException::class)
    abstract fun createView(
        orientation: Orientation,
        rootnLayout: RelativeLayout,
        defaultViewDimension: ViewDimension
    ): View
}
