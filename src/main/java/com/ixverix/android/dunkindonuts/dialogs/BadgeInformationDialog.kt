package com.ixverix.android.dunkindonuts.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dunkinbrands.otgo.R

/**
 * Explains how badges and challenges are earned.
 */
class BadgeInformationDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.badges)
            .setPositiveButton(R.string.ok, null)
            .create()
}
