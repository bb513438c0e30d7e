package app

import android.content.Context

/**
 * Hands the member's profile, as just loaded, on to what keeps a copy of it outside the settings:
 * the messaging SDK's identity of the signed-in user (customer id and email).
 */
object ProfileCache {

    /** Guests are left as they are; see [MoEngageHelper.identifyUser]. */
    @JvmStatic
    fun update(context: Context) {
        MoEngageHelper.identifyUser(context)
    }
}
