/*
 * Lists the two values of the Type attribute, which serialize as "Apple" or "Email".
 */
package com.mparticle.smartype

enum class OtherHomeRegdoneDataCustomAttributesType {
    APPLE,EMAIL,
}
