package shared

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.dunkinbrands.otgo.R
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

    // The tile's logo, label and label color follow whether the partner takes orders.
    private val iconRes = activeState.map { active -> partner?.let { if (active == true) it.getActiveIconRes() else it.inactiveIconRes } ?: 0 }
    private val textRes = activeState.map { active -> partner?.let { if (active == true) it.actionTextRes else it.unavailableTextRes } ?: R.string.not_available }
    private val textColorRes = activeState.map { active -> partner?.let { if (active == true) it.textColorRes else it.disabledTextColorRes } ?: R.color.gray70 }

    fun getIconRes(): LiveData<Int> = iconRes

    fun getTextRes(): LiveData<Int> = textRes

    fun getTextColorRes(): LiveData<Int> = textColorRes

    /** Whether the tile can be tapped: the partner takes orders. */
    fun getEnabled(): LiveData<Boolean> = activeState

    /** The tile was tapped. */
    fun onPartnerClick() = openPartner()

    /** Asks to open the partner's site, when it takes orders. */
    fun openPartner() {
        val current = partner ?: return
        if (activeState.value == true) {
            openPartnerEvent.value = Event(current)
        }
    }
}
