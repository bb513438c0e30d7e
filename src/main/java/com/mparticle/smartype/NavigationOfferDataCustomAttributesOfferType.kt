/*
 * Lists offer kinds; toJson writes each one as its upper-case name.
 */
package com.mparticle.smartype

enum class NavigationOfferDataCustomAttributesOfferType { REWARD, OFFER }
