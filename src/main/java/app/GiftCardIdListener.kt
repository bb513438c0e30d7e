/*
 * Declares a single-method callback that receives a gift card id string.
 */
package app

interface GiftCardIdListener {

    fun onGiftCardId(id: String)
}
