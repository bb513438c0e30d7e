package payment

import android.content.Context
import com.ixverix.android.sdk.hpp.HppVaultCard
import common.ApiCallback

/**
 * The payment server calls of the hosted payment flow: the session, the card token the page made,
 * the customer, and the vault of saved cards. Each call answers its callback with the status code
 * and the result named on it.
 */
interface HppRepository {

    /** Binds the repository to the app; needed before the first call. */
    fun attach(context: Context)

    /** Headers (session id, user IP) sent with every following call. */
    fun setHeaders(headers: HashMap<String, String>)

    /** The session, as a [PaymentSession]. */
    fun fetchSession(sessionId: String?, callback: ApiCallback<Any?>)

    /** The session's details as the server sends them (JSON text). */
    fun fetchSessionDetails(sessionId: String, callback: ApiCallback<Any?>)

    /** Sends the page's card token; answers the saved card ([HppVaultCard]). */
    fun submit(request: TokenRequest, callback: ApiCallback<Any?>)

    /** The saved cards, a list of [HppVaultCard]. */
    fun fetchCards(callback: ApiCallback<Any?>)

    /** Saves a new card, or the changes of a saved one; answers a Boolean. */
    fun updateOrder(isNew: Boolean, item: HppVaultCard, callback: ApiCallback<Any?>)

    /** Makes the card the primary one; answers a Boolean. */
    fun updateCartItem(item: HppVaultCard, callback: ApiCallback<Any?>)

    /** An access token for the session's payment page (String). */
    fun fetchToken(sessionId: String, callback: ApiCallback<Any?>)

    /** As [fetchToken], for a page opened from the given user IP. */
    fun fetchTokenForIp(sessionId: String, userIp: String, callback: ApiCallback<Any?>)

    /** Sends the customer the session pays for; answers a Boolean. */
    fun submitCustomer(request: CustomerRequest, callback: ApiCallback<Any?>)
}
