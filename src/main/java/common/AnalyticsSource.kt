package common

/**
 * Where an analytics event comes from: a screen of the app, known to analytics by its name.
 */
interface AnalyticsSource {
    /** The screen's name as analytics reports it. */
    val screenName: String
}
