/*
 * Callback invoked when location services should be enabled.
 */
package app

interface LocationServiceListener{
    fun onEnableLocationService()
}
