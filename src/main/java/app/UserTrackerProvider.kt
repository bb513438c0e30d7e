package app

/**
 * Holds the app's UserTracker. The tracker is null until one is set; readers skip the update then.
 */
class UserTrackerProvider {
    companion object {
        @Volatile
        var tracker: UserTracker? = null
    }
}
