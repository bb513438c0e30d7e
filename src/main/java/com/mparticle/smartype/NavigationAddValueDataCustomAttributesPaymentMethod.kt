/*
 * Payment methods that the add-value attributes write out, each as a fixed display string.
 */
package com.mparticle.smartype

enum class NavigationAddValueDataCustomAttributesPaymentMethod{
    CREDIT,
DEBIT,
APPLEPAY,
GOOGLEPAY
}
