package o

import common.ApiError

/**
 * Implemented by the host of the rewards page of the program details: the page asks it to let the
 * guest sign in, and hands it the error of a failed catalog load.
 */
interface RewardsInteractionListener {
    fun onSignInRequested()

    fun onEvict(error: ApiError?)
}
