package app

/** Values the analytics events of the menu screens carry. */
object AnalyticsValues {
    /** The category a recommendation was shown in. */
    enum class Category(val value: String) {
        EVERGREEN_CATEGORY("Evergreen Category"),
    }
}
