package o

internal object getTopannotations {
    @JvmStatic
    fun INotificationSideChannel(): KotlinVersion {
        // Returns a new instance on every call, always built from the same fixed arguments.
        return KotlinVersion(2, 1, 21)
    }
}
