/*
 * Builds an org.json object from an Address by copying each field that is neither null nor empty
 * under its key from JsonKeys.AddressFields. A null address gives an empty object, and any
 * exception is passed to CrashReporter instead of being thrown.
 */
package app

import org.json.JSONObject
import common.CrashReporter

class AddressJsonMapper {// JSON serialization of an address; empty fields are left out
    companion object {
        /**
         * The result is never null; if a put fails partway, the fields already added stay, so
         * callers can receive a partial object.
         */
        fun toJson(address: Address?): JSONObject {
            val jsonAddress = JSONObject()
            try {
                if (address != null) {
                    if (!address.street.isNullOrEmpty()) {
                        jsonAddress.put(JsonKeys.AddressFields.getStreetKey(), address.street)
                    }
                    if (!address.postcode.isNullOrEmpty()) {
                        jsonAddress.put(JsonKeys.AddressFields.getPostcodeKey(), address.postcode)
                    }
                    if (!address.country.isNullOrEmpty()) {
                        jsonAddress.put(JsonKeys.AddressFields.getCountryKey(), address.country)
                    }
                    if (!address.phone.isNullOrEmpty()) {
                        jsonAddress.put(JsonKeys.AddressFields.getPhoneKey(), address.phone)
                    }
                    if (!address.city.isNullOrEmpty()) {
                        jsonAddress.put(JsonKeys.AddressFields.getCityKey(), address.city)
                    }
                    if (!address.state.isNullOrEmpty()) {
                        jsonAddress.put(JsonKeys.AddressFields.getStateKey(), address.state)
                    }
                }
            } catch (e: Exception) {
                // Swallowing here lets toJson return normally even when building the object
                // failed.
                CrashReporter.logException(e)
            }
            return jsonAddress
        }
    }
}
