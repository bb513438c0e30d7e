/*
 * Holds the three allowed Action values, which the attribute serializer writes as capitalised
 * words.
 */
package com.mparticle.smartype

enum class NavigationVehicleDataCustomAttributesAction {CHOOSE,EDIT,ADD}
