package o

class ResourceManagerInternalAvdcInflateDelegate {
    private lateinit var service: getTintMode

    /**
     * When no service is stored, one is built for the getTintMode interface and returned.
     */
    fun build(): getTintMode {
        if (!this::service.isInitialized) {
            return CustomTabsService.onTransact().INotificationSideChannel_Parcel().onTransact(getTintMode::class.java)
        }
        return service
    }
}
