/*
 * Watches an order resource and, once it leaves the loading state, detaches itself and sets up the
 * product recommendation fragment; on error it also posts an error event on the fragment's bus,
 * plus a Kibo error event when the error is a KiboError.
 */
package com.ixverix.android.dunkindonuts.fragments

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import app.DebugLog
import common.ErrorEvent
import common.KiboError
import common.KiboErrorEvent
import o.Resource
import o.ResourceStatus as Status

class OrderStateObserver(
    private val liveData: LiveData<Resource<Any>>,
    private val fragment: MenuCustomizeFragment
) : Observer<Resource<Any>> {
    override fun onChanged(value: Resource<Any>) {
        when (value.status) {
            Status.LOADING -> { /* no-op */ }
            Status.SUCCESS -> {
                // Removing itself makes this a one-shot observer: later emissions are not handled.
                liveData.removeObserver(this)
                fragment.initProductRecommendationFragment()
            }
            Status.ERROR -> {
                liveData.removeObserver(this)
                fragment.initProductRecommendationFragment()
                fragment.bus?.post(ErrorEvent())
                // A non-Error resource or another error type skips this branch.
                if ((value as? Resource.Error)?.error is KiboError) {
                    if (DebugLog.isEnabled()) {
                        LogInstrumentation.e(
                            "MenuCustomizeFragment",
                            "====================kibo error==================="
                        )
                    }
                    fragment.bus?.post(KiboErrorEvent())
                }
            }
        }
    }
}
