/*
 * Callback for partner search: marks a partner unavailable and handles search clicks carrying an
 * account id.
 */
package common

interface PartnerSearchListener {
    fun setPartnerUnavailable()
    fun onSearchButtonClick(arrAccountId: String)
}
