/*
 * A closed set of three delivery partners, each a singleton holding a title, two icon drawables
 * and a web URL, while shared defaults supply the action text, unavailable text and both text
 * colors. Only the active icon is private, so callers read it through getActiveIconRes while the
 * inactive icon is a plain public property.
 */
package common

import com.dunkinbrands.otgo.R

sealed class DeliveryPartner(
    val titleRes: Int,
    private val activeIconRes: Int,
    val inactiveIconRes: Int,
    val url: String,
    val actionTextRes: Int = R.string.orderNowUnderline,
    val unavailableTextRes: Int = R.string.not_available,
    val textColorRes: Int = R.color.header_black,
    val disabledTextColorRes: Int = R.color.gray70
) {
    fun getActiveIconRes(): Int {
        return activeIconRes
    }

    companion object {
        /**
         * Each partner passes just four arguments, so the four trailing parameters always take
         * their defaults here.
         */
        object UberEats : DeliveryPartner(
            R.string.uber_eats,
            R.drawable.ic_logo_ubereats_active,
            R.drawable.ic_logo_ubereats_inactive,
            "https://www.ubereats.com/brand/examplebrand?utm_source=examplebrand&utm_medium=brandpage"
        )

        object Grubhub : DeliveryPartner(
            R.string.grubhub,
            R.drawable.ic_logo_grubhub_active_new,
            R.drawable.ic_logo_grubhub_inactive_new,
            "https://www.grubhub.com/food/examplebrand"
        )

        object DoorDash : DeliveryPartner(
            R.string.door_dash,
            R.drawable.ic_logo_doordash_active,
            R.drawable.ic_logo_doordash_inactive,
            "https://www.doordash.com/business/examplebrand/"
        )
    }

}
