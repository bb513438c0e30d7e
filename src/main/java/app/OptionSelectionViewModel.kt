package app

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class OptionSelectionViewModel : ViewModel() {

    private val sideChannel = LazyFactory.create {
        newEmptyLiveData()
    }

    /**
     * Unlike the other flags, this one starts with no value, so observers get nothing until one of
     * the setters below runs.
     */
    fun sideChannelData() = sideChannel.getValue() as MutableLiveData<Boolean>

    private fun newEmptyLiveData() = MutableLiveData<Boolean>()

    private val emailEnabled = LazyFactory.create { defaultFalseEmail() }

    fun emailEnabledData() = emailEnabled.getValue() as MutableLiveData<Boolean>

    private fun defaultFalseEmail() = newEmptyLiveData().apply { setValue(false) }

    private val pushEnabled = LazyFactory.create { defaultFalsePush() }

    fun pushEnabledData() = pushEnabled.getValue() as MutableLiveData<Boolean>

    private fun defaultFalsePush() = newEmptyLiveData().apply { setValue(false) }

    /**
     * Sms and in-app start false, and the setters below never change them.
     */
    private val smsEnabled = LazyFactory.create { defaultFalseSms() }

    fun smsEnabledData() = smsEnabled.getValue() as MutableLiveData<Boolean>

    private fun defaultFalseSms() = newEmptyLiveData().apply { setValue(false) }

    private val inAppEnabled = LazyFactory.create { defaultFalseInApp() }

    fun inAppEnabledData() = inAppEnabled.getValue() as MutableLiveData<Boolean>

    private fun defaultFalseInApp() = newEmptyLiveData().apply { setValue(false) }

    // Each of the following selects exactly one of the first three flags.
    fun setSideChannelOnly() {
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
