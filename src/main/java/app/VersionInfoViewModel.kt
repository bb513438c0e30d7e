/*
 * Supplies a version screen with a version label, an update-available flag, a fixed footer text
 * and a one-shot view event. The view model observes the lifecycle itself. On each resume it
 * rewrites the label, asks AppUpdateManager to check for an update and copies isUpdateAvailable
 * into the flag.
 */
package app

import common.AppUpdateManager
import common.Event

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.dunkinbrands.otgo.R

class VersionInfoViewModel(application: Application) :
    AndroidViewModel(application), LifecycleObserver {

    private val enabledFlag: MutableLiveData<Boolean>
    private val versionData: MutableLiveData<String>
    private val footerText: String
    private val viewData: MutableLiveData<Event<View?>>

    companion object {
        private fun createState(application: Application): AppUpdateManager {
            return AppUpdateManager.getInstance(application)
        }
    }

    /**
     * Fetched from AppUpdateManager.getInstance on first use, which is the first onResume.
     */
    private val layoutState: AppUpdateManager by lazy {
        createState(
            application
        )
    }

    private fun currentState(): AppUpdateManager {
        return layoutState
    }

    init {
        // Starts false and becomes true only once the update service reports a newer version.
        enabledFlag = MutableLiveData<Boolean>().apply {
            value = false
        }

        versionData = MutableLiveData<String>().apply {
            value = String.format(
                (getApplication<DunkinApplication>()).getString(R.string.versionStringAcronym),
                "11.23.1.385"
            )
        }

        // Built once from the formatted version label followed by the footer role string, so
        // unlike versionData it is not refreshed on resume.
        footerText =
            "${
                String.format(
                    (getApplication<DunkinApplication>()).getString(R.string.versionStringAcronym),
                    "11.23.1.385"
                )
            }${(getApplication<DunkinApplication>()).getString(R.string.accessibilityRoleFooter)}"

        viewData = MutableLiveData()
    }

    fun enabled(): MutableLiveData<Boolean> {
        return this.enabledFlag
    }

    fun versionLiveData(): MutableLiveData<String> {
        return this.versionData
    }

    fun getFooterText(): String {
        return this.footerText
    }

    fun viewLiveData(): MutableLiveData<Event<View?>> {
        return this.viewData
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        versionData.value = String.format(
            (getApplication<DunkinApplication>()).getString(R.string.versionStringAcronym),
            "11.23.1.385"
        )
        // The update service answers whether a newer version is available.
        currentState().checkForUpdate()
        // Reads isUpdateAvailable as soon as checkForUpdate returns. The flag is assigned with
        // setValue, so onResume must run on the main thread.
        enabledFlag.value = currentState().isUpdateAvailable
    }

    /**
     * Each call wraps the view, or null, in a new Event and sets it with setValue, so it must also
     * be called on the main thread.
     */
    fun setView(view: View?) {
        viewData.value = Event(view)
    }
}
