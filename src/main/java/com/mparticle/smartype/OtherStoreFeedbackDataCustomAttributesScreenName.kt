/*
 * Lists screen names; toJson writes RECEIPT unchanged under Screen-Name.
 */
package com.mparticle.smartype

enum class OtherStoreFeedbackDataCustomAttributesScreenName {
    RECEIPT
}
