package o

/**
 * Receives the outcome of reporting a push notification event.
 */
interface DeploymentEventCallback {
    fun complete(responseCode: Int, body: Any?)
    fun error(throwable: Throwable)
}
