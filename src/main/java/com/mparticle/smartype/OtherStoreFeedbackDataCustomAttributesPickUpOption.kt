/*
 * Lists pickup options, each written by toJson as a hyphenated title-case label.
 */
package com.mparticle.smartype

enum class OtherStoreFeedbackDataCustomAttributesPickUpOption {
    WALK_IN,
    DRIVE_THRU,
    CURBSIDE,
    WALK_UP
}
