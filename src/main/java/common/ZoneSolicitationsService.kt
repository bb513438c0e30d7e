package common

/**
 * The zone the user is in and its solicitation, the ask shown on receipts.
 */
class ZoneSolicitationsService private constructor() {

    class Solicitation(private val enabled: Boolean) {
        fun isEnabled(): Boolean = enabled
    }

    class Zone(private val solicitation: Solicitation?) {
        fun solicitation(): Solicitation? = solicitation
    }

    private var zone: Zone? = null

    fun currentZone(): Zone? = zone

    fun setCurrentZone(zone: Zone?) {
        this.zone = zone
    }

    companion object {
        private val INSTANCE = ZoneSolicitationsService()

        @JvmStatic
        fun getInstance(): ZoneSolicitationsService = INSTANCE
    }
}
