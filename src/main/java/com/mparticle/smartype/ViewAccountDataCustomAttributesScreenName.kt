/*
 * Four screen names, each mapped to its own display string in toJson.
 */
package com.mparticle.smartype

enum class ViewAccountDataCustomAttributesScreenName {
    VIEW_ACCOUNT_MAIN_SCREEN, PROFILE, PAYMENT_DETAILS, CHANGE_PASSWORD,
}
