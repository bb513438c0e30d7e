/*
 * Gson type token for Any; a subclass is needed because TypeToken's constructor is protected.
 */
package app

import com.google.gson.reflect.TypeToken

class DeviceUtilsTypeToken : TypeToken<Any>()
