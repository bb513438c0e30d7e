package o

/**
 * Data collection state of one SDK in a [CollectionConfig]: unknown, not installed, enabled,
 * disabled locally or remotely, or sampled out.
 */
enum class CollectionState {
    COLLECTION_UNKNOWN,
    COLLECTION_SDK_NOT_INSTALLED,
    COLLECTION_ENABLED,
    COLLECTION_DISABLED,
    COLLECTION_DISABLED_REMOTE,
    COLLECTION_SAMPLED,
}
