package common

/**
 * One loyalty tier: its name, the points, dollars or visits that qualify for it, its bonus and
 * how long it lasts.
 */
interface Tier {
    var bonusPercent: Int?
    var dollars: Int?
    var expiryMonths: Int?
    var monthlyVisits: Int?
    var name: String?
    var points: Int?
    var showTrackerFromVisit: Int?
    var thresholdExpiryInDays: Int?
    var thresholdVisitsToQualify: Int?
}
