/*
 * Bundles two CollectionState values and a sampling rate (default 1.0) into a value type whose
 * equals and hashCode agree on the same three fields.
 */
package o

/**
 * Collection configuration
 *
 * @property primary collection policy
 * @property secondary collection policy
 * @property samplingRate collection sampling ratio
 */
class CollectionConfig(
        val primary: CollectionState = CollectionState.COLLECTION_SDK_NOT_INSTALLED,
        val secondary: CollectionState = CollectionState.COLLECTION_SDK_NOT_INSTALLED,
        val samplingRate: Double = 1.0) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CollectionConfig) {
            return false
        }
        // The two states are compared by reference, not through their equals.
        if (primary !== other.primary) {
            return false
        }
        if (secondary !== other.secondary) {
            return false
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as unlike -0.0, which matches how
        // Double.hashCode behaves.
        return java.lang.Double.compare(samplingRate, other.samplingRate) == 0
    }

    override fun hashCode(): Int {
        // Folds the three fields in order, using 31 as the multiplier.
        return (primary.hashCode() * 31 + secondary.hashCode()) * 31 + samplingRate.hashCode()
    }

    override fun toString(): String {
        return "ClickableKtclickableO2vRcR0inlinedclickableWithIndicationIfNeeded1(onTransact=" + primary +
                ", INotificationSideChannel=" + secondary + ", e1=" + samplingRate + ")"
    }
}
