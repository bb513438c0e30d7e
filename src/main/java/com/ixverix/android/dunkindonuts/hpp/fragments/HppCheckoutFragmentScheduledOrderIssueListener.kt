/*
 * Handles the buttons of the scheduled-order issue dialog for checkout. When showLinks is set,
 * confirming sends the user home toward locations, and closing sends them home with no link.
 * Either way the event logger records the modal. On confirm the log carries the screen name and
 * the message text from messageResId.
 */
package com.ixverix.android.dunkindonuts.hpp.fragments

import android.view.View

import com.ixverix.android.dunkindonuts.dialogs.GenericDialog

import o.EventLogger
import common.DeepLink as LinkSelection

class HppCheckoutFragmentScheduledOrderIssueListener internal constructor(
    private val showLinks: Boolean,
    private val hppFragment: HppCheckoutFragment,
    private val screenName: String?,
    private val messageResId: Int,
) : GenericDialog.Callbacks.ButtonClickListener {
    override fun onNegativeButtonClick(view: View) = Unit

    override fun onPositiveButtonClick(view: View) {
        if (showLinks) {
            hppFragment.navigateHome(
                LinkSelection(LinkSelection.LinkType.LINK_LOCATIONS)
            )
        }
        EventLogger.getInstance(hppFragment.requireContext())
            .logModalShown(
                screenName,
                "Scheduled Order Issue Modal",
                hppFragment.requireContext().getString(messageResId),
                null,
                null,
                null,
                true
            )
    }

    /**
     * Closing logs by modal type rather than by title and message.
     */
    override fun onCloseButtonClick(view: View) {
        if (showLinks) {
            hppFragment.navigateHome(
                LinkSelection(LinkSelection.LinkType.LINK_NONE)
            )
        }
        EventLogger.getInstance(hppFragment.requireContext())
            .logModalClosed(EventLogger.ModalType.SCHEDULED_ORDER_ISSUE_MODAL)
    }
}
