package common

import com.ixverix.android.dunkindonuts.newloyalty.rewardsdrawer.scenes.pointsconversionmodal.PointsConversionPopUp

/**
 * Hears when the points conversion popup has been dismissed (the popup's own listener).
 */
interface PointConversionPopUpListener : PointsConversionPopUp.Listener {
    override fun onPointConversionPopUpDismissed()
}
