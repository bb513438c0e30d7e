package o

/**
 * Read-only view of a loyalty tier as the settings JSON describes it (see [LoyaltyTierData]):
 * its name and the points, dollars or visits that qualify for it.
 */
interface LoyaltyTier {
    val dollars: Int?
    val monthlyVisits: Int?
    val name: String?
    val points: Int?
    val showTrackerFromVisit: Int?
    val thresholdExpiryInDays: Int?
    val thresholdVisitsToQualify: Int?
}
