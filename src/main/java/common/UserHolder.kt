/*
 * Wraps a User in a field that Java callers can read directly.
 */
package common

import com.ixverix.android.sdk.user.User

class UserHolder(@JvmField val user: User)
