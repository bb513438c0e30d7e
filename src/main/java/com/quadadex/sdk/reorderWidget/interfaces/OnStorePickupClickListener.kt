/*
 * Listener for a chosen store pickup type, where each type carries an integer code, a display
 * label and an analytics label.
 */
package com.quadadex.sdk.reorderWidget.interfaces

interface OnStorePickupClickListener {
    fun onStorePickupClick(type: Type)

    enum class Type private constructor(val typeInt: Int,
                                       var displayString: String,
                                       var analyticsString: String) {
        WALKIN(0, "WALK-IN","Walk-In"),
        DRIVETHRU(1, "DRIVE-THRU","Drive-Thru"),
        CURBSIDE(2, "CURBSIDE","Curbside"),
        WALKUP(3, "WALK-UP","Walk-Up");

        companion object {
            /**
             * Maps codes 0 to 3 to the constants whose typeInt matches, and any other code, such
             * as 7, to null.
             */
            fun getType(typeInt: Int): Type? {
                when (typeInt) {
                    0 -> return WALKIN
                    1 -> return DRIVETHRU
                    2 -> return CURBSIDE
                    3 -> return WALKUP
                    else -> return null
                }
            }
        }
    }
}
