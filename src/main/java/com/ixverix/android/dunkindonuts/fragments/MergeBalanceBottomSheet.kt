/*
 * Shows a bottom sheet that merges one gift card's balance into another, sharing the
 * activity-scoped ManagePaymentsViewModel with its host. onCreateView inflates the data-bound
 * layout and hands it the view model and a ClickHandlers instance. onViewCreated then logs
 * analytics and reads both cards' labels. Toggling swap flips the view model flag, rewrites the
 * labels and reorders the card views. Confirming submits the merge and turns its LiveData results
 * into loading, success or error events on the view model.
 */
package com.ixverix.android.dunkindonuts.fragments

import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.activityViewModels
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.dunkinbrands.otgo.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import common.AnalyticsTracker
import common.ApiManager
import common.Event
import common.LayoutPreloader
import app.MergeBalanceFragmentBinding as MergeBalanceBinding
import common.ManagePaymentsViewModel
import common.MergeResult
import o.NetworkUtils
import com.ixverix.android.sdk.payment.giftcard.GiftCard

class MergeBalanceBottomSheet : BottomSheetDialogFragment() {

    private var binding: MergeBalanceBinding? = null

    private val viewModel: ManagePaymentsViewModel by activityViewModels()
    /**
     * Starts as the primary card's label, while mergeToName starts as the merge card's label;
     * swipeCardEndingText exchanges the two after each use.
     */
    private var mergeFromName: String? = null
    private var mergeToName: String? = null

    companion object {}

    inner class ClickHandlers {

        fun infoMergeBalance() {
            binding?.leftPanel?.visibility = if (binding?.leftPanel?.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }

        fun cancelMergeBalance() = dismissAllowingStateLoss()

        fun mergeInfoClose() {
            binding?.leftPanel?.visibility = View.GONE
        }

        fun confirmCTAClick() {
            // Does nothing while the primary card is still null.
            viewModel.primaryCard.value?.let { mergeCards() }
        }

        fun swapCheckChanged(active: Boolean) {
            // Updates the flag first, so mergeCards reads the direction the user now sees.
            viewModel.setSwapped(active)
            swipeCardEndingText()
            swapCards()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = MergeBalanceBinding.inflate(inflater).apply {
            this@MergeBalanceBottomSheet.context?.let {
                // Runs only when the fragment has a context, which loadAnimation needs.
                LayoutPreloader.preload(root)
                root.startAnimation(AnimationUtils.loadAnimation(it, R.anim.slide_in_bottom))
            }
        }
        binding?.setViewModel(viewModel)
        binding?.lifecycleOwner = this
        binding?.setListener(ClickHandlers())
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAnalytics()
        initPrimaryDDCardText()
        initMergeDDCardText()
    }

    private fun initAnalytics() {
        AnalyticsTracker.getInstance(context).track(AnalyticsTracker.Event.MERGE_BALANCE_DRAWER, null, null, null)
    }

    private fun swipeCardEndingText() {
        binding?.mergeToText?.apply {
            // Labels are written from the current names before the names are exchanged. On the
            // first toggle, the merge-to label shows the merge card, and later toggles alternate.
            text = String.format(getString(R.string.label_mergeTo), mergeToName)
            binding?.mergeFromText?.text = String.format(getString(R.string.label_mergeFrom), mergeFromName)
            binding?.mergeToText?.contentDescription = String.format(getString(R.string.label_mergeToContentDescription), mergeToName)
            binding?.mergeFromText?.contentDescription = String.format(getString(R.string.label_mergeFromContentDescription), mergeFromName)
        }
        val tempName = mergeToName
        mergeToName = mergeFromName
        mergeFromName = tempName
    }

    private fun initPrimaryDDCardText() {
        mergeFromName = extractText(viewModel.primaryCard.value)
    }

    private fun initMergeDDCardText() {
        mergeToName = extractText(viewModel.mergeCard.value)
    }

    /** The card as the labels name it: its nickname, else its masked number. */
    private fun extractText(card: GiftCard?): String? {
        // An empty nickname falls back to the masked number, and a null card yields null.
        return card?.nickname?.takeIf { it.isNotEmpty() } ?: card?.cardNumberMasked
    }

    // this doesn't change the data model
    // Instead it changes the actual UI to show the user
    // called from swapCheckChanged in ClickHandlers
    private fun swapCards() {
        (binding?.optionsLayout as? ViewGroup)?.let { cardContainer ->
            val primaryCard = cardContainer.getChildAt(0)
            // Children at 0 and 2 are the cards, and index 1 stays between them. For [P, X, M],
            // the removals leave [X], and the adds give [X, P] then [M, X, P]. A second call
            // restores [P, X, M].
            val mergeCard = cardContainer.getChildAt(2)

            // Must come before the removes and adds so that ChangeBounds animates the moved views.
            TransitionManager.beginDelayedTransition(cardContainer, ChangeBounds())

            cardContainer.removeView(primaryCard)
            cardContainer.removeView(mergeCard)

            cardContainer.addView(primaryCard, 1)
            cardContainer.addView(mergeCard, 0)
        }
    }

    private fun mergeCards() {
        // swap the primary and merge info when "switch" toggle is set
        val mergeFrom = if (viewModel.isSwapped) viewModel.primaryCard.value else viewModel.mergeCard.value
        // With isSwapped false, merge card → primary card; with it true, primary card → merge
        // card.
        val mergeTo = if (viewModel.isSwapped) viewModel.mergeCard.value else viewModel.primaryCard.value

        // Headers are set on the shared ApiManager for this request and cleared once a success or
        // failure arrives.
        ApiManager.getInstance().headers = hashMapOf(
            "sessionId" to (DunkinApplication.getInstance().sessionId ?: ""), "userIp" to (NetworkUtils.getIpAddress() ?: "")
        )
        val data = viewModel.submitMerge(mergeTo, mergeFrom)
        data?.observe(this) { result ->
            when (result) {
                is MergeResult.Loading -> viewModel.isLoading.postValue(Event(true))
                is MergeResult.Success -> {
                    ApiManager.getInstance().headers = null
                    // Stops callbacks after a terminal result, so a later emission cannot repeat
                    // the dismiss or events.
                    data.removeObservers(this@MergeBalanceBottomSheet)
                    dismissAllowingStateLoss()
                    viewModel.isLoading.postValue(Event(false))
                    // Events go to the activity-scoped view model, so the host still receives them
                    // after the sheet is dismissed.
                    viewModel.mergeSuccess.postValue(Event(true))
                }
                is MergeResult.Failure -> {
                    ApiManager.getInstance().headers = null
                    data.removeObservers(this@MergeBalanceBottomSheet)
                    // On failure the sheet stays open, and only loading is cleared and the reason
                    // is posted.
                    viewModel.isLoading.postValue(Event(false))
                    viewModel.mergeError.postValue(Event(result.reason))
                }
            }
        }
    }
}
