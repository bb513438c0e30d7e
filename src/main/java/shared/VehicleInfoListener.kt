package shared

/** Told when the curbside vehicle details have been saved. */
interface VehicleInfoListener {
    fun onVehicleInfoUpdated()
}
