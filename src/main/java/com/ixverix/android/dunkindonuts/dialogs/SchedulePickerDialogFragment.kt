/*
 * Shows a bottom sheet with two linked wheels, one for the day and one for the time, where the
 * user picks a pickup slot. The choice is reported through callbacks that are set before the sheet
 * is shown. newInstance packs the slot data and presets into arguments. The view model is built
 * lazily from those arguments and then seeded by loadArguments in onViewCreated. Turning the day
 * wheel reloads the time wheel, and on the day of an existing order that order's time is merged
 * into the list by insertSorted. Each wheel change refreshes the title and the confirm button, and
 * both confirm and cancel dismiss the sheet.
 */
package com.ixverix.android.dunkindonuts.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.ixverix.android.sdk.cart.order.SlotData
import com.dunkinbrands.otgo.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import common.AnalyticsManager
import o.DateUtils
import common.ExceptionLogger
import common.SchedulePickerBinding
import common.SchedulePickerViewModel
import common.SchedulePickerViewModelFactory
import o.StoreManager

class SchedulePickerDialogFragment : BottomSheetDialogFragment() {

    /**
     * Read from the isSlotExpiredPickZeroIndex argument and passed to the view model whenever the
     * starting time index is computed.
     */
    private var isSlotExpired = false
    /**
     * Receives viewModel.getSelectedSlot() on confirm, while onLabelConfirmed receives the visible
     * label; neither runs when a disabled-ordering message is configured.
     */
    private var onSlotSelected: ((String) -> Unit)? = null
    private var onLabelConfirmed: ((String) -> Unit)? = null
    /**
     * Empty unless given; trackAsapModal sends it as the screen of the ASAP modal event.
     */
    private var screenName: String? = null
    private var slotData: SlotData? = null
    private var onError: ((String?) -> Unit)? = null
    private var pickupPreset: String? = null
    private var pickupTime: String? = null

    /**
     * When true, restoreSelection ignores the preset, the time wheel starts at the today offset,
     * and the ASAP description uses the checkout wording.
     */
    private var checkout = false
    /**
     * Set in onCreateView and cleared in onDestroyView, so every binding?. call made after the
     * view is gone does nothing.
     */
    private var binding: SchedulePickerBinding? = null

    /**
     * Created on first access by the factory below, which reads the arguments, so the fragment
     * must carry them before viewModel is touched.
     */
    private val viewModel: SchedulePickerViewModel by viewModels(
        factoryProducer = { getScheduleViewModelFactory() }
    )

    fun setOnLabelConfirmed(onLabelConfirmed: (String) -> Unit) {
        this.onLabelConfirmed = onLabelConfirmed
    }

    fun setOnSlotSelected(onSlotSelected: (String) -> Unit) {
        this.onSlotSelected = onSlotSelected
    }

    fun setOnError(onError: (message: String?) -> Unit) {
        this.onError = onError
    }

    /** A message to show the user (the same channel as [setOnError]). */
    fun setOnPopupMessage(onPopupMessage: (message: String?) -> Unit) {
        // Writes the same onError field as setOnError, so whichever of the two is called last is
        // the one invoked.
        this.onError = onPopupMessage
    }

    /** Told the label of the day row each time the user turns the day picker. */
    fun setOnDaySelected(onDaySelected: (String) -> Unit) {
        this.onDaySelected = onDaySelected
    }

    private var onDaySelected: ((String) -> Unit)? = null

    companion object {

        val TAG = SchedulePickerDialogFragment::class.simpleName

        @JvmStatic
        fun getFragmentTag(): String? = TAG

        /**
         * maxTime has no default and must be supplied; every other option falls back to an empty
         * string or false.
         */
        fun newInstance(data: SlotData, pickupPreset: String = "", pickupTime: String = "",
                        screenName: String = "", isSlotExpiredPickZeroIndex: Boolean = false, checkout: Boolean = false, maxTime: Int): SchedulePickerDialogFragment {
            val fragment = SchedulePickerDialogFragment()
            fragment.arguments = bundleOf("slot_data" to data, "pickupPreset" to pickupPreset, "pickupTime" to pickupTime, "screenName" to screenName, "isSlotExpiredPickZeroIndex" to isSlotExpiredPickZeroIndex, "checkout" to checkout, "maxTime" to maxTime)
            return fragment
        }
    }

    private fun getScheduleViewModelFactory(): ViewModelProvider.Factory {
        // Throws if slot_data is absent; maxTime reads as 0 when its key is missing.
        val slotData = arguments?.getParcelable<SlotData>("slot_data")!!
        val maxTime = arguments?.getInt("maxTime")
        return SchedulePickerViewModelFactory(slotData, maxTime, DunkinSettingsManager.getInstance().getScheduleOrderTimeInterval(),
            DunkinSettingsManager.getInstance().getFirstSlotExceedingMaxTimeSkipCount())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = SchedulePickerBinding.inflate(inflater)
        binding?.lifecycleOwner = this
        return binding?.root
    }

    private fun loadArguments() {
        // A missing string becomes an empty string, so the later isNullOrEmpty checks treat an
        // absent preset and an empty one alike.
        this.pickupPreset = arguments?.getString("pickupPreset") ?: ""
        this.pickupTime = arguments?.getString("pickupTime") ?: ""
        this.slotData = arguments?.getParcelable("slot_data")
        this.screenName = arguments?.getString("screenName") ?: ""
        this.isSlotExpired = arguments?.getBoolean("isSlotExpiredPickZeroIndex") ?: false
        this.checkout = arguments?.getBoolean("checkout") ?: false
        // This is the first access to viewModel in onViewCreated, so it builds the view model
        // before seeding it with the saved time and preset.
        viewModel.initSelection(pickupTime, pickupPreset)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // Must run before the wheels are set up, because restoreSelection and updateDescription
        // read the fields it fills.
        loadArguments()

        binding?.let { binding ->
            binding.cancelButton.setOnClickListener(this::onCancelClicked)
            binding.confirmButton.setOnClickListener(this::onConfirmClicked)

            binding.timePicker.minValue = 0

            binding.presetPicker.run {
                val dayLabels = viewModel.getDayLabels()
                // The day wheel's range follows the day labels; turning wrapping off stops a
                // scroll from the last day jumping back to the first.
                maxValue = dayLabels.lastIndex
                displayedValues = dayLabels
                wrapSelectorWheel = false

                setOnValueChangedListener(this@SchedulePickerDialogFragment::onPresetChanged)
                binding.timePicker.setOnValueChangedListener(this@SchedulePickerDialogFragment::onTimeChanged)
            }
        }

        // Day 0 is loaded first so the time wheel has a range even when restoreSelection keeps the
        // first day; restoreSelection may then reload day 1.
        loadTimeSlots(0)
        restoreSelection()
        updateDescription()
    }

    /**
     * Acts only when an existing order has a non-empty display time. While the selection equals
     * that ordered time, the confirm button and time text turn gray and confirm stops taking
     * clicks; without an existing order the button is left as it is.
     */
    private fun updateConfirmButton() {

        val orderedTime = viewModel.getDisplayTime()

        if (viewModel.hasExistingOrder() && orderedTime.length > 0) {
            binding?.confirmButton?.let { button ->

                val selection = currentSelection()

                if (selection.contentEquals(orderedTime)) {
                    button.setTextColor(button.resources.getColor(R.color.disabled_gray, null))
                    button.isClickable = false
                    binding?.run {
                        timePicker.setTextColor(resources.getColor(R.color.disabled_gray, null))
                    }
                } else {
                    button.setTextColor(button.resources.getColor(R.color.primary_dark, null))
                    button.isClickable = true
                    binding?.run {
                        timePicker.setTextColor(resources.getColor(R.color.black, null))
                    }
                }
            }
        }
    }

    private fun updateDescription() {
        binding?.run {
            titleText?.apply {
                // The label "ASAP" picks between the checkout and change-time wording; any other
                // label gets the default description.
                text = if (currentSelection().contentEquals("ASAP")) {
                    if (checkout)
                        getText(R.string.pickup_time_description_asap)
                    else
                        getText(R.string.pickup_time_change_time_description)
                } else {
                    getText(R.string.pickup_time_description)
                }
            }
        }
    }

    /**
     * Called each time the time wheel lands on ASAP, so one session can log several events;
     * storeId is null when no store is selected.
     */
    private fun trackAsapModal() {
        screenName?.let { currentScreenName ->
            val storeId = StoreManager.getInstance().getSelectedStore()?.getStoreId()?.toString()
            AnalyticsManager.getInstance(context).trackModalEvent(
                currentScreenName,
                AnalyticsManager.ModalType.ASAP_ORDER_MODAL.toString(),
                storeId
            )
        }

    }

    /**
     * Setting a NumberPicker value in code does not fire its change listener, so this method calls
     * updateConfirmButton itself and onDaySelected is not told about the restored day.
     */
    private fun restoreSelection() {
        var dayIndex = 0
        //preset for picker
        if (!checkout && !pickupPreset.isNullOrEmpty()) {
            // "Tomorrow" maps to day 1 only when the view model has more than one day; otherwise
            // day 0 is reloaded and kept, and any other preset leaves day 0.
            if (pickupPreset?.contentEquals("Tomorrow") == true) {
                if (viewModel.getDayCount() > 1) {
                    dayIndex = 1
                }
                loadTimeSlots(dayIndex)
                binding?.presetPicker?.value = dayIndex
            }
        }
        // With no saved time, or at checkout, the wheel starts at the today offset; otherwise the
        // saved time is looked up within the chosen day.
        if (pickupTime.isNullOrEmpty() || checkout) {
            binding?.timePicker?.value = viewModel.getTodayOffset(isSlotExpired, pickupPreset)
        } else {
            binding?.timePicker?.value = viewModel.getTimeIndex(dayIndex, pickupTime ?: "", isSlotExpired)
        }

        updateConfirmButton()
    }

    private fun onPresetChanged(p0: NumberPicker?, old: Int, new: Int) {
        // After reloading the time wheel, the new day's label is passed to onDaySelected only when
        // the index falls within the labels.
        loadTimeSlots(new)
        viewModel.getDayLabels().getOrNull(new)?.let { onDaySelected?.invoke(it) }
        updateDescription()
        updateConfirmButton()
    }

    private fun onTimeChanged(p0: NumberPicker?, old: Int, new: Int) {
        updateDescription()
        updateConfirmButton()
        if (currentSelection().contentEquals("ASAP")) {
            trackAsapModal()
        }
    }

    /**
     * On the day of an existing order, the ordered time is merged in and insertSorted sets the
     * selected index. An empty list leaves the wheel and the displayed times from the previous day
     * untouched.
     */
    private fun loadTimeSlots(day: Int) {

        var values = viewModel.getTimeSlots(day)

        if (viewModel.hasExistingOrder() && day == viewModel.getOrderDayIndex() && viewModel.getDisplayTime().length > 0) {
            values = insertSorted(values, viewModel.getDisplayTime(), day)
        }

        if (values.isNotEmpty()) {

            viewModel.setDisplayedTimes(values)

            binding?.timePicker?.run {
                // Clearing the old labels before the range changes keeps the picker from reading
                // the old array against the new maxValue.
                displayedValues = null
                minValue = 0
                maxValue = viewModel.getDisplayedTimes().lastIndex
                displayedValues = viewModel.getDisplayedTimes()
                wrapSelectorWheel = false
            }
        }
    }

    /**
     * Both indexes are null once the view is destroyed; the view model turns them into the shown
     * label that is compared with "ASAP" and the ordered time.
     */
    private fun currentSelection(): String {
        val presetIndex = binding?.presetPicker?.value
        val timeIndex = binding?.timePicker?.value

        return viewModel.getSelectionLabel(presetIndex, timeIndex, isOrderable = true)
    }

    // Puts the existing order time into the slot list in time order and selects it
    private fun insertSorted(times: Array<String>, orderedTime: String, day: Int): Array<String> {

        // Works on a copy, so the caller's array is not changed.
        val futureTimes = times.toMutableList()
        try {
            val orderedTimeObj = DateUtils.parseHttpDate(orderedTime)
            // An ordered time already in the list is only selected, not added a second time.
            if (futureTimes.contains(orderedTime)) {
                viewModel.setSelectedIndex(futureTimes.indexOf(orderedTime))
            } else if (futureTimes.size == 1) {
                futureTimes.add(1, orderedTime)
                viewModel.setSelectedIndex(futureTimes.indexOf(orderedTime))
            } else {
                // On day 0 comparison starts at index 1, so the first entry there is never parsed.
                for (i in (if (day == 0) 1 else 0)..futureTimes.size + 1) {

                    // Each step compares the ordered time with entry i (A) and its successor (B).
                    // For example, on day 1 with [t0, t1, t2] and t0 < ordered < t1, step i = 0
                    // inserts at 1, giving [t0, ordered, t1, t2].
                    val futureTimeObjA = DateUtils.parseHttpDate(futureTimes[i])
                    val futureTimeObjB =
                        if ((i + 1) == futureTimes.size) {
                            // A time later than the last entry is appended at the end and returns
                            // at once.
                            if (orderedTimeObj!! > futureTimeObjA) {
                                futureTimes.add((i + 1), orderedTime)
                                viewModel.setSelectedIndex(futureTimes.indexOf(orderedTime))
                                return futureTimes.toTypedArray()
                            }
                            futureTimeObjA
                        } else {
                            DateUtils.parseHttpDate(futureTimes[i + 1])!!
                        }

                    // An ordered time earlier than entry i goes before it. On day 0, where i
                    // starts at 1, that lands just after the first entry, so [x, t1, t2] with
                    // ordered < t1 becomes [x, ordered, t1, t2].
                    if (orderedTimeObj!! < futureTimeObjA) {
                        if (day == 0) {
                            futureTimes.add(i, orderedTime)
                        } else {
                            futureTimes.add(i, orderedTime)
                        }
                        break
                    } else if (orderedTimeObj > futureTimeObjA) {
                        if (orderedTimeObj < futureTimeObjB) {
                            futureTimes.add(i + 1, orderedTime)
                            break
                        }
                    }
                }
                // The selected index is found by indexOf after insertion, so it points at the
                // ordered time's final position.
                viewModel.setSelectedIndex(futureTimes.indexOf(orderedTime))
            }
            return futureTimes.toTypedArray()
        } catch (e: Exception) {
            // A parse failure, or a null parse result hit by !!, is logged here, and the list as
            // built so far is returned.
            ExceptionLogger.logException(e)
        }
        return futureTimes.toTypedArray()
    }

    private fun onCancelClicked(view: View) {
        // Closes the sheet without calling any callback.
        dismissAllowingStateLoss()
    }

    private fun onConfirmClicked(v: View) {

        // The on-the-go message is checked before the menu message; either one, when non-empty,
        // goes to onError instead of to the selection callbacks.
        val onTheGoTileErrorMsg = DunkinSettingsManager.getInstance().getDisabledOnTheGoOrderingTileError()

        if (onTheGoTileErrorMsg.isNullOrEmpty()) {
            val menuTileErrorMsg = DunkinSettingsManager.getInstance().getDisabledMenuTileError()
            if (menuTileErrorMsg.isNullOrEmpty()) {
                val displayTime = currentSelection()
                // The slot is sent before the label, and ASAP is turned off in the view model only
                // after both callbacks have run.
                onSlotSelected?.invoke(viewModel.getSelectedSlot())
                onLabelConfirmed?.invoke(displayTime)
                viewModel.setAsapEnabled(false)
            } else {
                onError?.invoke(menuTileErrorMsg)
            }
        } else {
            onError?.invoke(onTheGoTileErrorMsg)
        }

        // Runs on every path, whether or not an error message was sent.
        dismissAllowingStateLoss()
    }
}

/** The picker's description line, when the layout has one. */
private val SchedulePickerBinding.titleText: android.widget.TextView?
    get() = root.findViewById(R.id.titleText)
