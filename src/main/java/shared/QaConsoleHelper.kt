package shared

/**
 * Values the QA console of test builds shows about the signed-in member.
 */
object QaConsoleHelper {

    @Volatile
    var connectedAccountUserId: String? = null
        private set

    @JvmStatic
    fun setConnectedAccountUserId(userId: String?) {
        connectedAccountUserId = userId
    }
}
