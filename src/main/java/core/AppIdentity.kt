package core

import android.content.Context

/**
 * The id this app registers with the push notification service under: its application id.
 */
object AppIdentity {

    @JvmStatic
    fun getAppId(context: Context): String = context.packageName
}
