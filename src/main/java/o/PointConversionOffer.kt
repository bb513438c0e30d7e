package o

import com.ixverix.android.dunkindonuts.data.DunkinOffer
import com.ixverix.android.dunkindonuts.newloyalty.rewardsdrawer.model.PointConversionModel

/**
 * A reward the user converted points into at checkout: the offer to add to the active order and
 * the conversion that paid for it. It is the modal the order review shows for it.
 */
class PointConversionOffer(
    private val offer: DunkinOffer,
    private val pointConversionModel: PointConversionModel?,
) : core.PointConversionOfferModal() {
    /** The offer added to the active order. */
    fun getOfferId(): DunkinOffer = offer

    fun getPointConversionModel(): PointConversionModel? = pointConversionModel
}
