package o

/**
 * The car selected for the order's curbside pickup.
 */
class SelectedCarManager private constructor() {

    /** Whether a guest picked a car in this session. */
    class GuestSession {
        var selectedCar: CarRepository.Car? = null

        fun hasCarSelected(): Boolean = selectedCar != null
    }

    private var selected: CarRepository.Car? = null

    val guestSession = GuestSession()

    val selectedCarName: String? get() = selected?.name

    fun hasSelection(): Boolean = selected != null

    fun selectCar(car: CarRepository.Car?) {
        selected = car
        guestSession.selectedCar = car
    }

    companion object {
        @JvmStatic
        val instance = SelectedCarManager()
    }
}
