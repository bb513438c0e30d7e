/*
 * Shows a hosted payment page for adding a card and turns its outcome into an activity result.
 * onCreate attaches view-model observers, puts HppAddCardFragment into the container, and listens
 * for fragment results under the key Listener. A Success result passes the page's response and
 * page type to the view model, whose observed outcomes either finish with a result code and extras
 * or swap in HppErrorFragment. The errorShown flag, set on every error path, decides what closing
 * the screen reports.
 */
package com.ixverix.android.dunkindonuts.hpp.activities

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.ixverix.android.dunkindonuts.hpp.fragments.HppAddCardFragment
import com.ixverix.android.dunkindonuts.hpp.fragments.HppErrorFragment
import com.quadadex.payment.hpp.model.HppFiservSuccessResponse
import com.dunkinbrands.otgo.R
import common.ActiveOrderRetrievedEvent
import o.HppAddCardActivityBinding as ActivityHppAddCardBinding
import common.AddCardError
import common.AddedCard
import common.CardAddedNotifier
import common.ClearStatusPopupsEvent
import common.DataLoadFinishedEvent
import common.DataLoadInitializedEvent
import common.ForcedUpgradeEvent
import common.HppAddCardViewModel
import common.MaintenanceModeEvent
import common.NewVersionAvailableEvent
import common.ResultKey
import common.SaveCardError
import o.BusSubscribe

class HppAddCardActivity : DunkinActivity() {

    /**
     * Obtained through viewModels, so it is scoped to this activity; the companion helpers reach
     * it through the activity reference.
     */
    private val viewModel by viewModels<HppAddCardViewModel>()

    /**
     * Set to true by the save-card, add-card and fragment error paths; read only by
     * finishWithResult.
     */
    private var errorShown = false

    /**
     * Only a top bar with header background, title and close icon is configured; the bottom bar,
     * tabs and scrolling are all off.
     */
    override fun getTopBarExpandedText(): String? = null

    override fun getBottomBarLeftText(): String? = null

    override fun getBottomBarRightText(): String? = null

    override fun getTopBarTabs(): List<common.TopBarTab>? = null

    override fun isBotBarVisible(): Boolean = false

    override fun getTopBarBackground(): Int = R.drawable.header_background

    override fun getTopBarExpandedBackground(): Int = 0

    override fun getBottomBarLeftImage(): Int = 0

    override fun getBottomBarRightImage(): Int = 0

    override fun isScrollable(): Boolean = false

    override fun isTopBarVisible(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel()
        showHostedPage()
        registerFragmentResultListener()
    }

    /**
     * initialize runs before any observer is attached. Three observers finish the activity, two
     * show the error fragment, and loading toggles the progress dialog.
     */
    private fun observeViewModel() = with(viewModel) {
        initialize(this@HppAddCardActivity)

        addedCard().observe(this@HppAddCardActivity) { addedCard ->
            finishWithId(this@HppAddCardActivity, addedCard = addedCard)
        }

        guestCardAdded().observe(this@HppAddCardActivity) { response ->
            finishWithGuestCard(this@HppAddCardActivity, response = response)
        }

        saveCardError().observe(this@HppAddCardActivity) { error ->
            showSaveCardError(this@HppAddCardActivity, rationaleMessage = error)
        }

        newCardAdded().observe(this@HppAddCardActivity) { newCard ->
            finishWithNewCard(this@HppAddCardActivity, newCardData = newCard)
        }

        addCardError().observe(this@HppAddCardActivity) { error ->
            showAddCardError(this@HppAddCardActivity, response = error)
        }

        loading().observe(this@HppAddCardActivity) { showProgress ->
            updateProgress(this@HppAddCardActivity, showProgress = showProgress)
        }
    }

    private fun showHostedPage() {
        // The launching intent's extras become the fragment arguments unchanged; with no extras
        // the fragment gets none.
        val fragment = HppAddCardFragment().apply {
            arguments = intent?.extras
        }

        val transaction = supportFragmentManager.beginTransaction()
        // The error fragment uses the same container and tag, so each call replaces whichever page
        // is shown; a Refresh result reloads the page this way.
        transaction.replace(R.id.hosted_payment_page_container, fragment, "HppAddCardActivity")
        // Does not throw if state is already saved, but the swap can then be lost.
        transaction.commitAllowingStateLoss()
    }

    private fun showErrorFragment(errorCode: String?, errorDesc: String?) {
        val transaction = supportFragmentManager.beginTransaction()

        val fragment = HppErrorFragment().apply {
            val fragmentData = bundleOf()
            fragmentData.putString("errorCode", errorCode)
            fragmentData.putString("errorMessage", errorDesc)
            arguments = fragmentData
        }

        transaction.replace(R.id.hosted_payment_page_container, fragment, "HppAddCardActivity")
        transaction.commitAllowingStateLoss()
    }

    private fun handleSuccessResult(result: Bundle) {
        val response = result.getString("response")
        val pageType = result.getString("page_type")
        viewModel.resolveResponse(response = response, pageType = pageType)
    }

    private fun registerFragmentResultListener() {
        // Tied to this activity's lifecycle, so results arrive only while it is at least started.
        supportFragmentManager.setFragmentResultListener("Listener", this) { _, result ->
            handleFragmentResult(this@HppAddCardActivity, result = result)
        }
    }

    private fun finishWithResult() {
        // With no error shown, setResult is skipped and the caller gets the default
        // RESULT_CANCELED with no data.
        if (errorShown) {
            setResult(1, Intent())
        }
        finish()
    }

    override fun inflate(parent: ViewGroup?) {
        ActivityHppAddCardBinding.inflate(layoutInflater, parent, true)
    }

    @BusSubscribe
    override fun onDataLoadInitializedEvent(event: DataLoadInitializedEvent) {
        showDataLoadingDialog()
    }

    @BusSubscribe
    override fun onDataLoadFinishedEvent(event: DataLoadFinishedEvent) {
        hideDataLoadingDialog()
    }

    @BusSubscribe
    override fun onMaintenanceModeEvent(event: MaintenanceModeEvent) {
        showMaintenanceModeDialog(event)
    }

    override fun onForcedUpgradeEvent(event: ForcedUpgradeEvent) {
        showForcedUpgradeDialog()
    }

    override fun onNewVersionAvailableEvent(event: NewVersionAvailableEvent) {
        showNewVersionAvailableDialog()
    }

    @BusSubscribe
    override fun onClearStatusPopupsEvent(event: ClearStatusPopupsEvent) {
        clearStatusPopups()
    }

    override fun onActiveOrderRetrievedEvent(activeGuestOrder: ActiveOrderRetrievedEvent) {
        // No-op
    }

    override fun getTopBarText(): String = getString(R.string.add_payments_header)

    override fun getTopBarRightImage(): Drawable? = ContextCompat.getDrawable(
        this,
        R.drawable.ic_close_large_gray
    )

    /**
     * Close icon, back arrow and system back all go through finishWithResult, so they report the
     * same result.
     */
    override fun onTopBarRightClick() {
        finishWithResult()
    }

    override fun onTopBarLeftClick() {
        finishWithResult()
    }

    override fun onBackPressed() {
        finishWithResult()
    }

    override fun onBottomBarLeftClicked() {
        // No-op
    }

    override fun onBottomBarRightClicked() {
        // No-op
    }

    override fun canShowBottomCheckout(): Boolean = false

    companion object {
        /**
         * Notifies the CardAddedNotifier singleton first, then returns code 66 with the card id; a
         * null card gives a null id extra.
         */
        private fun finishWithId(
            activity: HppAddCardActivity,
            addedCard: AddedCard?
        ) {
            CardAddedNotifier.getInstance().onCardAdded(addedCard)
            val resultIntent = Intent().apply {
                putExtra("id", addedCard?.id)
            }
            activity.setResult(66, resultIntent)
            activity.finish()
        }

        private fun finishWithGuestCard(
            activity: HppAddCardActivity,
            response: HppFiservSuccessResponse?
        ) {
            // Returns code 2 with the guest response and the card details the view model holds at
            // that moment, null if none are set.
            val resultIntent = Intent().apply {
                putExtra("guest_card_added", response)
                putExtra(ResultKey.CardDetails.key, activity.viewModel.cardDetails().value?.details)
            }
            activity.setResult(2, resultIntent)
            activity.finish()
        }

        private fun showSaveCardError(
            activity: HppAddCardActivity,
            rationaleMessage: SaveCardError?
        ) {
            // Marks the error before swapping pages so a later close reports code 1. Fallbacks
            // apply per field: a null code with a message set gives HPP_SAVE_CARD_FAILURE plus
            // that message.
            activity.errorShown = true
            activity.showErrorFragment(
                errorCode = rationaleMessage?.code ?: "HPP_SAVE_CARD_FAILURE",
                errorDesc = rationaleMessage?.message ?: activity.getString(R.string.errorSaveCardFailure)
            )
        }

        private fun finishWithNewCard(
            activity: HppAddCardActivity,
            newCardData: HppFiservSuccessResponse?
        ) {
            activity.showFragmentProgressDialog("")

            // Returns RESULT_OK with the response, its saveCard value under saveCardKey and the
            // view model's card details; saveCardKey is null when the response is null.
            val resultIntent = Intent().apply {
                putExtra("newCardData", newCardData)
                putExtra("saveCardKey", newCardData?.saveCard)
                putExtra(ResultKey.CardDetails.key, activity.viewModel.cardDetails().value?.details)
            }
            activity.setResult(
                RESULT_OK,
                resultIntent
            )
            activity.finish()
        }

        private fun showAddCardError(
            activity: HppAddCardActivity,
            response: AddCardError?
        ) {
            activity.errorShown = true
            // The code is turned into text with toString; a null error or code gives
            // HPP_ADD_CARD_FAILURE.
            activity.showErrorFragment(
                errorCode = response?.code?.toString() ?: "HPP_ADD_CARD_FAILURE",
                errorDesc = response?.message ?: activity.getString(R.string.errorAddCardFailure)
            )
        }

        private fun updateProgress(
            activity: HppAddCardActivity,
            showProgress: Boolean
        ) {
            if (showProgress) {
                // The dialog reuses the header string as its message.
                activity.showFragmentProgressDialog(activity.getTopBarText()!!)
            } else {
                activity.hideFragmentProgressDialog()
            }
        }

        private fun handleFragmentResult(
            activity: HppAddCardActivity,
            result: Bundle
        ) {
            // Flags are checked in the order Refresh, Success, Error, so the first true one wins;
            // a bundle with none set is ignored.
            if (result.getBoolean("Refresh", false)) {
                activity.showHostedPage()
            } else if (result.getBoolean("Success", false)) {
                activity.handleSuccessResult(result)
            } else if (result.getBoolean("Error", false)) {
                // Code and message come straight from the bundle with no fallbacks, so either may
                // be null.
                activity.errorShown = true
                activity.showErrorFragment(
                    result.getString("errorCode"),
                    result.getString("errorMessage")
                )
            }
        }
    }
}
