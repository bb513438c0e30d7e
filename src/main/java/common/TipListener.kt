package common

/** Told when the tip bubble on the checkout screen is shown or hidden. */
interface TipListener {
    fun onTipBubbleToggled(isBubbleShown: Boolean)
}
