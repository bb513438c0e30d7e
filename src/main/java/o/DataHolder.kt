package o

/**
 * Holds the maintenance entries of the app settings.
 */
interface DataHolder<T> {
    var maintenanceData: List<T>?
}
