/*
 * Reacts to state changes of the ScheduleOrderStatusDrawer bottom sheet, adjusting its peek height
 * and side effects. Expanding sets a 476 dp peek and, when a shared AppState flag is set, logs one
 * drawer event with the schedule's store id, pickup preset and status before clearing the flag.
 * Collapsing restores the drawer's peekHeightDp and hides the store-busy popup if it is showing.
 */
package com.ixverix.android.dunkindonuts.fragments

import android.view.View
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import common.AppState
import o.EventLogger
import common.ScreenUtils

class ScheduleOrderStatusDrawerSheetCallback : BottomSheetBehavior.BottomSheetCallback {
    private val behavior: BottomSheetBehavior<ConstraintLayout>
    private val drawer: ScheduleOrderStatusDrawer
    internal constructor(behavior: BottomSheetBehavior<ConstraintLayout>, drawer: ScheduleOrderStatusDrawer) : super() {
        this.behavior = behavior
        this.drawer = drawer
    }

    public override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setPeekHeight(ScreenUtils.dpToPx(drawer.requireContext(), 476))
            if (AppState.getInstance().isCollapsedDrawerEventCalled()) {
                // With no schedule, the safe call gives null and toString() turns it into the text
                // "null" rather than throwing.
                EventLogger.create(drawer.requireContext())
                    .enqueue(EventLogger.Tag.ORDER_STATUS_DRAWER, drawer.viewModel.getSchedule()?.storeId.toString(), drawer.viewModel.getSchedule()?.pickupPreset, drawer.viewModel.getSchedule()?.mScheduleStatus)
                // Clearing the flag means later expansions log nothing until the flag is set
                // again.
                AppState.getInstance().setCollapsedDrawerEventCalled(false)
            }
        } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            behavior.setPeekHeight(ScreenUtils.dpToPx(drawer.requireContext(), drawer.peekHeightDp))
            val popupWindow: PopupWindow = drawer.storeBusyPopup
            if (popupWindow.isShowing()) {
                popupWindow.dismiss()
            }
        }
    }

    /**
     * Slide progress is ignored; only settled states trigger work.
     */
    public override fun onSlide(bottomSheet: View, slideOffset: Float) {}
}
