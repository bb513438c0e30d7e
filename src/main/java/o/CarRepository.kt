package o

import android.content.Context
import androidx.lifecycle.MutableLiveData

/**
 * The cars the user saved for curbside pickup, and the state of the car type picker.
 */
class CarRepository private constructor() {

    /** A saved car: its name, and whether it can be picked for the order. */
    class Car(val name: String, val isSelectable: Boolean = true)

    /** The car type the user is picking. */
    class CarTypeState {
        val selectedType = MutableLiveData<String?>()
    }

    private val cars = mutableListOf<Car>()

    /** The user's saved cars. */
    fun getCars(context: Context?): List<Car> = cars.toList()

    fun saveCar(car: Car) {
        cars.add(car)
    }

    companion object {
        @JvmStatic
        val instance = CarRepository()

        private val carTypeState = CarTypeState()

        @JvmStatic
        fun carTypeViewModel(): CarTypeState = carTypeState
    }
}
