/*
 * Shows a full-height bottom sheet where the user picks store filters, up to a limit taken from
 * settings. onAttach keeps the context, onCreate reads the starting filter list from the
 * arguments, and onCreateView binds the layout before setting up the header, the list and the
 * observer, in that order. The adapter reports each change through onItemSelected. That method
 * stores the list and sets applyEnabled on the activity-scoped view model by comparing the list
 * with the saved filters. Tapping apply closes the sheet, sets applyClicked and passes the stored
 * list to the listener given through setFilterListener.
 */
package com.ixverix.android.dunkindonuts.fragments.stores

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.dunkinbrands.otgo.R
import com.dunkinbrands.otgo.databinding.FilterCustomizeBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import util.AccessibilityHelper
import common.ActionHandler
import common.AnalyticsManager
import common.FilterAdapter
import common.FilterSelectionListener
import common.HeaderClickHandler
import o.StoreFilter
import common.StoreFilterViewModel

class FilterBottomSheetFragment : BottomSheetDialogFragment(), FilterSelectionListener {

    /**
     * Scoped to the host activity, so applyEnabled and applyClicked are the same instances other
     * fragments of that activity observe.
     */
    private val viewModel: StoreFilterViewModel by activityViewModels()
    private var initialFilters: ArrayList<StoreFilter>? = null
    private var dunkinActivity: DunkinActivity? = null
    private var filterListener: FilterSelectionListener? = null
    private var zipCode: String = ""
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private var action: ActionHandler? = null
    /**
     * Last list reported by the adapter; stays null until onItemSelected runs, and apply then
     * forwards null.
     */
    private var currentFilters: List<StoreFilter>? = null
    /**
     * Set in onAttach and used for strings, the layout manager and analytics; reading it before
     * onAttach throws UninitializedPropertyAccessException.
     */
    private lateinit var weight: Context
    private lateinit var binding: FilterCustomizeBinding
    private val mainHandler = Handler(Looper.getMainLooper())

    companion object {
        // Argument keys read in onCreate.
        var FILTER_LIST = "filterList"
        var ZIP_CODE = "zipCode"
    }

    /**
     * Called when a fragment is first attached to its context.
     * {@link #onCreate(Bundle)} will be called after this.
     *
     * @param context context parameter holds the global information about your application environment.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        weight = context
    }

    /**
     * Creates a bottom sheet dialog that opens fully expanded and is dismissed once it gets hidden.
     *
     * @param savedInstanceState If the dialog is being re-created, this
     * Bundle contains the same Bundle that
     * was passed to {@link #onSaveInstanceState(Bundle)}.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(weight, theme).apply {
        setOnDismissListener { dismissAllowingStateLoss() }
        // Runs once the dialog is shown, when the design_bottom_sheet view can be found.
        setOnShowListener {
            val dialog = it as BottomSheetDialog
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.let { view ->
                bottomSheetBehavior = BottomSheetBehavior.from(view)
                val layoutParams = view.layoutParams
                // Stretching the sheet to MATCH_PARENT and forcing STATE_EXPANDED makes it open at
                // full height instead of a partial peek.
                layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
                view.layoutParams = layoutParams
                bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
                val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Swiping the sheet fully down hides it; dismissing here ends the fragment
                        // as well.
                        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                            dismissAllowingStateLoss()
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    }
                }
                bottomSheetBehavior!!.addBottomSheetCallback(bottomSheetCallback)
            }
        }
        // requireActivity throws when the fragment is detached, so inflation and the rounded
        // background are skipped in that case.
        if (activity != null) {
            setContentView(requireActivity().layoutInflater.inflate(R.layout.filter_customize_sheet, null, false))
            val container = window?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            container?.setBackgroundResource(R.drawable.rounded_dialog)
        }
    }

    /**
     * In this method We are initialising objects,
     * instances and data required in our fragment.
     *
     * @param savedInstanceState object is a reference to a Bundle object that is passed into the onCreate method
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dunkinActivity = activity as DunkinActivity?
        action = ActionHandler()
        // Unchecked cast; the result is null when the argument is absent and is passed to the view
        // model as it is.
        initialFilters = arguments?.getSerializable(FILTER_LIST) as ArrayList<StoreFilter>?
        arguments?.getString(ZIP_CODE)?.let { zipCodeValue ->
            zipCode = zipCodeValue
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.filter_customize_sheet, container, false)
        binding.apply {
            handler = HeaderHandler()
        }
        // binding must already be assigned, because every init step reads it.
        init()
        return binding.root
    }

    private fun init() {
        initHeader()
        initFilters()
        initObserver()
    }

    private fun initFilters() {
        // The same maximum is shown in the header text and given to the adapter.
        val maximumSearchFiltersCount = DunkinSettingsManager.settings.maximumSearchFiltersCount
        with(binding) {
            filterCountText.text = String.format(weight.getString(R.string.selectUpToFilters), maximumSearchFiltersCount)
            recyclerView.layoutManager = LinearLayoutManager(weight, LinearLayoutManager.VERTICAL, false)

            val updatedList= viewModel.getUpdatedMoreFilterList(initialFilters)
            recyclerView.adapter =
                FilterAdapter(
                    maximumSearchFiltersCount,
                    updatedList,
                    this@FilterBottomSheetFragment
                )

            // Redraws the whole list 200 ms after setup; the handler uses the main looper, so the
            // redraw runs on the UI thread.
            mainHandler.postDelayed(Runnable {
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }, 200)
        }
    }

    /**
     * Left empty; this fragment reacts only through onItemSelected.
     */
    override fun moreFilter(filterList: List<StoreFilter>?) {

    }

    private fun initHeader() {
        with(binding) {
            header.clearButton.visibility = View.VISIBLE
            header.titleText.visibility = View.VISIBLE
            header.closeButton.contentDescription = getString(R.string.filter_content_description)
            AccessibilityHelper.setAccessibilityInfo(header.clearButton, "button", null, getString(R.string.clear))
            AccessibilityHelper.setAccessibilityHeading(header.closeButton, false)
            AccessibilityHelper.setAccessibilityHeading(filterCountText, false)
        }
    }
    /**
     * Receives the final selection when apply is tapped; if nothing is set, the selection is not
     * delivered anywhere.
     */
    fun setFilterListener(listener: FilterSelectionListener) {
        filterListener = listener
    }
    private fun initObserver() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed; null values
        // leave the button unchanged.
        viewModel.applyEnabled.observe(viewLifecycleOwner, Observer {
            it?.let {
                binding.applyButton.isEnabled = it
                AccessibilityHelper.setAccessibilityInfo(binding.applyLabel, "button", if (it) "enabled" else "disabled", getString(R.string.apply))
            }
        })
    }
    /**
     * Handler class to handle header title, left, clear and apply button click
     */
    inner class HeaderHandler : HeaderClickHandler() {

        /**
         * Closes without calling filterListener, so the current selection is dropped.
         */
        override fun leftButtonClick() {
            dismissComponent()
        }

        private fun dismissComponent() {
            dismissAllowingStateLoss()
        }

        override fun getTitle() = weight.getString(R.string.filter)

        /**
         * The cast holds because initFilters always installs a FilterAdapter. The analytics event
         * passes an empty string, 0.0 and the clear label.
         */
        override fun clearSelectedValues() {
            (binding.recyclerView.adapter as FilterAdapter).clear()
            AnalyticsManager.getInstance(weight).trackEvent(
                AnalyticsManager.Screens.FILTER_DRAWER.screenName,
                AnalyticsManager.Actions.SELECT_LOCATION.eventName,
                "",
                0.0,
                weight.getString(R.string.clear)
            )
        }
        /**
         * Not an override; it does nothing while the apply button is disabled. Dismissal comes
         * first, then applyClicked is set to true, then the listener gets position -1, the stored
         * list and false.
         */
        fun onCTAClick() {
            if (binding.applyButton.isEnabled) {
                dismissComponent()
                viewModel.applyClicked.value = true
                filterListener?.let { itf-> itf.onItemSelected(-1, currentFilters,false) }
            }
        }

    }

    override fun onItemSelected(
        selectedPosition: Int,
        filterList: List<StoreFilter>?,
        isItemSelectedFromLocationScreen: Boolean
    ) {
        // Called by the adapter on each change; the stored list is what apply later forwards.
        currentFilters = filterList
        // The saved selected list is used when it is non-empty; otherwise the filters of the saved
        // filter are used, and null is treated as an empty list below.
        val oldFilters = DunkinSettingsManager.settings.filterSelectedList.takeIf { it.isEmpty().not() }
            ?: DunkinSettingsManager.settings.filter?.filters

        // Apply is enabled only when isEqual reports a difference; for example, if nothing is
        // saved and the user clears everything, both sides are empty lists. postValue delivers the
        // change to the observer later on the main thread.
        viewModel.applyEnabled.postValue(!viewModel.isEqual(filterList?: mutableListOf(), oldFilters?: mutableListOf()))
        // Redraws every row so rows other than the changed one reflect the new selection.
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

}
