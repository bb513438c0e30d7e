package app

import o.OrderManager
import o.UserManager

/**
 * The signed-in guest's profile ids and the active order's timing, as the analytics attributes
 * report them.
 */
object ProfileStore {

    /** The profile number: the logged-in user's account id; null when nobody is signed in. */
    fun getProfileNumber(): String? = UserManager.getInstance().getLoggedInUser()?.getAccountId()

    /** The alternate id: the logged-in user's master account id; null when nobody is signed in. */
    fun getAlternateId(): String? = UserManager.getInstance().getLoggedInUser()?.getMasterAccountId()

    /** "ASAP" when the active order is for pickup as soon as possible, else "Scheduled". */
    @JvmStatic
    fun getOrderTiming(): String = if (OrderManager.getInstance().isAsap()) "ASAP" else "Scheduled"
}
