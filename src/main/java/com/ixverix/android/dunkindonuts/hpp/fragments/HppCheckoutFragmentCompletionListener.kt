/*
 * Receives the outcome of a rewards request for the checkout fragment. On success it stops the
 * order-item shimmer, sets the point conversion offer modal, and refreshes the reward text and
 * totals. On error it stops the shimmer and shows an API error under "ORDER_REWARDS_API_ERROR".
 */
package com.ixverix.android.dunkindonuts.hpp.fragments

import common.CompletionCallback
import o.PointConversionOffer
import o.UserManager

class HppCheckoutFragmentCompletionListener internal constructor(
    private val hppFragment: HppCheckoutFragment,
    private val icon: PointConversionOffer?
) : CompletionCallback {
    /**
     * Invoked on success.
     */
    override fun complete(totalPoints: Int, pointConversionOffers: Any?) {
        // Skipped when the review fragment is null, but the tile and totals still update.
        hppFragment.orderReviewFragment?.run {
            showOrderItemShimmer(false)
            setPointConversionOfferModal(icon)
        }
        hppFragment.updateRewardTileText(!UserManager.getInstance().isGuest)

        hppFragment.refreshOrderTotals()
    }

    /**
     * Invoked on error.
     */
    override fun error(e: Throwable?) {
        hppFragment.orderReviewFragment?.showOrderItemShimmer(false)
        hppFragment.showApiError(e, "ORDER_REWARDS_API_ERROR")
    }
}
