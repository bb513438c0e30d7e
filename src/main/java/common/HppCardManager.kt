package common

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.ixverix.android.dunkindonuts.hpp.activities.HppCVVConfirmationActivity
import com.ixverix.android.sdk.hpp.HppVaultCard
import o.PaymentManager

/**
 * The user's saved (vaulted) credit cards as the hosted-payment screens read them, and the
 * re-entry of a card's security code on the hosted page.
 */
class HppCardManager private constructor() {

    /** The saved cards, in the order of the payment list; empty until they are loaded. */
    fun getSavedCards(): List<HppCreditCard> = PaymentManager.getInstance().getVaultCards().map { toHppCreditCard(it) }

    /**
     * Opens the hosted page that asks again for the security code of the card [last4] of
     * [cardType] (processor id [profileId]); its token comes back to [launcher].
     */
    fun launchReEnterCvv(
        title: String?,
        cardType: String?,
        last4: String?,
        profileId: String?,
        launcher: ActivityResultLauncher<Intent>,
        activity: Activity
    ) {
        val intent = Intent(activity, HppCVVConfirmationActivity::class.java).apply {
            putExtra(HppCVVConfirmationActivity.EXTRA_PAGE_TITLE, title)
            putExtra(HppCVVConfirmationActivity.EXTRA_CARD_TYPE, cardType)
            putExtra(HppCVVConfirmationActivity.EXTRA_CARD_NUMBER, last4)
            putExtra(HppCVVConfirmationActivity.EXTRA_FD_CARD_ID, profileId)
        }
        launcher.launch(intent)
    }

    companion object {
        private val INSTANCE = HppCardManager()

        @JvmStatic
        fun getInstance(): HppCardManager = INSTANCE

        /** The vault card as a hosted-payment card; the processor's card id is its profile id. */
        @JvmStatic
        fun toHppCreditCard(vault: HppVaultCard): HppCreditCard = HppCreditCard().apply {
            id = vault.cardId
            cardId = vault.cardId
            fdCardId = vault.fdCardId
            profileId = vault.fdCardId
            cardType = vault.cardType
            nameOnCard = vault.nameOnCard
            cardNumber = vault.cardNumber
            last4 = vault.cardNumber?.takeLast(4)
            expirationMonth = vault.expMonth
            expirationYear = vault.expYear
            setPrimary(vault.primary)
            tokenId = vault.tokenId
            tokenProvider = vault.tokenProvider
            tokenType = vault.tokenType
            accessToken = vault.accessToken
            vault.address?.let { address ->
                billingAddress = BillingAddress().apply {
                    line1 = address.line1
                    city = address.city
                    state = address.state
                    postalCode = address.postalCode
                }
            }
        }

        /** The hosted-payment card in the vault's form, as an update sends it. */
        @JvmStatic
        fun toVaultCard(card: HppCreditCard): HppVaultCard = HppVaultCard().apply {
            cardId = card.id ?: card.cardId
            fdCardId = card.fdCardId ?: card.profileId
            cardType = card.cardType
            nameOnCard = card.nameOnCard
            expMonth = card.expirationMonth
            expYear = card.expirationYear
            primary = card.isPrimary()
            tokenId = card.tokenId
            tokenProvider = card.tokenProvider
            tokenType = card.tokenType
            cardSecurityCode = card.cvv
            card.billingAddress?.let { billing ->
                address = app.Address().apply {
                    line1 = billing.line1 ?: billing.address
                    city = billing.city
                    setStateCode(billing.state)
                    postalCode = billing.postalCode ?: billing.zip
                }
            }
        }
    }
}
