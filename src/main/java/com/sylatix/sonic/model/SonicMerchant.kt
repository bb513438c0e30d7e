package com.sylatix.sonic.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Arrays
import java.util.Locale

/**
 * Represent the Merchant Information for the SDK.
 *
 * @param merchantName           a label used for the recognition of the Merchant Name
 * @param country                the country code
 * @param merchantCategory       a merchant category
 * @param merchantCategoryCode   list of merchant category codes to be used
 * @param merchantId             This id is used to identify a merchant.
 * If the merchant id is not defined
 * it will be derived from its name, e.g., "New York Ferries" will
 * generate a merchantId of "newyorkferries".
 */
class SonicMerchant private constructor(
    val merchantName: String,
    val country: String,
    val merchantCategory: String?,
    val merchantCategoryCode: Array<String>,
    var merchantId: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order must match createFromParcel exactly. merchantCategory is the only field that may
     * be written as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(merchantName)
        dest.writeString(country)
        dest.writeString(merchantCategory)
        dest.writeStringArray(merchantCategoryCode)
        dest.writeString(merchantId)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SonicMerchant) return false

        if (merchantName != other.merchantName) return false
        if (country != other.country) return false
        if (merchantCategory != other.merchantCategory) return false
        // Arrays are compared by content, not identity. This matches Arrays.hashCode in hashCode,
        // so equal merchants hash equally.
        if (!merchantCategoryCode.contentEquals(other.merchantCategoryCode)) return false
        if (merchantId != other.merchantId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = merchantName.hashCode()
        result = 31 * result + country.hashCode()
        result = 31 * result + (merchantCategory?.hashCode() ?: 0)
        result = 31 * result + Arrays.hashCode(merchantCategoryCode)
        result = 31 * result + merchantId.hashCode()
        return result
    }

    override fun toString(): String {
        return "SonicMerchant(e1=$merchantName, onTransact=$country, asInterface=$merchantCategory, " +
                "INotificationSideChannel=${Arrays.toString(merchantCategoryCode)}, asBinder=$merchantId)"
    }

    /**
     * Builder to create [SonicMerchant] instances.
     */
    class Builder {
        private var merchantName: String? = null
        private var country: String? = null
        private var merchantCategory: String? = null
        private var merchantCategoryCode: Array<String>? = null
        private var merchantId: String? = null

        /**
         * Set the merchant name.
         *
         * @param merchantName the Merchant name
         * @return the Builder instance
         */
        fun setMerchantName(merchantName: String) = apply { this.merchantName = merchantName }

        /**
         * Set the country code.
         *
         * @param country the country code
         * @return the Builder instance
         */
        fun setCountry(country: String) = apply { this.country = country }

        /**
         * Set the merchant category.
         *
         * @param merchantCategory the merchant category
         * @return the Builder instance
         */
        fun setMerchantCategory(merchantCategory: String?) = apply {
            this.merchantCategory = merchantCategory
        }

        /**
         * Set the merchant category code.
         *
         * @param merchantCategoryCode the merchant category code
         * @return the Builder instance
         */
        fun setMerchantCategoryCode(merchantCategoryCode: Array<String>) = apply {
            this.merchantCategoryCode = merchantCategoryCode
        }

        /**
         * Set the merchant id.
         *
         * @param merchantId the merchant id
         * @return the Builder instance
         */
        fun setMerchantId(merchantId: String) = apply {
            this.merchantId = merchantId
        }

        /**
         * @return a new instance of [SonicMerchant] created from the Builder instance.
         * @throws IllegalArgumentException when the merchant name, country or merchant category code
         * is not set or empty.
         */
        fun build(): SonicMerchant {
            // Empty strings are rejected just like null. merchantCategory and merchantId stay
            // optional.
            require(merchantName != null && merchantName!!.isNotEmpty()) {
                "merchantName must be initialized"
            }
            require(country != null && country!!.isNotEmpty()) {
                "country must be initialized"
            }
            // Needs at least one element. The entries themselves are not checked.
            require(merchantCategoryCode != null && merchantCategoryCode!!.isNotEmpty()) {
                "merchantCategoryCode must be initialized"
            }
            // Strips everything but ASCII letters and digits, then lowercases with Locale.ROOT so
            // the result does not depend on the device locale. "Café-42 Ltd" gives "caf42ltd". A
            // name with no ASCII letters or digits gives an empty id.
            merchantId = if (merchantId.isNullOrEmpty()) {
                Regex("[^A-Za-z0-9]").replace(merchantName!!, "").lowercase(Locale.ROOT)
            } else {
                merchantId
            }
            // The derived id is stored back in the builder. A later build() keeps it even after
            // setMerchantName.
            return SonicMerchant(
                merchantName!!,
                country!!,
                merchantCategory,
                merchantCategoryCode!!,
                merchantId!!
            )
        }
    }

    companion object CREATOR: Parcelable.Creator<SonicMerchant> {
        /**
         * Reads in the same order as writeToParcel. Any null other than merchantCategory throws
         * here.
         */
        override fun createFromParcel(parcel: Parcel): SonicMerchant {
            return SonicMerchant(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.createStringArray()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SonicMerchant?> {
            return arrayOfNulls(size)
        }
    }
}
