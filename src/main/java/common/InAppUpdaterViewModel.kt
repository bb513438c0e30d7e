package common

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Asks the in-app updater to start an update when the user taps its button. It follows the
 * lifecycle of the screen showing the updater.
 */
class InAppUpdaterViewModel : ViewModel(), DefaultLifecycleObserver {

    private val _updateEvent = MutableLiveData<OneTimeEvent<View>>()

    val updateEvent: LiveData<OneTimeEvent<View>> = _updateEvent

    fun onUpdateClick(view: View) {
        _updateEvent.value = OneTimeEvent(view)
    }
}
