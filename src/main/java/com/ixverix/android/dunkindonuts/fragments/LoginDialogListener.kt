/*
 * Listens to the member-exclusive dialog's buttons: only the positive button acts, starting login
 * through the fragment; close and negative do nothing here.
 */
package com.ixverix.android.dunkindonuts.fragments

import android.view.View
import com.ixverix.android.dunkindonuts.dialogs.MemberExclusiveDialog

class LoginDialogListener(
    private val fragment: MenuCustomizeFragment
) : MemberExclusiveDialog.Actions.ButtonListener {
    override fun onPositiveButtonClick(view: View) {
        fragment.launchLogin()
    }

    override fun onCloseButtonClick(view: View) { /* no-op */ }

    override fun onNegativeButtonClick(view: View) { /* no-op */ }
}
