package core

/**
 * Receives the outcome of a push notification service call.
 */
interface ApiDeskResultListener {
    fun complete(status: Int, data: Any)
    fun error(throwable: Throwable)
}
