/*
 * Extends TabLayout, imported under the alias getSizeTransitionSpec, so that each tab gets at
 * least an equal share of the screen width. Before every measure pass it sets a minimum width on
 * each tab view, then lets the base class measure; any failure is logged and measuring still
 * proceeds.
 */
package com.moengage.cards.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.moengage.core.internal.logger.Logger
import com.google.android.material.tabs.TabLayout as getSizeTransitionSpec

internal class MoETabLayout : getSizeTransitionSpec {

    private val tag = "CardsUI_3.1.2_MoETabLayout"

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        try {
            // Assumes the first child is the strip that holds the tab views; any other child type
            // throws ClassCastException, which the catch logs.
            val slidingTabStrip = getChildAt(0) as ViewGroup
            val tabsCount = slidingTabStrip.childCount
            if (tabsCount > 0) {
                val dm = context.resources.displayMetrics
                // Uses the display width, not the measure spec: a 1080 px screen with 4 tabs gives
                // each tab a minimum of 270 px, and integer division drops any remainder.
                val minWidth: Int = dm.widthPixels / tabsCount
                for (i in 0 until tabsCount) {
                    slidingTabStrip.getChildAt(i).minimumWidth = minWidth
                }
            }
        } catch (e: Exception) {
            Logger.print(1, e) { "$tag onMeasure() : " }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
