package o

/**
 * The service status part of the app settings: app versions, hosted payment page switches,
 * maintenance state and system status.
 */
interface ServiceStatusSettings<M> {
    var currentAppVersion: Int
    var hppGlobalFlag: Boolean
    var hppGuestFlag: Boolean
    var maintenanceInfo: M?
    var minimumAppVersion: Int
    var systemStatus: String?
}
