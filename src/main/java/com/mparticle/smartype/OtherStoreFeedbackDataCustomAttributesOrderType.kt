/*
 * Lists order types: toJson writes MOBILE as "Mobile" and IN_STORE as "In-Store".
 */
package com.mparticle.smartype

enum class OtherStoreFeedbackDataCustomAttributesOrderType {
    MOBILE,
    IN_STORE
}
