/*
 * User categories that the success-screen attributes serializer maps to "User-Type" labels.
 */
package com.mparticle.smartype

enum class ViewAutoreloadSuccessconfirmationDataCustomAttributesUserType {
    GUEST,
    PERKS,
    DUNKIN_REWARDS
}
