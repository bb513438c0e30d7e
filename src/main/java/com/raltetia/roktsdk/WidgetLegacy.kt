/*
 * An embedded placement view that, once given an execute id, builds its own dependency component
 * and fills an inflated container. The container holds a styled upper area, one view per offer, an
 * optional end message and a footer, and the view then animates it open. RoktWidgetViewModel
 * supplies all data, and the view observes its offer-change, collapse and configuration-change
 * signals to step, close or restyle itself. The host learns about margin and height only through
 * registered dimension listeners. Most private methods read the view model, so they only work
 * after populateWidget has injected it; the touch, detach and configuration hooks check for that
 * first.
 */
package com.raltetia.roktsdk

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.ViewCompat

import com.raltetia.legacy.roktsdk.R
import com.raltetia.roktsdk.internal.di.widget.WidgetComponent
import com.raltetia.roktsdk.internal.util.measureUnspecifiedAndLayout
import com.raltetia.roktsdk.internal.util.pxToDp
import com.raltetia.roktsdk.internal.util.setBackgroundColorMap
import com.raltetia.roktsdk.internal.util.setBackgroundColorMapRounded
import com.raltetia.roktsdk.internal.util.setBackgroundColorMapWithBorderAndCorner
import com.raltetia.roktsdk.internal.util.setMarginDp
import com.raltetia.roktsdk.internal.util.setPaddingDp
import com.raltetia.roktsdk.internal.util.setTextViewData
import com.raltetia.roktsdk.internal.util.WidgetAnimator
import com.raltetia.roktsdk.internal.viewdata.BoundingBox
import com.raltetia.roktsdk.internal.viewdata.EndMessageViewData
import com.raltetia.roktsdk.internal.viewmodel.RoktWidgetViewModel
import com.raltetia.roktsdk.internal.views.FooterView
import com.raltetia.roktsdk.internal.views.setupOfferView

import java.lang.ref.WeakReference

class WidgetLegacy @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) :
    FrameLayout(
        context,
        attrs,
        defStyle,
    ) {

    /**
     * Set by inject, so reading it before populateWidget reaches inject throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var widgetAnimator: WidgetAnimator

    internal lateinit var roktWidgetViewModel: RoktWidgetViewModel

    /**
     * Inflated with attachToRoot false so populateWidget can add it after clearing this view's
     * children.
     */
    private val container = LayoutInflater.from(context).inflate(
        R.layout.rokt_v_embedded_container,
        this,
        false,
    )

    /**
     * Together with widgetLoadingFinished, this lets onDetachedFromWindow tell that the widget
     * started loading but was never laid out.
     */
    private var widgetLoadingStarted = false
    private var widgetLoadingFinished = false

    /**
     * Lazy, so the child lookup inside the container happens on first use rather than during
     * construction.
     */
    private val offersContainer by lazy { container.findViewById<FrameLayout>(R.id.offers_container) }
    private val parentLayout by lazy { container.findViewById<LinearLayout>(R.id.parentLayout) }
    /**
     * Cleared on each successful populate so the first touch is reported once per population.
     */
    private var alreadyNotifiedOfFirstUserInteraction = false

    private fun inject(component: WidgetComponent) {
        roktWidgetViewModel = component.get(RoktWidgetViewModel::class.java)
        widgetAnimator = component.get(WidgetAnimator::class.java)
    }

    /**
     * Marks loading as started before any check, so a later detach still counts even if this
     * returns early. It returns early when no Activity is found in the context chain, and does
     * nothing more when the app component is missing or the execute id was not successful.
     */
    internal fun populateWidget(executeId: String, stateBagId: String) {
        widgetLoadingStarted = true

        val activity = context.getActivity() ?: return
        if (RoktLegacy.appComponent != null && RoktLegacy.isExecuteSuccess(executeId)) {
            val applicationComponent = RoktLegacy.appComponent!!
            val roktComponent = WidgetComponent(
                activity,
                executeId,
                applicationComponent,
            )
            inject(roktComponent)
            // A widget populated while detached reports itself as not shown straight away.
            if (!ViewCompat.isAttachedToWindow(this)) {
                roktWidgetViewModel.sendWidgetNotShowedEvent()
            }
            roktWidgetViewModel.executeId = executeId
            roktWidgetViewModel.stateBagId = stateBagId
            roktWidgetViewModel.onPlacementReady()

            // Drops any earlier container and offer views before rebuilding from the view model.
            removeAllViews()

            setModuleBackgroundAndMargin()
            alreadyNotifiedOfFirstUserInteraction = false
            setupUpperContainerView()
            setupOfferViews()
            setupEndMessage()
            setupFooterView()
            animateWidgetOpen()
            addView(container)

            // If layout has already happened and nothing is pending, loading finishes now;
            // otherwise the first layout change finishes it.
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                widgetLoadingFinished = true
                roktWidgetViewModel.onWidgetLoaded()
            } else {
                addOnLayoutChangeListener(
                    object : OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int,
                        ) {
                            // The listener removes itself so onWidgetLoaded fires once for this
                            // listener.
                            v.removeOnLayoutChangeListener(this)
                            widgetLoadingFinished = true
                            roktWidgetViewModel.onWidgetLoaded()
                        }
                    },
                )
            }

            // A negative response jumps the animator to the last view (the end message when one
            // was added); any other offer change steps to the next view.
            roktWidgetViewModel.offerChangedStatus.observeForever {
                if (roktWidgetViewModel.closedByNegativeResponse) {
                    widgetAnimator.showLastView(parentLayout)
                } else {
                    widgetAnimator.showNextView(parentLayout)
                }
            }

            roktWidgetViewModel.collapseEmbeddedStatus.observeForever {
                animateWidgetClose()
            }

            // On a configuration change the background, padding, reported margin, end message text
            // and footer are reapplied to the existing views without rebuilding the offers.
            roktWidgetViewModel.configurationChangedStatus.observeForever {
                setModuleBackgroundAndMargin()

                findViewById<View>(R.id.end_message_container)?.let { endMessageView ->
                    roktWidgetViewModel.endMessageViewData?.let { endMessageViewData ->
                        setupEndMessageView(
                            view = endMessageView,
                            data = endMessageViewData,
                        )
                    }
                }
                setupFooterView()
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // A configuration change before the view model is injected is not forwarded.
        if (::roktWidgetViewModel.isInitialized) {
            roktWidgetViewModel.onConfigurationChanged()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Reports not shown only when loading started but the first layout never completed.
        if (widgetLoadingStarted && !widgetLoadingFinished && ::roktWidgetViewModel.isInitialized) {
            roktWidgetViewModel.sendWidgetNotShowedEvent()
        }
    }

    /**
     * Only observes touches: the result is always the superclass decision, so interception
     * behaviour is unchanged.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (!alreadyNotifiedOfFirstUserInteraction && ::roktWidgetViewModel.isInitialized) {
            roktWidgetViewModel.onFirstUserInteraction()
            alreadyNotifiedOfFirstUserInteraction = true
        }
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * A set, so registering the same listener twice keeps one entry and one callback.
     */
    private val dimensionListeners = mutableSetOf<RoktWidgetLegacyDimensionCallBack>()

    fun registerDimensionListener(listener: RoktWidgetLegacyDimensionCallBack) {
        dimensionListeners.add(listener)
    }

    fun unregisterDimensionListener(listener: RoktWidgetLegacyDimensionCallBack) {
        dimensionListeners.remove(listener)
    }

    private fun setModuleBackgroundAndMargin() {
        // A border radius chooses a rounded background; without one the plain color map is used.
        val radius = roktWidgetViewModel.embeddedBorderRadius?.toInt()
        if (radius != null) {
            setBackgroundColorMapRounded(
                this,
                roktWidgetViewModel.placementBackgroundColor,
                radius,
                roktWidgetViewModel.errorHandler,
            )
        } else {
            setBackgroundColorMap(
                this,
                roktWidgetViewModel.placementBackgroundColor,
                roktWidgetViewModel.errorHandler,
            )
        }

        // Padding is applied only when the view model provides it; otherwise the current padding
        // stays.
        roktWidgetViewModel.placementPadding?.let {
            setPaddingDp(this, it)
        }

        // The margin is applied by the host, so it is only reported to the listeners
        roktWidgetViewModel.embeddedMargin?.let {
            dimensionListeners.forEach { it1 -> it1.onMarginChanged(it.start, it.top, it.end, it.bottom) }
        }
    }

    /**
     * Offer views are created in view model order and handed to the animator as weak references,
     * in that order, for sequential display; a null result is skipped.
     */
    private fun setupOfferViews() {
        offersContainer.removeAllViews()
        roktWidgetViewModel.offerViewModels.forEach { vm ->
            val offerView =
                setupOfferView(
                    offersContainer,
                    R.layout.rokt_v_embedded_offer,
                    vm,
                    roktWidgetViewModel.errorHandler,
                    roktWidgetViewModel.linkClickHandler,
                    roktWidgetViewModel.configurationChangedStatus,
                    true,
                )

            offerView?.let {
                widgetAnimator.addView(WeakReference(it))
            }
        }
    }

    /**
     * After the close animation, padding and margin are reset to a default BoundingBox and all
     * children are removed before the unload callback is sent.
     */
    private fun animateWidgetClose() {
        widgetAnimator.animateWidgetClose(parentLayout) {
            setPaddingDp(this, BoundingBox())
            setMarginDp(this, BoundingBox())

            removeAllViews()

            roktWidgetViewModel.sendUnloadCallback()
        }
    }

    /**
     * Posting defers the work until the container added in populateWidget can be found and
     * animated. Height is measured only when someone listens and only after the first view is
     * shown.
     */
    private fun animateWidgetOpen() {
        parentLayout.post {
            container.findViewById<FooterView>(R.id.footerView)?.let {
                widgetAnimator.showFirstView(parentLayout, listOf(it)) {
                    if (dimensionListeners.isNotEmpty()) {
                        post(measureAndNotifyCP)
                    }
                }
            }
        }
    }

    // Measures the widget and reports its height in dp to the dimension listeners
    private val measureAndNotifyCP =
        Runnable {
            // Measures with unspecified size so the reported height is the content's natural
            // height, converted from pixels to dp.
            measureUnspecifiedAndLayout(this)
            dimensionListeners.forEach { it.onHeightChanged(measuredHeight.pxToDp()) }
        }

    /**
     * Added after the offer views, so the end message is the last child and the last view in the
     * animator's sequence.
     */
    private fun setupEndMessage() {
        if (roktWidgetViewModel.shouldShowEndMessage()) {
            val endMessageContainer = LayoutInflater.from(offersContainer.context).inflate(
                R.layout.rokt_v_embedded_end_message,
                offersContainer,
                false,
            )

            roktWidgetViewModel.endMessageViewData?.let {
                setupEndMessageView(
                    view = endMessageContainer,
                    data = it,
                )
            }

            offersContainer.addView(endMessageContainer)
            widgetAnimator.addView(WeakReference(endMessageContainer))
        }
    }

    /**
     * The upper area's background, border, corner and padding are all applied to offersContainer
     * itself.
     */
    private fun setupUpperContainerView() {
        val viewData = roktWidgetViewModel.upperViewWithoutFooterViewData

        offersContainer.setBackgroundColorMapWithBorderAndCorner(
            colorMap = viewData.backgroundColor,
            cornerRadius = viewData.cornerRadius,
            borderThickness = viewData.borderThickness,
            borderColorMap = viewData.borderColor,
            errorHandler = roktWidgetViewModel.errorHandler,
        )

        setPaddingDp(
            offersContainer,
            viewData.padding,
        )
    }

    /**
     * Rebinding the footer view model is also how the footer refreshes on configuration changes.
     */
    private fun setupFooterView() {
        (container.findViewById<FooterView>(R.id.footerView)).setViewModel(
            roktWidgetViewModel.footerViewModel,
        )
    }

    /**
     * Title and content are set independently, each reporting failures to the view model's error
     * handler.
     */
    private fun setupEndMessageView(
        view: View,
        data: EndMessageViewData,
    ) {
        view.findViewById<TextView>(R.id.end_message_title).setTextViewData(
            textData = data.title,
            errorHandler = roktWidgetViewModel.errorHandler,
        )
        view.findViewById<TextView>(R.id.end_message_body).setTextViewData(
            textData = data.content,
            errorHandler = roktWidgetViewModel.errorHandler,
        )
    }

    /**
     * Unwraps ContextWrapper layers recursively until an Activity is found; any other context
     * yields null, which stops populateWidget.
     */
    private fun Context.getActivity(): Activity? {
        return when (this) {
            is Activity -> this
            is ContextWrapper -> this.baseContext.getActivity()
            else -> null
        }
    }
}
