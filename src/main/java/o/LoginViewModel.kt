/*
 * Runs follow-up sign-in calls through SessionManager and LoginManager callbacks and reports each
 * outcome on a LiveData, where null means success and a Throwable means failure. acceptTerms
 * chains two calls, storing the accepted terms and then reloading the user, and mirrors the
 * results into the settings manager. retryLogin repeats only the reload, and logout reports the
 * LoginManager result. postValue is used throughout, so callbacks may arrive on any thread.
 */
package o

import common.ApiCallback
import common.AuthException
import common.GiftCardManager
import common.LoginManager

import o.SessionManager

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager

class LoginViewModel : ViewModel() {

    /**
     * Both holders receive null on success and the error on failure, so observers must treat null
     * as success.
     */
    private val sessionError = MutableLiveData<Throwable>()
    private val logoutError = MutableLiveData<Throwable>()

    /** The outcome of retryLogin: null when the member's data came back, else the error. */
    val loginResult = MutableLiveData<Throwable?>()


    fun getSessionError(): MutableLiveData<Throwable> = sessionError


    fun getLogoutError(): MutableLiveData<Throwable> = logoutError


    fun acceptTerms() {
        // The user reload starts only after storing the terms completes, and a failure while
        // storing them posts its error without touching any cached data.
        SessionManager.getInstance().putTermsAccepted(true, object : ApiCallback<Any?> {
            override fun complete(resultCode: Int, success: Any?) {
                SessionManager.getInstance().retrieveUserData(UserDataRequest(true, true), object : ApiCallback<Any?> {
                    override fun complete(resultCode: Int, success: Any?) {
                        // Headers are cleared, then the fresh user (if any) and the gift card list
                        // are copied into the settings manager before success is posted, so
                        // observers that react to null already see the updated settings.
                        SessionManager.getInstance().setHeaders(null)
                        val user = SessionManager.getInstance().userData2
                        if (user != null) DunkinSettingsManager.getInstance().userData = user
                        DunkinSettingsManager.getInstance().userCards = GiftCardManager.getInstance().giftCards
                        getSessionError().postValue(null)
                    }

                    override fun error(error: Throwable) {
                        // On failures other than authentication, restore the locally saved user and cards.
                        if (error !is AuthException) {
                            SessionManager.getInstance().userData = DunkinSettingsManager.getInstance().userData
                            GiftCardManager.getInstance().giftCards = DunkinSettingsManager.getInstance().userCards
                        }
                        getSessionError().postValue(error)
                    }
                })
            }

            override fun error(error: Throwable) {
                getSessionError().postValue(error)
            }
        })
    }


    /**
     * Fetches the signed-in member's data again (after a failed sign-in step) and keeps it, like
     * acceptTerms does once the terms are stored.
     */
    fun retryLogin() {
        // Unlike acceptTerms, only the user is copied here: headers are not cleared, the gift card
        // list is not synced, and errors are posted without restoring anything.
        SessionManager.getInstance().retrieveUserData(UserDataRequest(true, true), object : ApiCallback<Any?> {
            override fun complete(resultCode: Int, success: Any?) {
                val user = SessionManager.getInstance().userData2
                if (user != null) DunkinSettingsManager.getInstance().userData = user
                loginResult.postValue(null)
            }

            override fun error(error: Throwable) {
                loginResult.postValue(error)
            }
        })
    }

    fun logout() {
        LoginManager.getInstance().logout(object : ApiCallback<Any?> {
            override fun complete(resultCode: Int, success: Any?) {
                getLogoutError().postValue(null)
            }

            override fun error(error: Throwable) {
                getLogoutError().postValue(error)
            }
        })
    }

}
