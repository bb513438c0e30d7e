package app

import android.content.Context
import o.BiometricSettings

/**
 * Tells how the user signs in, for the login analytics event: explicitly with typed credentials,
 * or implicitly with the stored ones released by biometric login.
 */
class LoginMethodHelper private constructor() {

    /**
     * True (explicit) unless biometric login is turned on, in which case the sign-in uses the
     * stored credentials (implicit).
     */
    @Suppress("UNUSED_PARAMETER")
    fun getLoginMethod(context: Context?): Boolean = !BiometricSettings.isBiometricEnabled()

    companion object {
        @JvmStatic
        val instance: LoginMethodHelper by lazy { LoginMethodHelper() }
    }
}
