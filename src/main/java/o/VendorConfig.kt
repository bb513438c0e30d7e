/*
 * Holds Gson-mapped configuration made of purpose flags, vendor names and protocol strings.
 * Equality and hashing cover all three fields by value, so instances with equal maps and list
 * compare equal and hash alike.
 */
package o

import com.google.gson.annotations.SerializedName

class VendorConfig {
    @SerializedName("purposes")
    var purposes: Map<String, Boolean>? = null
        set(value) {
            field = value
        }

    @SerializedName("vendors")
    var vendors: List<String>? = null
        set(value) {
            field = value
        }

    @SerializedName("protocols")
    var protocols: Map<String, String>? = null
        set(value) {
            field = value
        }

    /**
     * The fields are compared in order and the first difference returns false; Map and List
     * equality compares contents.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> {
            true
        }

        other !is VendorConfig -> {
            false
        }

        purposes != other.purposes -> {
            false
        }

        vendors != other.vendors -> {
            false
        }

        protocols != other.protocols -> {
            false
        }

        else -> {
            true
        }
    }

    /**
     * A null field contributes 0, and each step multiplies by 31, keeping the hash consistent with
     * equals.
     */
    override fun hashCode(): Int {
        var result = purposes?.hashCode() ?: 0
        result = 31 * result + (vendors?.hashCode() ?: 0)
        result = 31 * result + (protocols?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "getDefaultContextMenuColorsannotations(asInterface=$purposes, asBinder=$vendors, onTransact=$protocols)"
}
