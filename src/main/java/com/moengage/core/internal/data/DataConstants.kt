/*
 * Defines the short backend keys for standard user attributes, a map from public attribute names
 * to those keys, and the key names for device attributes.
 */
package com.moengage.core.internal.data

/*
    Attribute BackEnd Names
 */

const val USER_ATTRIBUTE_BACKEND_NAME_USERNAME = "u_n"
const val USER_ATTRIBUTE_BACKEND_NAME_FIRST_NAME = "u_fn"
const val USER_ATTRIBUTE_BACKEND_NAME_LAST_NAME = "u_ln"
const val USER_ATTRIBUTE_BACKEND_NAME_EMAIL = "u_em"
const val USER_ATTRIBUTE_BACKEND_NAME_MOBILE = "u_mb"
const val USER_ATTRIBUTE_BACKEND_NAME_BIRTHDAY = "u_bd"
const val USER_ATTRIBUTE_BACKEND_NAME_GENDER = "u_gd"
/**
 * Location is reached from last_known_location, while every other mapped entry starts from a
 * USER_ATTRIBUTE_ name.
 */
const val USER_ATTRIBUTE_BACKEND_NAME_LOCATION = "geo"

/**
 * Callers look names up here and fall back to the given name, so an unlisted attribute passes
 * through unchanged. The unique id maps to the literal "uid", which the identity code also reads
 * and writes directly.
 */
internal val BACKEND_NAME_MAPPER = mapOf(
    "USER_ATTRIBUTE_UNIQUE_ID" to "uid",
    "USER_ATTRIBUTE_USER_EMAIL" to USER_ATTRIBUTE_BACKEND_NAME_EMAIL,
    "USER_ATTRIBUTE_USER_GENDER" to USER_ATTRIBUTE_BACKEND_NAME_GENDER,
    "USER_ATTRIBUTE_USER_NAME" to USER_ATTRIBUTE_BACKEND_NAME_USERNAME,
    "USER_ATTRIBUTE_USER_FIRST_NAME" to USER_ATTRIBUTE_BACKEND_NAME_FIRST_NAME,
    "USER_ATTRIBUTE_USER_LAST_NAME" to USER_ATTRIBUTE_BACKEND_NAME_LAST_NAME,
    "USER_ATTRIBUTE_USER_MOBILE" to USER_ATTRIBUTE_BACKEND_NAME_MOBILE,
    "USER_ATTRIBUTE_USER_BDAY" to USER_ATTRIBUTE_BACKEND_NAME_BIRTHDAY,
    "last_known_location" to USER_ATTRIBUTE_BACKEND_NAME_LOCATION
)

/*
    Device Attribute Names
 */

internal const val DEVICE_ATTRS_WIDTH = "WIDTH"
internal const val DEVICE_ATTRS_HEIGHT = "HEIGHT"
internal const val DEVICE_ATTRS_OS_VERSION = "OS_VERSION"
internal const val DEVICE_ATTRS_OS_API_LEVEL = "OS_API_LEVEL"
internal const val DEVICE_ATTRS_MANUFACTURER = "MANUFACTURER"
internal const val DEVICE_ATTRS_MODEL = "MODEL"
internal const val DEVICE_ATTRS_DEVICE = "DEVICE"
internal const val DEVICE_ATTRS_DENSITY_DPI = "DENSITYDPI"
internal const val DEVICE_ATTRS_PRODUCT = "PRODUCT"
internal const val DEVICE_ATTRS_DEVICE_ID = "DEVICE_ID"
internal const val DEVICE_ATTRS_CARRIER = "CARRIER"
