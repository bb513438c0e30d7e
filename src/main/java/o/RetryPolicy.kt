package o

/**
 * A class that contains information about when a retry can be attempted.
 */
class RetryPolicy(
    private val maxNumRetries: Int = 5,
    private val retryDelay: Double = 10.0
) : RetryStrategy {
    /**
     * Returns `true` if an error can be retried based on the status code
     * or number of prior retries, `false` otherwise.
     *
     * An attempt should not be retried if a 4xx response was received
     * from the server.
     *
     * @param statusCode HTTP status codes.
     * @param retryCount a 0-based index value that represents this attempt.
     * @return true if the attempt can be retried, false otherwise.
     */
    override fun canRetry(statusCode: Int, retryCount: Int): Boolean {
        // Any 4xx status (400 to 499) is never retried, whatever the retry count.
        if (statusCode > 399 && statusCode < 500) {
            return false
        }
        // A maxNumRetries of -1 means no limit. Otherwise, with the default of 5, the 0-based
        // counts 0 to 4 may retry.
        return if (maxNumRetries == -1) {
            true
        } else retryCount < maxNumRetries
    }

    /**
     * Return the wait value for a given attempt.
     *
     * The wait value is the retry delay (10 by default) multiplied by 2 to
     * the power of retryAttempt, capped at 600, halved and scaled by a
     * random factor.
     *
     * @param retryAttempt a 0-based index value that represents this attempt.
     * @return the wait value for a given attempt.
     */
    override fun waitTime(retryAttempt: Int): Double {
        // With the default delay of 10, attempt 3 gives 2^3 * 10 = 80. A very large attempt makes
        // pow return Infinity, which the 600 cap absorbs.
        val retryCount2 = Math.pow(2.0, retryAttempt.toDouble()) * retryDelay
        // Attempt 3 waits 80 / 2 = 40 times (1 + random value). From attempt 6 on, 640 is capped
        // to 600, so the base becomes 300.
        return Math.min(600.0, retryCount2) / 2.0 * (1.0 + kotlin.random.Random.Default.nextDouble())
    }

    companion object
}

/**
 * Decides whether a failed request may be retried and how long to wait before the next attempt.
 */
interface RetryStrategy {
    fun canRetry(statusCode: Int, retryCount: Int): Boolean

    fun waitTime(retryAttempt: Int): Double
}
