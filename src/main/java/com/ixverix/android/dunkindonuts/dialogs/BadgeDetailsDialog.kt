package com.ixverix.android.dunkindonuts.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import o.BadgeDetailsDialogBinding

/**
 * Shows the details of a badge or challenge. Its action starts an order; [onShowToast] is told
 * when the dialog shows its confirmation instead.
 */
class BadgeDetailsDialog : DialogFragment() {

    var binding: BadgeDetailsDialogBinding? = null

    private var badge: Any? = null
    private var earned = false
    private var onDetailsOrderClick: ((Context?) -> Unit)? = null
    private var onShowToast: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BadgeDetailsDialogBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The badge or challenge handed to newInstance: its name and description (set after the
        // binding's first pass, which has no model to take texts from).
        binding?.executePendingBindings()
        when (val shown = badge) {
            is app.Badge -> {
                binding?.badgeName?.text = shown.name
                binding?.descriptionText?.text = shown.description
            }
            is common.Challenge -> {
                binding?.badgeName?.text = shown.name
                binding?.descriptionText?.text = shown.description
            }
        }
        binding?.close?.setOnClickListener { dismissAllowingStateLoss() }
        binding?.actionText?.setOnClickListener {
            dismissAllowingStateLoss()
            if (earned) {
                onShowToast?.invoke()
            } else {
                onDetailsOrderClick?.invoke(context)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        const val TAG = "BadgeDetailsDialog"

        // Not static on the JVM: a static getTag() would clash with DialogFragment.getTag().
        fun getTag(): String = TAG

        @JvmStatic
        fun dialogTag(): String = TAG

        @JvmStatic
        fun newInstance(
            badge: Any?,
            earned: Boolean,
            onDetailsOrderClick: (Context?) -> Unit,
            onShowToast: () -> Unit
        ): BadgeDetailsDialog = BadgeDetailsDialog().also {
            it.badge = badge
            it.earned = earned
            it.onDetailsOrderClick = onDetailsOrderClick
            it.onShowToast = onShowToast
        }
    }
}
