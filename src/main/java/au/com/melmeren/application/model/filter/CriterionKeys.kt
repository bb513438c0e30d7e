package au.com.melmeren.application.model.filter

/**
 * Keys identifying the criterion providers.
 */
enum class CriterionKeys {
    Location,
    Bearing,
    /**
     * Fences matches FenceFilter's default criterionProviderKey string.
     */
    Fences,
    Time,
    Speed,
    Beacons
}
