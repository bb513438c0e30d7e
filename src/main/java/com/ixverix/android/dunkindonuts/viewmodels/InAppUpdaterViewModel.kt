/*
 * Holds UI state as LiveData: whether an update is available, the formatted version text, a fixed
 * footer string, and clicked views wrapped in Event. As a LifecycleObserver, each resume reformats
 * the version text, asks the update manager to check, and copies its answer into updateAvailable.
 * Views report clicks through onViewClicked, and observers read viewEvent.
 */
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

import common.AppUpdateManager
import common.Event

class InAppUpdaterViewModel(application: Application) : AndroidViewModel(application), LifecycleObserver {

    /**
     * Created on first access, which happens in onResume.
     */
    private val service: AppUpdateManager by lazy {
        AppUpdateManager.getInstance(application)
    }
    val updateAvailable = MutableLiveData<Boolean>()
    val versionText: MutableLiveData<String>
    val versionFooter: String
    val viewEvent: MutableLiveData<Event<View>> = MutableLiveData()

    init {
        // Starts false, so observers see no update until the first resume.
        updateAvailable.value = false
        versionText = MutableLiveData<String>().apply {
            value = String.format((getApplication() as DunkinApplication).getString(R.string.versionStringAcronym), "11.3.0.344")
        }
        // Computed once: the version text followed by the accessibility footer role string, never
        // refreshed on resume.
        versionFooter = String.format((getApplication() as DunkinApplication).getString(R.string.versionStringAcronym), "11.3.0.344") +
                (getApplication() as DunkinApplication).getString(R.string.accessibilityRoleFooter)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        versionText.value = String.format((getApplication() as DunkinApplication).getString(R.string.versionStringAcronym), "11.3.0.344")
        // The update service answers whether a newer version is available.
        service.checkForUpdate()
        // Read right after checkForUpdate, so it holds whatever the manager reports at that
        // moment.
        updateAvailable.value = service.isUpdateAvailable

    }

    fun onViewClicked(view: View) {
        viewEvent.value = Event(view)
    }
}
