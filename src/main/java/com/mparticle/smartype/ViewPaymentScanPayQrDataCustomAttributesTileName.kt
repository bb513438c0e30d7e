/*
 * Enumerates the two tile choices shown on the scan-pay-QR screen.
 */
package com.mparticle.smartype

enum class ViewPaymentScanPayQrDataCustomAttributesTileName {
    PAY_WITH_APP,
    PAY_ANOTHER_WAY;
}
