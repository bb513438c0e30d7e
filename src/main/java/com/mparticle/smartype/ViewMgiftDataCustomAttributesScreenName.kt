/*
 * Lists the gift screens that the attributes class writes as readable labels.
 */
package com.mparticle.smartype

enum class ViewMgiftDataCustomAttributesScreenName(){
    RECIPIENT_DETAILS, SEND_CARD, GIFT_CARD_DETAILS, REMINDER_SENT, GIFT_SENT_CONFIRM
}
