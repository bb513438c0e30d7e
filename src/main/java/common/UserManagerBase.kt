package common

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ixverix.android.sdk.settings.objects.GiftCardData
import com.ixverix.android.sdk.user.User
import o.AbstractUserManager
import o.Cryptographer
import o.PasswordData
import o.RegisterUserRequest
import o.UserDataRequest

/**
 * The user manager of the SDK: keeps the signed-in user read from the account calls and says
 * when it is stale. The app's managers add the loyalty manager they work with ([userLoyalty]).
 */
abstract class UserManagerBase :
    AbstractUserManager<User, RegisterUserRequest, GiftCardData, LoginData, PasswordData>() {

    /** The user last read from the server; null before the first read and after logout. */
    open var userData: User? = null

    /** When [userData] was last read, in milliseconds; 0 when never. */
    var userRetrievedTime: Long = 0
        private set

    /** The loyalty manager that goes with this user manager. */
    abstract val userLoyalty: Any

    /**
     * The answer of the users/me call is the user itself (with the gift cards and preferences
     * asked for); it replaces [userData]. A body that cannot be read as a user is only logged.
     */
    override fun retrieveDataComplete(options: UserDataRequest?, response: JsonObject?, cryptographer: Cryptographer?) {
        readUser(response)
    }

    /**
     * The registration answer holds the new user, either as the whole body or under "user".
     */
    override fun registerComplete(response: JsonObject?, cryptographer: Cryptographer?) {
        val user = response?.get("user")
        readUser(if (user != null && user.isJsonObject) user.asJsonObject else response)
    }

    private fun readUser(json: JsonObject?) {
        if (json == null) {
            return
        }
        try {
            val user = Gson().fromJson(json, User::class.java)
            if (user != null) {
                userData = user
                userRetrievedTime = System.currentTimeMillis()
            }
        } catch (e: RuntimeException) {
            Utils.logException(e)
        }
    }

    /** Stale when there is no user or it was read more than five minutes ago. */
    override fun isUserStale(): Boolean =
        userData == null || System.currentTimeMillis() - userRetrievedTime > USER_TTL_MILLIS

    /** Forgets the user on logout. */
    @EventSubscriber
    override fun onLoggedOutEvent(event: LoggedOutEvent?) {
        userData = null
        userRetrievedTime = 0
    }

    companion object {
        /** 5 * 60 * 1000 ms = 5 minutes. */
        const val USER_TTL_MILLIS: Long = 5 * 60 * 1000
    }
}
