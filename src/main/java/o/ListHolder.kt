package o

/**
 * The beacon ids used to detect arrival for drive-thru and in-store pick-up.
 */
interface ListHolder<T> {
    var driveThruBeaconIds: List<T>?
    var inStoreBeaconIds: List<T>?
}
