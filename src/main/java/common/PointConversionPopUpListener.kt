package common

/**
 * Hears when the points conversion popup has been dismissed.
 */
interface PointConversionPopUpListener {
    fun onPointConversionPopUpDismissed()
}
