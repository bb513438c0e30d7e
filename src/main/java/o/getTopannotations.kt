package o

internal object getTopannotations {
    @JvmStatic
    fun INotificationSideChannel(): getStartannotations {
        // Returns a new instance on every call, always built from the same fixed arguments.
        return getStartannotations(2, 1, 21)
    }
}
