/*
 * Lists the two order timing types, written as "ASAP" and "Scheduled".
 */
package com.mparticle.smartype

enum class OtherCancelOrderDataCustomAttributesType {
    ASAP,
    SCHEDULED,
}
