/*
 * Shows a bottom-sheet list of pickup methods for checkout and reports the user's choice back to
 * the hosting activity. newInstance copies the answers of a PickupOptionsProvider into eight
 * argument flags, and onViewCreated reads them to hide unsupported rows and dim closed ones.
 * PickupSelectionHandler is handed to the binding as selectionHandler. Its methods check the
 * shared DunkinSettingsManager pickup type, may store a new one, and call onChangePickupType,
 * which dismisses the sheet before PickupTypeListener is told. Every dismissal passes through
 * onDismiss and logs an analytics event, whether it comes from a selection or the header's close
 * button.
 */
package com.ixverix.android.dunkindonuts.fragments

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import androidx.core.os.bundleOf
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.dunkinbrands.otgo.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import common.AccessibilityUtils
import common.AnalyticsTracker
import core.CheckoutChoosePickupDropdownBinding
import core.ModalHeader
import core.PickupOptionsProvider
import common.PickupOptions
import common.PickupSettings
import common.PickupTypeListener

class CheckoutChoosePickupDropdownModalFragment : BottomSheetDialogFragment() {
    /**
     * Holds the layout inflated in onCreateView, and every access goes through ?. so code running
     * without a view, such as the delayed accessibility task, does nothing instead of throwing.
     */
    private var binding: CheckoutChoosePickupDropdownBinding? = null

    private lateinit var listener: PickupTypeListener

    private lateinit var appContext: Context

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The hosting context must implement PickupTypeListener, otherwise this cast throws
        // ClassCastException during attach.
        listener = context as PickupTypeListener

        // Kept so DropdownHeader.getTitle, the accessibility check and onDismiss have a Context;
        // it is only assigned here, so those must not run before onAttach.
        appContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = CheckoutChoosePickupDropdownBinding.inflate(inflater, container, false)

        // Both are inner classes, so the layout's callbacks and header actions act on this
        // fragment instance.
        binding?.selectionHandler =  PickupSelectionHandler()

        binding?.header = DropdownHeader()

        return binding?.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Announces the newly opened sheet to accessibility services and labels the root as an
        // opened drop-down.
        binding?.root?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_HOVER_ENTER)
        binding?.root?.contentDescription = getString(R.string.drop_down_opened)

        AnalyticsTracker.getInstance(context).logEvent(
            AnalyticsTracker.Event.CHANGE_PICKUP_TYPE,
            null,
            null,
            null,
        )

        arguments?.let {
            // Bundle.getBoolean yields false for a missing key, so a row whose flag is absent is
            // hidden. All four visibilities are set before the availability checks below, which
            // only act on rows already made visible.
            binding?.walkinView?.visibility = if (it.getBoolean(ARG_HAS_WALKIN)) View.VISIBLE else View.GONE

            binding?.driveThruView?.visibility = if (it.getBoolean(ARG_HAS_DRIVE_THRU)) View.VISIBLE else View.GONE

            binding?.curbsideView?.visibility = if (it.getBoolean(ARG_HAS_CURBSIDE)) View.VISIBLE else View.GONE

            binding?.walkupView?.visibility = if (it.getBoolean(ARG_HAS_WALKUP)) View.VISIBLE else View.GONE

            // Example: has_curbside true with is_curbside_available false leaves the curbside row
            // shown at half opacity with the closed label, while has_curbside false hides it and
            // its availability flag is ignored; the three blocks below follow the same pattern.
            binding?.curbsideView?.let { curbsideView ->
                if (curbsideView.visibility == View.VISIBLE && !it.getBoolean(ARG_IS_CURBSIDE_AVAILABLE)) {
                    curbsideView.alpha = 0.5f

                    binding?.curbsideLabel?.text = getString(R.string.curbsidePickupClosedCaps)
                }
            }

            binding?.walkinView?.let { walkinView ->
                if (walkinView.visibility == View.VISIBLE && !it.getBoolean(ARG_IS_WALKIN_AVAILABLE)) {
                    walkinView.alpha = 0.5f

                    binding?.walkinLabel?.text = getString(R.string.walkinPickupClosedCaps)
                }
            }

            binding?.walkupView?.let { walkupView ->
                if (walkupView.visibility == View.VISIBLE && !it.getBoolean(ARG_IS_WALKUP_AVAILABLE)) {
                    walkupView.alpha = 0.5f

                    binding?.walkupLabel?.text = getString(R.string.walkupPickupClosedCaps)
                }
            }

            binding?.driveThruView?.let { driveThruView ->
                if (driveThruView.visibility == View.VISIBLE && !it.getBoolean(ARG_IS_DRIVE_THRU_AVAILABLE)) {
                    driveThruView.alpha = 0.5f

                    binding?.driveThruLabel?.text = getString(R.string.driveThruClosedCaps)
                }
            }
        }

        activity?.let {
            // The safe cast passes null when headingView is not a TextView, and the call is
            // skipped when the fragment has no activity.
            AccessibilityUtils.setHeading(it, binding?.container?.headingView as? TextView)
        }

        // The task is posted only when accessibility is enabled, and nothing here removes it, so
        // its body relies on null-safe access to binding and activity.
        if (AccessibilityUtils.isAccessibilityEnabled(appContext)) {
            // Once the sheet has settled, expose the dismiss button and heading to accessibility services again
            Handler(Looper.getMainLooper()).postDelayed({
                binding?.container?.dismissButton?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                binding?.container?.dismissButton?.contentDescription = activity?.getString(R.string.dropDownDismissButton)
                binding?.container?.headingView?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                this.activity?.let {
                    AccessibilityUtils.setHeading(it, binding?.container?.headingView as? TextView)
                }
            }, 3000)
        }
    }

    private fun onChangePickupType(pickupType: PickupSettings.PickupType) {
        // Dismisses before notifying the listener, and allows state loss so the dismissal does not
        // fail if the host has already saved its state.
        dismissAllowingStateLoss()

        listener.onPickupTypeSelected(pickupType)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Runs on every dismissal path, so one event is logged whether a new type was picked, the
        // current type was tapped again or the header close was used.
        AnalyticsTracker.getInstance(appContext).trackEvent(
            AnalyticsTracker.Event.CHECKOUT_CHANGE_PICKUP_METHOD,
        )
    }

    /**
     * Each method compares the current settings pickup type with its own option. A different
     * option goes to onChangePickupType, while tapping the current option only closes the sheet
     * and notifies no listener. The walk-in, walk-up and drive-thru methods also store the new
     * type in the settings first. The comparison uses PickupOptions.PickupType, and the listener
     * receives the matching PickupSettings.PickupType.
     */
    inner class PickupSelectionHandler {
        fun onWalkinSelected(view: View) {
            if (DunkinSettingsManager.settings.pickupType != PickupOptions.PickupType.WALKIN) {
                DunkinSettingsManager.settings.pickupType = PickupOptions.PickupType.WALKIN

                onChangePickupType(PickupSettings.PickupType.WALKIN)
            } else {
                dismissAllowingStateLoss()
            }
        }

        fun onWalkupSelected(view: View) {
            if (DunkinSettingsManager.settings.pickupType != PickupOptions.PickupType.WALKUP) {
                DunkinSettingsManager.settings.pickupType = PickupOptions.PickupType.WALKUP

                onChangePickupType(PickupSettings.PickupType.WALKUP)
            } else {
                dismissAllowingStateLoss()
            }
        }

        fun onCurbsideSelected(view: View) {
            if (DunkinSettingsManager.settings.pickupType != PickupOptions.PickupType.CURBSIDE) {
                onChangePickupType(PickupSettings.PickupType.CURBSIDE)
            } else {
                dismissAllowingStateLoss()
            }
        }

        fun onDriveThruSelected(view: View) {
            if (DunkinSettingsManager.settings.pickupType != PickupOptions.PickupType.DRIVETHRU) {
                DunkinSettingsManager.settings.pickupType = PickupOptions.PickupType.DRIVETHRU

                onChangePickupType(PickupSettings.PickupType.DRIVETHRU)
            } else {
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Configures the modal header with a title that is always shown and a visible close button.
     * Closing goes through dismissAllowingStateLoss, so onDismiss still logs its event.
     */
    inner class DropdownHeader : ModalHeader() {
        override fun isTitleVisible(): Boolean {
            return true
        }

        override fun getTitle(): String {
            return appContext.getString(R.string.changePickupMethodCaps)
        }

        override fun isCloseButtonVisible(): Boolean {
            return true
        }

        override fun dismissComponent() {
            dismissAllowingStateLoss()
        }
    }

    companion object {
        /**
         * The keys are private, so newInstance is the only code here that writes these arguments
         * and onViewCreated the only code that reads them.
         */
        private const val ARG_HAS_WALKIN = "has_walkin"
        private const val ARG_HAS_WALKUP = "has_walkup"
        private const val ARG_HAS_DRIVE_THRU = "has_drive_thru"
        private const val ARG_HAS_CURBSIDE = "has_curbside"

        private const val ARG_IS_WALKIN_AVAILABLE = "is_walkin_available"
        private const val ARG_IS_WALKUP_AVAILABLE = "is_walkup_available"
        private const val ARG_IS_CURBSIDE_AVAILABLE = "is_curbside_available"
        private const val ARG_IS_DRIVE_THRU_AVAILABLE = "is_drive_thru_available"

        /**
         * Reads all eight provider answers once, at creation, so later changes in the provider are
         * not reflected. Storing them in arguments lets the fragment framework restore them when
         * the fragment is recreated.
         */
        fun newInstance(provider: PickupOptionsProvider): CheckoutChoosePickupDropdownModalFragment {
            return CheckoutChoosePickupDropdownModalFragment().apply {
                arguments = bundleOf(
                    ARG_HAS_WALKIN to provider.hasWalkin(),
                    ARG_HAS_WALKUP to provider.hasWalkup(),
                    ARG_HAS_DRIVE_THRU to provider.hasDriveThru(),
                    ARG_HAS_CURBSIDE to provider.hasCurbside(),
                    ARG_IS_WALKIN_AVAILABLE to provider.isWalkinAvailable(),
                    ARG_IS_WALKUP_AVAILABLE to provider.isWalkupAvailable(),
                    ARG_IS_CURBSIDE_AVAILABLE to provider.isCurbsideAvailable(),
                    ARG_IS_DRIVE_THRU_AVAILABLE to provider.isDriveThruAvailable(),
                )
            }
        }
    }
}
