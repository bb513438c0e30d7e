package au.com.melmeren.application.model.geo

/**
 * Low carries 0 and High carries 1; Fence defaults to High.
 */
enum class Accuracy(val accuracy: Int) {
    /**
     * Low level of accuracy.
     */
    Low(0),

    /**
     * High level of accuracy.
     */
    High(1)
}
