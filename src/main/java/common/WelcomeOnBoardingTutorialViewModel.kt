package common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.squareup.otto.Subscribe

/**
 * View model of the loyalty tour: tells the screen when the user logs in (or out) while the tour
 * is open, from the login status the app posts on its bus.
 */
class WelcomeOnBoardingTutorialViewModel : ViewModel() {

    val loggedIn = MutableLiveData<Boolean>()

    init {
        MessageBus.getInstance().register(this)
    }

    @Subscribe
    fun onLoginStatus(event: LoginStatusEvent) {
        loggedIn.postValue(event.isLoggedIn)
    }

    override fun onCleared() {
        MessageBus.getInstance().unregister(this)
        super.onCleared()
    }
}
