package common

/**
 * Receives the user's loyalty data once it was loaded, or the error.
 */
abstract class LoyaltyCallback : ApiCallback<Any?> {

    abstract override fun complete(code: Int, response: Any?)

    abstract override fun error(error: Throwable)
}
