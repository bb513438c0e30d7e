package com.ixverix.android.dunkindonuts.newloyalty.receipt.view

import android.app.Activity
import com.google.android.play.core.review.ReviewManagerFactory

/**
 * Asks the user to rate the app (Play in-app review), at most once per app session.
 */
object FeedbackPrompt {

    @Volatile
    private var shown = false

    /** False once the prompt was shown in this session. */
    val isEligible: Boolean
        get() = !shown

    fun show(activity: Activity) {
        if (shown) return
        shown = true
        val manager = ReviewManagerFactory.create(activity)
        manager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful && !activity.isFinishing) {
                manager.launchReviewFlow(activity, request.result)
            }
        }
    }
}
