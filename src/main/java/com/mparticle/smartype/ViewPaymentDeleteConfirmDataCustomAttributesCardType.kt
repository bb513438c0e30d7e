/*
 * Lists the card types that the delete-confirmation custom attributes map to fixed JSON labels.
 */
package com.mparticle.smartype

enum class ViewPaymentDeleteConfirmDataCustomAttributesCardType {
    AMERICAN_EXPRESS,
    DISCOVER,
    MASTERCARD,
    VISA,
    DUNKIN_CARD,
}
