package common

/**
 * A points balance as the offers and points history screens read it: the points now available,
 * the total points and the date they expire ("MM/dd/yyyy").
 */
interface PointsBalance {
    fun currentPoints(): Int

    fun totalPoints(): Int?

    fun expiryDate(): String?
}
