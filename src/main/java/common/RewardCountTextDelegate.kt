package common

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.TextDelegate

/**
 * Puts the number of rewards into the reward count animation.
 */
class RewardCountTextDelegate(view: LottieAnimationView?) : TextDelegate(view) {

    /** Shows [text] in place of the animation's text layer named [layerName]. */
    fun putText(layerName: String, text: String?) {
        setText(layerName, text)
    }
}
