/*
 * Keeps five Boolean LiveData flags, and each one is created lazily on first read through its
 * accessor. The side-channel flag starts with no value, and the other four start false. The three
 * setters make one of side channel, email and push true and the other two false, leaving SMS and
 * in-app untouched.
 */
package app

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class OptionSelectionViewModel : ViewModel() {

    /**
     * Starts unset, so observers receive nothing and its value reads null until a setter runs.
     */
    private val sideChannel = lazy {
        newEmptyLiveData()
    }

    fun sideChannelData() = sideChannel.value

    private fun newEmptyLiveData() = MutableLiveData<Boolean>()

    private val emailEnabled = lazy { defaultFalseEmail() }

    fun emailEnabledData() = emailEnabled.value

    private fun defaultFalseEmail() = newEmptyLiveData().apply { setValue(false) }

    private val pushEnabled = lazy { defaultFalsePush() }

    fun pushEnabledData() = pushEnabled.value

    private fun defaultFalsePush() = newEmptyLiveData().apply { setValue(false) }

    private val smsEnabled = lazy { defaultFalseSms() }

    fun smsEnabledData() = smsEnabled.value

    private fun defaultFalseSms() = newEmptyLiveData().apply { setValue(false) }

    private val inAppEnabled = lazy { defaultFalseInApp() }

    fun inAppEnabledData() = inAppEnabled.value

    private fun defaultFalseInApp() = newEmptyLiveData().apply { setValue(false) }

    // Each of the following selects exactly one of the first three flags.
    fun setSideChannelOnly() {
        // LiveData.setValue must be called on the main thread.
        sideChannelData().setValue(true)
        emailEnabledData().setValue(false)
        pushEnabledData().setValue(false)
    }

    fun setEmailOnly() {
        sideChannelData().setValue(false)
        emailEnabledData().setValue(true)
        pushEnabledData().setValue(false)
    }

    fun setPushOnly() {
        sideChannelData().setValue(false)
        emailEnabledData().setValue(false)
        pushEnabledData().setValue(true)
    }
}
