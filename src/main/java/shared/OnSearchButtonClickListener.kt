package shared

/**
 * Told that the user searched an address for delivery, or that delivery partners are
 * unavailable.
 */
interface OnSearchButtonClickListener {

    fun onSearchButtonClick(address: String)

    fun setPartnerUnavailable()
}
