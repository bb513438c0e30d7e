package common

import kotlinx.coroutines.CoroutineScope

class ChallengeExitTask(
    private val whenExit: ChallengeSession,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The failure is reported first. Only Exception is caught, so an Error from fail() skips exit.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            whenExit.fail(ChallengeFailure.MISSING_TOKEN_AFTER_CHALLENGE_SOLVED)
        } catch (t: Exception) {
            // A failed report does not prevent the exit below.
        }
        whenExit.exit()
    }
}
