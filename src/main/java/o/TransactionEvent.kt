/*
 * Holds one analytics record of how a cue played during a merchant transaction, serialized with
 * Gson under the keys given in each SerializedName annotation. Callers fill the nested Builder
 * through chained setters, and build() checks the identifying fields before creating the immutable
 * parts of the event. The Builder has no setters for the play and failure counters or the haptics
 * fields, so every built event starts with those at zero or false. They are declared var on the
 * event so they can be updated after it is built.
 */
package o

import com.google.gson.annotations.SerializedName

/**
 * Because mcc is an Array, the equals and hashCode generated for this data class compare it by
 * reference, not by content, so two events with equal codes in different arrays are not equal.
 */
internal data class TransactionEvent(
    @SerializedName("token") val token: String,
    @SerializedName("time") var time: Long,
    @SerializedName("distinct_id") val distinctId: String,
    @SerializedName("insert_id") var insertId: String,
    @SerializedName("startTime") val startTime: String,
    @SerializedName("endTime") var endTime: String,
    @SerializedName("sdkVersion") val sdkVersion: String,
    @SerializedName("applicationId") val applicationId: String,
    @SerializedName("merchantName") val merchantName: String,
    @SerializedName("merchantId") val merchantId: String,
    @SerializedName("mcc") val mcc: Array<String>,
    @SerializedName("country") val country: String,
    @SerializedName("city") val city: String?,
    @SerializedName("cueName") val cueName: String,
    @SerializedName("cueVersion") var cueVersion: String,
    @SerializedName("failure") var failure: Int,
    @SerializedName("success") var success: Int,
    @SerializedName("total") var total: Int,
    @SerializedName("animationOnly") var animationOnly: Int,
    @SerializedName("soundOnly") var soundOnly: Int,
    @SerializedName("animationAndSound") var animationAndSound: Int,
    @SerializedName("animationFailure") var animationFailure: Int,
    @SerializedName("soundFailure") var soundFailure: Int,
    @SerializedName("animationAndSoundFailure") var animationAndSoundFailure: Int,
    @SerializedName("unknownFailure") var unknownFailure: Int,
    @SerializedName("mutedPlay") var mutedPlay: Int,
    @SerializedName("hapticsEnabled") var hapticsEnabled: Boolean,
    @SerializedName("hapticsSupported") var hapticsSupported: Boolean,
    @SerializedName("hapticsPlay") var hapticsPlay: Int
) {
    // Fixed platform tag; declared outside the constructor so it is not part of equals/hashCode/toString.
    @SerializedName("channel")
    val channel: String = "Android"

    // Each setter stores its value and returns this same Builder so that calls can be chained.
    // Nothing is checked until build(), and the Builder stays mutable, so it can be changed and
    // built again.
    class Builder {
        /**
         * Null marks a required value that has not been set yet, and build() rejects it.
         */
        private var token: String? = null
        /**
         * Stays null until setTime is called, and build() also rejects zero or negative values.
         */
        private var time: Long? = null
        private var distinctId: String? = null
        private var insertId: String? = null
        private var startTime: String? = null
        private var endTime: String? = null
        private var sdkVersion: String? = null
        private var applicationId: String? = null
        private var merchantName: String? = null
        private var merchantId: String? = null
        private var mcc: Array<String>? = null
        private var country: String? = null
        /**
         * City is the only nullable field that build() passes through without a check.
         */
        private var city: String? = null
        private var cueName: String? = null
        private var cueVersion: String? = null
        /**
         * These counters have no setters, so a built event always starts with them at 0.
         */
        private var failure: Int = 0
        private var success: Int = 0
        private var total: Int = 0
        private var animationOnly: Int = 0
        private var soundOnly: Int = 0
        private var animationAndSound: Int = 0
        private var animationFailure: Int = 0
        private var soundFailure: Int = 0
        private var animationAndSoundFailure: Int = 0
        private var unknownFailure: Int = 0
        private var mutedPlay: Int = 0
        /**
         * Like the counters, the haptics flags cannot be set here, so they always start as false.
         */
        private var hapticsEnabled: Boolean = false
        private var hapticsSupported: Boolean = false
        private var hapticsPlay: Int = 0

        /**
         * Setters accept empty strings, and emptiness is rejected only in build().
         */
        fun setToken(token: String): Builder {
            this.token = token
            return this
        }

        fun setTime(time: Long): Builder {
            this.time = time
            return this
        }

        fun setDistinctId(distinctId: String): Builder {
            this.distinctId = distinctId
            return this
        }

        fun setInsertId(insertId: String): Builder {
            this.insertId = insertId
            return this
        }

        fun setStartTime(startTime: String): Builder {
            this.startTime = startTime
            return this
        }

        fun setEndTime(endTime: String): Builder {
            this.endTime = endTime
            return this
        }

        fun setSdkVersion(sdkVersion: String): Builder {
            this.sdkVersion = sdkVersion
            return this
        }

        fun setApplicationId(applicationId: String): Builder {
            this.applicationId = applicationId
            return this
        }

        fun setMerchantName(merchantName: String): Builder {
            this.merchantName = merchantName
            return this
        }

        fun setMerchantId(merchantId: String): Builder {
            this.merchantId = merchantId
            return this
        }

        /**
         * The caller's array reference is stored as given and handed to the event, so later
         * changes to that array also show in the built event.
         */
        fun setMcc(mcc: Array<String>): Builder {
            this.mcc = mcc
            return this
        }

        fun setCountry(country: String): Builder {
            this.country = country
            return this
        }

        /**
         * Passing null here clears a city that was set earlier.
         */
        fun setCity(city: String?): Builder {
            this.city = city
            return this
        }

        fun setCueName(cueName: String): Builder {
            this.cueName = cueName
            return this
        }

        fun setCueVersion(cueVersion: String): Builder {
            this.cueVersion = cueVersion
            return this
        }

        /**
         * Named arguments are evaluated in the order written, so only the first failing check
         * throws, with an IllegalArgumentException naming that field. For example, with token
         * "abc" and time 0, the call throws "time must be initialized" even if every later field
         * is unset. An empty mcc array fails with a message that names merchantCategoryCode.
         * insertId is checked last with !!, so leaving it unset throws NullPointerException, while
         * an empty insertId is accepted.
         */
        fun build(): TransactionEvent {
            return TransactionEvent(
                token = token?.takeIf { it.isNotEmpty() } ?: throw IllegalArgumentException("token must be initialized"),
                time = time?.takeIf { it > 0 } ?: throw IllegalArgumentException("time must be initialized"),
                distinctId = distinctId?.takeIf { it.isNotEmpty() } ?: throw IllegalArgumentException("distinctId must be initialized"),
                startTime = startTime?.takeIf { it.isNotEmpty() } ?: throw IllegalArgumentException("startTime must be initialized"),
                endTime = endTime?.takeIf { it.isNotEmpty() } ?: throw IllegalArgumentException("endTime must be initialized"),
                sdkVersion = sdkVersion?.takeIf { it.isNotEmpty() } ?: throw IllegalArgumentException("sdkVersion must be initialized"),
                applicationId = applicationId?.takeIf { it.isNotEmpty() } ?: throw IllegalArgumentException("applicationId must be initialized"),
                merchantName = merchantName?.takeIf { it.isNotEmpty() } ?: throw IllegalArgumentException("merchantName must be initialized"),
                merchantId = merchantId?.takeIf { it.isNotEmpty() } ?: throw IllegalArgumentException("merchantId must be initialized"),
                mcc = mcc?.takeIf { it.isNotEmpty() } ?: throw IllegalArgumentException("merchantCategoryCode must be initialized with size > 0"),
                country = country?.takeIf { it.isNotEmpty() } ?: throw IllegalArgumentException("country must be initialized with size > 0"),
                city = city,
                cueName = cueName?.takeIf { it.isNotEmpty() } ?: throw IllegalArgumentException("cueName must be initialized"),
                cueVersion = cueVersion?.takeIf { it.isNotEmpty() } ?: throw IllegalArgumentException("cueVersion must be initialized"),
                // Not validated; only null-checked after all required fields pass
                insertId = insertId!!,
                failure = failure,
                success = success,
                total = total,
                animationOnly = animationOnly,
                soundOnly = soundOnly,
                animationAndSound = animationAndSound,
                animationFailure = animationFailure,
                soundFailure = soundFailure,
                animationAndSoundFailure = animationAndSoundFailure,
                unknownFailure = unknownFailure,
                mutedPlay = mutedPlay,
                hapticsEnabled = hapticsEnabled,
                hapticsSupported = hapticsSupported,
                hapticsPlay = hapticsPlay
            )
        }
    }
}
