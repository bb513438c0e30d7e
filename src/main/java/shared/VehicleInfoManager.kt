package shared

import app.Car
import com.ixverix.android.dunkindonuts.DunkinApplication
import o.CarManager

/**
 * The car the user picks up a curbside order in, as entered for the order in progress.
 */
class VehicleInfoManager private constructor() {

    private var vehicleInfo: Car = Car()

    /** The car for this order; an empty car until one is entered. */
    fun getVehicleInfo(): Car = vehicleInfo

    fun setVehicleInfo(car: Car?) {
        vehicleInfo = car ?: Car()
    }

    companion object {
        private val INSTANCE = VehicleInfoManager()

        @JvmStatic
        fun getInstance(): VehicleInfoManager = INSTANCE

        /** Keeps [car] with the user's saved cars. */
        @JvmStatic
        fun save(car: Car) {
            CarManager.getInstance().saveCar(DunkinApplication.getInstance(), car)
        }
    }
}
