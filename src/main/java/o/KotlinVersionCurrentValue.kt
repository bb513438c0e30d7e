package o

internal object KotlinVersionCurrentValue {
    @JvmStatic
    fun INotificationSideChannel(): KotlinVersion {
        // Returns a new instance on every call, always built from the same fixed arguments.
        return KotlinVersion(2, 1, 21)
    }
}
