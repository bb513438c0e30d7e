package o

/**
 * The response of the location service for a zip code: the cities and states it belongs to.
 */
class LocationServiceResponse(@JvmField val locationData: LocationData = LocationData()) {

    /** A city and state of the zip code; one of them may be the default. */
    class CityState(val city: String, val state: String, val isDefault: Boolean)

    class LocationData(private val cities: List<CityState> = emptyList()) {
        fun cityStateList(): List<CityState> = cities
    }
}
