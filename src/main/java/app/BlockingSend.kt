package app

// Tries a non-waiting send first; if that fails, blocks the current thread on a suspending send
internal fun <E> OutboundChannel<in E>.sendOrBlock(element: E): SendResult<Done> {
    val attempt = trySend(element)
    // Any result that is not Failed counts as sent, without blocking.
    if (attempt.holder !is SendResult.Failed) {
        return SendResult.success(Done)
    }
    return runBlockingTask {
        // Every Throwable from send becomes a failure result instead of propagating.
        val outcome = try {
            this@sendOrBlock.send(element)
            Outcome.of(Done)
        } catch (e: Throwable) {
            Outcome.of(ResultChecks.failureOf(e))
        }
        if (Outcome.isSuccess(outcome)) {
            SendResult.success(Done)
        } else {
            SendResult.failure(Outcome.exceptionOrNull(outcome))
        }
    }
}
