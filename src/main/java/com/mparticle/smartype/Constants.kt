/*
 * Reports the platform name, which this class always returns as the fixed string Android.
 */
package com.mparticle.smartype

public class Constants {

    public fun platform(): String {
        return "Android"
    }
}
