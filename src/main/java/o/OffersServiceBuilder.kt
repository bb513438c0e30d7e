package o

import app.OffersService as getTintMode
import core.SdkClient

class OffersServiceBuilder {
    private lateinit var service: getTintMode

    /**
     * When no service is stored, one is built for the getTintMode interface and returned.
     */
    fun build(): getTintMode {
        if (!this::service.isInitialized) {
            return SdkClient.getInstance().getDefaultHeaderManager().createService(getTintMode::class.java)
        }
        return service
    }
}
