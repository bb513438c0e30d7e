/*
 * Lists the three platforms, written as Mobile App, CarPlay or App Clip.
 */
package com.mparticle.smartype

enum class ViewHomeApplaunchDataCustomAttributesPlatform {
	MOBILE_APP,
	CARPLAY,
	APP_CLIP
}
