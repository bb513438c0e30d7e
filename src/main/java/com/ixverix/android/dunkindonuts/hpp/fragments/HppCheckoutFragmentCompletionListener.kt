package com.ixverix.android.dunkindonuts.hpp.fragments

import common.CompletionCallback
import shared.PointConversionOffer
import shared.requestRefresh

class HppCheckoutFragmentCompletionListener internal constructor(
    private val hppFragment: HppCheckoutFragment,
    private val icon: PointConversionOffer?
) : CompletionCallback {
    /**
     * Invoked on success.
     */
    override fun complete(totalPoints: Int, pointConversionOffers: Any?) {
        // The order review fragment may be absent; rewards update and refresh still run.
        HppCheckoutFragment.getOrderReviewFragment(hppFragment)?.run {
            showOrderItemShimmer(false)
            setPointConversionOfferModal(icon)
        }
        HppCheckoutFragment.updateRewards(hppFragment)

        // Runs last, after the review modal and rewards are updated.
        HppCheckoutFragment.getFragmentContext(hppFragment)
            .requestRefresh(true)
    }

    /**
     * Invoked on error.
     */
    override fun error(e: Throwable?) {
        // The shimmer is stopped on error too, so the list never stays in its loading state.
        HppCheckoutFragment.getOrderReviewFragment(hppFragment)?.showOrderItemShimmer(false)
        HppCheckoutFragment.handleError(hppFragment, e, "ORDER_REWARDS_API_ERROR")
    }
}
