package app

/**
 * An analytics tracker that is told the analytics user id once the mParticle identity is known.
 */
interface UserTracker {
    fun setUserId(userId: String)
}
