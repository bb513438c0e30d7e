package shared

/** Answers the payment list's questions about the user and the order: loyalty member, the app's card allowed, pickup chosen. */
interface LoyaltyOptionsProvider {
    fun isLoyaltyMember(): Boolean
    fun canUseDunkinCard(): Boolean
    fun isPickupSelected(): Boolean
}
