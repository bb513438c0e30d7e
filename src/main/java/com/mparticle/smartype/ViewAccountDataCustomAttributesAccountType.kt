/*
 * Account types that the custom attributes render as "Apple" or "Email".
 */
package com.mparticle.smartype

enum class ViewAccountDataCustomAttributesAccountType {
    APPLE, EMAIL,
}
