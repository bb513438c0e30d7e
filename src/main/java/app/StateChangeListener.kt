/*
 * Callback receiving whether the device and the stream are active.
 */
package app

interface StateChangeListener {
	fun onStateChanged(deviceActive: Boolean, streamActive: Boolean)
}
