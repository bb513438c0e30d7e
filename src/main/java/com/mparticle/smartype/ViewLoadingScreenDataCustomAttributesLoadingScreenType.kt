/*
 * Loading screen types, written in JSON as Original and Please Wait.
 */
package com.mparticle.smartype

enum class ViewLoadingScreenDataCustomAttributesLoadingScreenType {
    /**
     *  ORIGINAL
     */
    ORIGINAL,
    /**
     *  PLEASE_WAIT
     */
    PLEASE_WAIT
}
