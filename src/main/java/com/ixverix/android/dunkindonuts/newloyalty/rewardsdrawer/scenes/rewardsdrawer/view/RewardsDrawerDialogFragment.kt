/*
 * Shows a bottom sheet where the user picks loyalty rewards to convert points into, then submits
 * the redemption through the view model. The factory stores the point balance and a deep-link flag
 * as arguments. onViewCreated reads them, gives the balance to the view model, subscribes to three
 * LiveData streams, shows empty lists under a loader and wires the convert button. The adapters
 * report the selected point sum through a callback that refreshes the label and the button. A
 * successful redemption dismisses the sheet, marks the history caches for reload and passes the
 * model, with titles filled in, to the redeem listener; errors appear in a banner.
 */
package com.ixverix.android.dunkindonuts.newloyalty.rewardsdrawer.scenes.rewardsdrawer.view

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.ixverix.android.dunkindonuts.dialogs.FragmentLoaderDialog
import com.ixverix.android.dunkindonuts.newloyalty.network.request.RedeemRewardRequest
import com.ixverix.android.dunkindonuts.newloyalty.network.request.RewardsSelected
import com.ixverix.android.dunkindonuts.newloyalty.rewardsdrawer.model.PointConversionModel
import com.dunkinbrands.otgo.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import common.ApiErrorParser
import app.RewardsDrawerBinding as DfRewardsDrawerBinding
import app.ErrorBannerHelper as ErrorDialogHelper
import common.LoyaltyManager
import shared.TransactionHistoryManager
import common.PointsHistoryManager
import shared.RewardsDrawerDismissListener as RewardDrawerCloseListener
import common.RewardItem
import common.RewardRedeemListener
import common.RewardsAdapter
import common.ApiError as RewardsApiError
import common.ApiErrorException as RewardsApiException
import o.RewardsList as RewardsCatalog
import common.RewardsDrawerAnalytics
import o.RewardsDrawerViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog as SheetDialog
import shared.logException

class RewardsDrawerDialogFragment : BottomSheetDialogFragment() {

    /**
     * Balance read from the arguments. It is passed to every adapter built here, and a negative
     * value is shown as "-" in the header.
     */
    private var totalPoints = 0
    /**
     * Sum last reported by an adapter through pointsSelectedListener. 0 keeps the convert button
     * disabled, and each newly built adapter receives the current value.
     */
    private var selectedPoints = 0
    /**
     * Not used here; it is only forwarded to the redeem listener on success.
     */
    private var navigatedFromDeepLink = false
    /**
     * Set by a hard cast in onAttach, so a host that is not a DunkinActivity throws
     * ClassCastException there.
     */
    private var dunkinActivity: DunkinActivity? = null
    private var binding: DfRewardsDrawerBinding? = null

    /**
     * Assigned in onAttach; any use before attachment throws UninitializedPropertyAccessException.
     */
    private lateinit var appContext: Context
    /**
     * Both listeners stay null until their setters are called, and a null listener means the
     * callback is skipped.
     */
    private var drawerListener: RewardDrawerCloseListener? = null
    private var redeemListener: RewardRedeemListener? = null

    /**
     * Holds only the converting-points adapter. The request, the analytics and the redeemed titles
     * all read selections from it, and the keep-earning adapter is never stored.
     */
    private var rewardsAdapter: RewardsAdapter? = null

    private val viewModel: RewardsDrawerViewModel by viewModels()

    /**
     * commitAllowingStateLoss lets the sheet be added even after the host has saved its state,
     * where commit would throw. Any exception is logged and swallowed, so the caller does not
     * crash but the sheet is not shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val transaction = manager.beginTransaction()
            transaction.add(this, tag)
            transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.logException()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        dunkinActivity = context as DunkinActivity
        appContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogThemeNoDefaultKeyboard)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet view only exists once the dialog is shown, so expanding is deferred to the
        // show listener.
        dialog.setOnShowListener { dialogInterface -> expandBottomSheet(dialogInterface) }
        return dialog
    }

    private fun expandBottomSheet(dialogInterface: DialogInterface) {
        // design_bottom_sheet is the Material container id. If it is not found, the sheet keeps
        // its default state.
        val bottomSheet =
            (dialogInterface as SheetDialog).findViewById<View>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val behaviour = BottomSheetBehavior.from(bottomSheet)
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including the one populateRedeemModel triggers after a
        // successful redemption.
        drawerListener?.onRewardDrawerCloseEvent()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the dialog fragment attaches the root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.df_rewards_drawer,
            container,
            false
        )
        dialog?.window?.run {
            // A transparent window lets the layout's own background shape show at the sheet edges.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the arguments must be read before applyTotalPoints and setupRewardsList
        // use totalPoints.
        readArguments()
        applyTotalPoints()
        observeViewModel()
        setupRewardsList()
        setupClickListeners()
        RewardsDrawerAnalytics.from(appContext).trackDrawerViewed()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            // Width is set in onStart because the window exists by then and is full width, with
            // height wrapping the content.
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // When the fragment returns to the foreground with a redemption pending, it shows the
        // loader and reloads the catalog. The loader stays until one of the observers calls
        // showRewardsContent.
        if (viewModel.isRedeemPending()) {
            hideRewardsContent()
            viewModel.loadCatalog(appContext)
        }
    }

    /**
     * Setup Views
     */
    /* region SetupViews */

    private fun readArguments() {
        // Missing arguments fall back to 0 points and false.
        totalPoints = arguments?.getInt(TOTAL_POINTS, 0) ?: 0
        navigatedFromDeepLink = arguments?.getBoolean(NAVIGATED_FROM_DEEPLINK, false) ?: false
    }

    private fun applyTotalPoints() {
        viewModel.pendingCount = totalPoints
    }

    private fun observeViewModel() {
        // Each of the three handlers first swaps the loader for the lists and then applies its
        // result.
        viewModel.authResult.observe(this) { onRewardsLoaded(it) }
        viewModel.errorLiveData.observe(this) { onRewardsError(it) }
        viewModel.pointConversionLiveData.observe(this) { onRedeemed(it) }
    }

    private fun onRewardsLoaded(rewardsData: RewardsCatalog) {
        showRewardsContent()
        populateRewards(rewardsData)
    }

    private fun onRewardsError(throwable: RewardsApiError) {
        showRewardsContent()
        showRewardsError(throwable)
    }

    private fun onRedeemed(model: PointConversionModel) {
        showRewardsContent()
        populateRedeemModel(model)
    }

    private fun setupRewardsList() {
        showStubLoader()
        showPointsSelectedUi()
        updateSelectedPointsLabel()
        // An empty catalog hides both groups and sets the "unlock rewards" title. rewardsAdapter
        // stays null here, so nothing can be redeemed until a real catalog arrives.
        val listForContentRuby = mutableListOf<RewardItem>()
        val listForContentSelect = mutableListOf<RewardItem>()
        populateRewards(RewardsCatalog(listForContentRuby, listForContentSelect))
    }

    private fun setupClickListeners() {
        binding?.convertPointsButton?.setOnClickListener { onRedeemClicked(it) }
    }

    // endregion SetupViews

    /**
     * Buisness Logic
     */
    /* region BuisnessLogic */

    private fun onRedeemClicked(view: View) {
        hideRewardsContent()
        // Analytics receive the items with a positive count and the point sum as a string. The
        // item list is null when no adapter exists.
        RewardsDrawerAnalytics.from(appContext).trackConvertPoints(
            rewardsAdapter?.items
                ?.filter { it.selectedCount() > 0 }, selectedPoints.toString()
        )
        viewModel.redeem(
            appContext,
            buildRedeemRequest()
        )
    }

    private fun buildRedeemRequest(): RedeemRewardRequest {
        val effectiveDate = RewardsDrawerViewModel.effectiveDate()
        val selections = selectedRewards()
        return RedeemRewardRequest(effectiveDate, selections)
    }

    private fun selectedRewards(): List<RewardsSelected> {
        // Only items with a positive count are kept. For example, A with 2 and B with 0 gives
        // [RewardsSelected(A id, 2)]. With no adapter, the result is an empty list.
        return rewardsAdapter?.items?.filter { it.selectedCount() > 0 }
            ?.map { RewardsSelected(it.rewardId(), it.selectedCount()) }
            ?: emptyList()
    }

    private fun populateRedeemModel(
        model: PointConversionModel
    ) {
        // Dismissing first fires onDismiss and the drawer listener. The cache flags and the
        // timestamp reset below then run whether or not the fragment is still attached.
        dismissAllowingStateLoss()
        TransactionHistoryManager.getInstance().setReloadTransactionHistory(true)
        PointsHistoryManager.getInstance().setReloadPointsHistory(true)
        LoyaltyManager.getInstance().setLoyaltyRetrievedTimestamp(0L)
        // A detached fragment stops here, so the analytics and the redeem listener are skipped.
        if (activity == null || activity?.supportFragmentManager == null) {
            return
        }
        val modelUpdated = populateSelectedTitles(model)
        // The redeemed event is tracked only when the updated model returns a non-null title.
        modelUpdated.redeemedTitle()?.run {
            RewardsDrawerAnalytics.from(appContext).trackRewardRedeemed(this)
        }

        redeemListener?.onRewardRedeemedSuccessfully(modelUpdated, navigatedFromDeepLink)
    }

    // Fills the model with the titles of the selected rewards that were redeemed.
    private fun populateSelectedTitles(model: PointConversionModel): PointConversionModel {
        // The label stays "" unless labels are enabled and a selected item's id equals the model's
        // rewardId; the last match wins.
        var rewrdLabel = ""
        // This local list of items shadows the selectedPoints field.
        val selectedPoints = rewardsAdapter?.items?.filter { it.selectedCount() > 0 }
        if (!selectedPoints.isNullOrEmpty() && !model.isLabelDisabled()) {
            selectedPoints.forEach { item ->
                if (model.rewardId() == item.rewardId())
                    rewrdLabel = item.model?.title ?: ""
            }
        }

        // The list is null only when no adapter exists; then the selected titles are left
        // unchanged, while the label is still set.
        if (selectedPoints != null) {
            model.updateSelectedTitles(joinSelectedTitles(selectedPoints, model))
        }
        model.updateRewardLabel(rewrdLabel)
        return model

    }

    // Comma-separated titles of the selected rewards whose ids are in the model; null when none match.
    private fun joinSelectedTitles(
        selectedPoints: List<RewardItem>,
        model: PointConversionModel
    ): String? {
        var rewardTitle: String? = null
        // For selected items A(id 1), B(id 2) and C(id 3) with model ids {1, 3}, the result is
        // "A,C". A comma separates each match from the one before it.
        selectedPoints.forEach { item ->
            if (model.rewardIds().any { it == item.rewardId() }) {
                // A missing title adds an empty string, so with A titled and C untitled the result
                // is "A,".
                val selectedTitle = item.model?.title ?: ""
                rewardTitle = (rewardTitle?.let { "$it," } ?: "") + selectedTitle
            }
        }
        return rewardTitle

    }

    // endregion BuisnessLogic

    /**
     * UI
     */
    /* region UI */

    private fun showStubLoader() {
        childFragmentManager.beginTransaction().apply {
            // The loader fragment fills loaderRewardDrawer and goes on the child back stack.
            replace(R.id.loaderRewardDrawer, FragmentLoaderDialog.newInstance(null, null))
            addToBackStack(null)
            commitAllowingStateLoss()
        }
    }

    private fun populateRewards(rewardsData: RewardsCatalog) {
        binding?.convertPointGroup?.apply {
            // A non-empty converting list replaces rewardsAdapter with a new adapter, which
            // discards selections made in the previous one.
            if (rewardsData.convertingPointList().isNotEmpty()) {
                rewardsAdapter = RewardsAdapter(
                    appContext,
                    rewardsData.convertingPointList(),
                    selectedPoints,
                    totalPoints,
                    false,
                    pointsSelectedListener
                )
                binding?.let { it.keepEarningPointsTitle?.text = getString(R.string.keep_earning_points_to_unlock_more) }
                visibility = View.VISIBLE
            } else {
                binding?.let { it.keepEarningPointsTitle?.text = getString(R.string.keep_earning_points_to_unlock_rewards) }
                visibility = View.GONE
            }
        }
        // The converting list gets an adapter only once one has been built.
        rewardsAdapter?.let { binding?.convertPointList?.adapter = it }
        binding?.keepEarningPointsGroup?.apply {
            if (rewardsData.keepEarningPointsList().isNotEmpty()) {
                // The fifth argument is true only when there is nothing to convert. This adapter
                // is not kept, so its selections never reach the request.
                binding?.keepEarningPointsList?.adapter =
                    RewardsAdapter(
                        appContext,
                        rewardsData.keepEarningPointsList(),
                        selectedPoints,
                        totalPoints,
                        rewardsData.convertingPointList().isEmpty(),
                        pointsSelectedListener
                    )
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
    }

    /**
     * One callback is shared by both adapters. It is a property, so it exists before
     * populateRewards first runs.
     */
    private val pointsSelectedListener: (Int) -> Unit = { updatedPoints ->
        onPointsSelected(updatedPoints)
    }

    private fun onPointsSelected(updatedPoints: Int) {
        this.selectedPoints = updatedPoints
        updateSelectedPointsLabel()
        updateRedeemButton()
        // Any non-zero sum enables the button.
        binding?.convertPointsButton?.isEnabled = selectedPoints != 0
    }

    private fun updateSelectedPointsLabel() {
        binding?.run {
            setConvertingPointsText(selectedPoints.toString())
            convertingPointsView.contentDescription = "$selectedPoints Points Selected"
        }
    }

    private fun updateRedeemButton() {
        binding?.convertPointsButton?.run {
            // A sum of 0 or above 9999 shows the plain label. For example, 500 shows the formatted
            // label with 500, and 12000 shows the plain one.
            if (selectedPoints > 9999 || selectedPoints == 0) {
                text = getString(R.string.convert_points)
                contentDescription =  getString(R.string.convert_points)
            } else {
                val buttonText =  getString(R.string.convert_points_figure, selectedPoints)
                text = buttonText
                contentDescription = buttonText
            }
        }
    }

    private fun showPointsSelectedUi() {
        binding?.run {
            // A negative balance is shown as "-", and the same text feeds the content description.
            val pointsTitle = if (totalPoints < 0) "-" else totalPoints.toString()
            setTotalPointsText(pointsTitle)
            totalPointsView.contentDescription = "Total Number of point " + pointsTitle
        }
    }

    /**
     * The lists are hidden and the loader frame is shown; showRewardsContent reverses both.
     */
    private fun hideRewardsContent() {
        binding?.run {
            convertPointList.visibility = View.GONE
            keepEarningPointsList.visibility = View.GONE
            loaderFrame.visibility = View.VISIBLE
        }
    }

    private fun showRewardsContent() {
        binding?.run {
            convertPointList.visibility = View.VISIBLE
            keepEarningPointsList.visibility = View.VISIBLE
            loaderFrame.visibility = View.GONE
        }
    }

    private fun showRewardsError(throwable: RewardsApiError) {
        val errorHandler = ErrorDialogHelper()
        // A non-null message with a status other than "404" shows the server message, or
        // cantConnect if that message is empty. A null message, a "404" status or any other error
        // type shows the generic text with the fixed catalog error code.
        val error = ApiErrorParser.parse(throwable, activity)
        if (error is RewardsApiException) {
            val filenetError = error.error()
            if (filenetError.message != null && ((filenetError.status == null) || (filenetError.status != "404"))
            ) {
                if (!TextUtils.isEmpty(filenetError.message)) {
                    errorHandler.showError(
                        appContext,
                        binding?.pointsTitle,
                        getString(R.string.view_rewards_new_loyalty),
                        filenetError.message,
                        filenetError.errorCode
                    )
                } else {
                    showRewardsErrorMessage(
                        errorHandler,
                        getString(R.string.cantConnect),
                        filenetError.errorCode
                    )
                }
            } else {
                showRewardsErrorMessage(
                    errorHandler,
                    getString(R.string.errorGeneric),
                    "REWARD_CATALOG_CATEGORIES_API_ERROR"
                )
            }
        } else {
            showRewardsErrorMessage(
                errorHandler,
                getString(R.string.errorGeneric),
                "REWARD_CATALOG_CATEGORIES_API_ERROR"
            )
        }
    }

    /**
     * Every banner is anchored on pointsTitle and uses the view-rewards title.
     */
    private fun showRewardsErrorMessage(errorHandler: ErrorDialogHelper, message: String, code: String?) {
        errorHandler.showError(
            appContext,
            binding?.pointsTitle,
            getString(R.string.view_rewards_new_loyalty),
            message,
            code
        )
    }

    // endregion UI

    fun setDrawerListener(listener: RewardDrawerCloseListener) {
        // These listeners are plain fields, not arguments, so a recreated fragment has none until
        // they are set again.
        drawerListener = listener
    }

    fun setRedeemListener(listener: RewardRedeemListener) {
        redeemListener = listener
    }

    companion object {
        /**
         * Bundle keys shared by newInstance and readArguments.
         */
        private const val TOTAL_POINTS = "TotalPoint"
        private const val NAVIGATED_FROM_DEEPLINK = "NavigatedFromDeepLink"

        fun newInstance(
            totalPoints: Int,
            navigatedFromDeepLink: Boolean
        ): RewardsDrawerDialogFragment = RewardsDrawerDialogFragment().apply {
            arguments = Bundle().apply {
                putInt(TOTAL_POINTS, totalPoints)
                putBoolean(NAVIGATED_FROM_DEEPLINK, navigatedFromDeepLink)
            }
        }
    }
}
