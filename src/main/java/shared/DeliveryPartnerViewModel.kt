package shared

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import common.DeliveryPartner
import common.Event

/**
 * State of a delivery partner's tile: which partner it is, whether it takes orders, and the
 * request to open its site.
 */
class DeliveryPartnerViewModel : ViewModel() {

    private var partner: DeliveryPartner? = null
    private val activeState = MutableLiveData(false)
    private val openPartnerEvent = MutableLiveData<Event<DeliveryPartner>>()

    fun setBehavior(partner: DeliveryPartner?) {
        this.partner = partner
    }

    fun getPartner(): DeliveryPartner? = partner

    fun getActiveState(): MutableLiveData<Boolean> = activeState

    fun getOpenPartnerEvent(): LiveData<Event<DeliveryPartner>> = openPartnerEvent

    /** Asks to open the partner's site, when it takes orders. */
    fun openPartner() {
        val current = partner ?: return
        if (activeState.value == true) {
            openPartnerEvent.value = Event(current)
        }
    }
}
