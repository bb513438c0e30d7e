package app

import android.content.Context

/**
 * Keeps the profile id the device's push registration with the marketing messaging service was
 * last made under (see [NotificationUtil.initSfmc]), in the app's preferences.
 */
class ProfileTracker private constructor(context: Context) {

    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    fun setProfileId(profileId: String?) {
        preferences.edit().putString(KEY_PROFILE_ID, profileId).apply()
    }

    companion object {
        private const val PREFERENCES = "ProfileTracker"
        private const val KEY_PROFILE_ID = "profile_id"

        @Volatile
        private var instance: ProfileTracker? = null

        @JvmStatic
        fun getInstance(context: Context): ProfileTracker =
            instance ?: synchronized(this) {
                instance ?: ProfileTracker(context.applicationContext ?: context).also { instance = it }
            }
    }
}
