package com.ixverix.android.dunkindonuts.viewmodels

import android.app.Application
import android.view.View

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import com.ixverix.android.dunkindonuts.DunkinApplication
import com.dunkinbrands.otgo.R

import o.DonutCustomizeView
import o.MCService
import o.UnsafeAllocator2
import o.UnsafeAllocator4
import o.defineClass
import o.retrieveNotificationSettingsComplete

class InAppUpdaterViewModel(application: Application) : AndroidViewModel(application), LifecycleObserver {

    private val serviceLazy = DonutCustomizeView.accessgetALLcp {
        UnsafeAllocator4.RequestMethod(application)
    }
    private val service: MCService
        get() = serviceLazy.value as MCService
    val updateAvailable = MutableLiveData<Boolean>()
    val versionText: MutableLiveData<String>
    val versionFooter: String
    val viewEvent: MutableLiveData<defineClass<View>> = MutableLiveData()

    init {
        // Starts false so observers see no update before the first check answers.
        updateAvailable.value = false
        versionText = MutableLiveData<String>().apply {
            value = String.format((getApplication() as DunkinApplication).getString(R.string.versionStringAcronym), "11.3.0.344")
        }
        // The footer is built once here and is not refreshed on resume, unlike versionText.
        versionFooter = String.format((getApplication() as DunkinApplication).getString(R.string.versionStringAcronym), "11.3.0.344") +
                (getApplication() as DunkinApplication).getString(R.string.accessibilityRoleFooter)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Uses the same format and version literal as init; change all three together.
        versionText.value = String.format((getApplication() as DunkinApplication).getString(R.string.versionStringAcronym), "11.3.0.344")
        service.RequestMethod().accessgetALLcp(retrieveNotificationSettingsComplete<UnsafeAllocator2> {
            // Only a result of exactly 2 marks an update available; any other value sets false.
            updateAvailable.value = (it.tracklambda_0_3() == 2)
        })
    }

    fun onViewClicked(view: View) {
        // Each click posts a new wrapper, replacing any earlier event.
        viewEvent.value = defineClass(view)
    }
}
