/*
 * Turns redirect URLs from a hosted payment page into response objects, builds the script that
 * starts its tokenizer, and compares or converts saved card records. A finished flow is parsed
 * with parseSuccessResponse and mapped to a SavedCard by buildCommand. differsFrom and
 * isSameCommand then compare such records against user edits or each other. Parse failures are
 * logged through ErrorLogger and returned as null rather than thrown.
 */
package app

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.SpannedString
import androidx.lifecycle.LiveData
import com.quadadex.payment.hpp.model.HppFiservSuccessResponse
import com.google.gson.Gson
import org.json.JSONObject
import common.ErrorLogger

class HppUtils {
    companion object {
        fun parseSuccessResponse(url: String): HppFiservSuccessResponse? {
            // removePrefix leaves the string untouched when the prefix is absent, so unlike
            // parseLinkResponse this method only requires the isSaveCard text below.
            val response = url.removePrefix("ucom://finish?response=")
            if (response.contains("isSaveCard")) {
                return try {
                    Gson().fromJson(response, HppFiservSuccessResponse::class.java)
                } catch (e: Exception) {
                    // Malformed JSON is logged and becomes null, the same result as a URL without
                    // isSaveCard.
                    ErrorLogger.logException(e)
                    null
                }
            }
            return null
        }

        fun parseLinkResponse(url: String): HppFinishResponse? {
            // Any URL without the finish prefix returns null with no parse attempted.
            return if (url.startsWith("ucom://finish?response=")) {
                val response = url.removePrefix("ucom://finish?response=")
                try {
                    Gson().fromJson(response, HppFinishResponse::class.java)
                } catch (e: Exception) {
                    ErrorLogger.logException(e)
                    null
                }
            } else null
        }

        fun buildInitScript(
            language: String?,
            data: LiveData<HppSessionData?>,
            createSaveCard: SaveCardConfig?
        ): String {
            // Values are read from data.value at call time; if the LiveData holds null, the token,
            // session id, page id and keys are all null.
            val tokenizerInit = TokenizerInitConfig(
                data.value?.accessToken,
                baseUrl(language, data.value?.links),
                data.value?.sessionId,
                findPageId(language, data.value?.links),
                data.value?.clientKey,
                data.value?.encryptionKey,
                "int",
                createSaveCard
            )
            // The config becomes the single JSON argument of uComClient.init, giving one script
            // statement; Gson omits null fields by default.
            return "uComClient.init(${Gson().toJson(tokenizerInit)});"
        }

        // Returns the page id of the link whose rel matches the given language.
        private fun findPageId(
            language: String?,
            links: ArrayList<HppLink>?
        ): String? {
            if (links != null) {
                // Returns the first match in list order, so later duplicates are ignored; a null
                // language matches a link whose rel is null.
                for (i in links) {
                    if (i.rel == language) {
                        return i.pageId
                    }
                }
            }
            return null
        }

        // The base URL is fixed; language and links are not used.
        private fun baseUrl(language: String?, links: ArrayList<HppLink>?): String {
            return "https://www.storefront.example"
        }

        fun buildSpannedText(context: Context, text: String?, endPart: String?): CharSequence {
            val builder = SpannableStringBuilder()
            builder.append(text).append(" ")
            // The result is text, a space, the resource string, then endPart with no separator,
            // e.g. text "Join" and endPart "!" give "Join <resource>!".
            builder.append(context.getString(R.string.contactless_rewards_member)).append(endPart)

            // SpannedString is an immutable copy, so later edits to the builder cannot change the
            // returned text.
            return SpannedString(builder)
        }

        fun joinSpanned(text: String?, subText: String?): CharSequence {
            val builder = SpannableStringBuilder()
            builder.append(text).append(" ")
            builder.append(subText)

            return SpannedString(builder)
        }

        // Compares by key first, then by code, expiry and tag, then by label.
        fun isSameCommand(first: SavedCard?, second: SavedCard?): Boolean {
            if (first == null || second == null) {
                return false
            }
            // When both keys exist they decide alone: different keys give false even if every
            // other field matches.
            if (first.key != null && second.key != null) {
                return first.key == second.key
            }
            // Code, major, minor and tag must all be non-null and equal; a partial match falls
            // through to the label check instead of returning false.
            if (first.code != null && second.code != null && first.code == second.code
            ) {
                if (first.major != null && first.minor != null && second.major != null && second.minor != null &&
                    (first.major == second.major && first.minor == second.minor)
                ) {
                    if (first.tag != null && second.tag != null && first.tag == second.tag) {
                        return true
                    }
                }
            }
            // Labels are the last resort; if either is null the cards count as different.
            if (first.label != null && second.label != null) {
                return first.label == second.label
            }
            return false
        }

        fun lastFour(saveCard: SavedCard?): String? {
            var number = saveCard?.number
            // Only values of four or more characters are cut, e.g. "ABCDEFG" gives "DEFG"; "12"
            // and null come back unchanged.
            if (number != null && number.length >= 4) {
                number = number.substring(number.length - 4)
            }
            return number
        }

        fun differsFrom(
            original: SavedCard?,
            madeDefault: Boolean,
            exp: String?,
            address1: String?,
            address2: String?,
            state: String?,
            zip: String?,
            city: String?,
            country: String?
        ): Boolean {
            // Checks run in a fixed order and the first difference returns true; with no original
            // there is nothing to compare.
            if (original == null) {
                return false
            }
            // address 1
            if (differsInFirstField(original, address1)) {
                return true
            }
            // address 2
            if (differsInSecondField(original, address2)) {
                return true
            }
            // default
            if (original.flag != madeDefault) {
                return true
            }
            // state
            if (differsInThirdField(original, state)) {
                return true
            }
            // zip
            if (differsInFifthField(original, zip)) {
                return true
            }
            // city
            if (differsInFourthField(original, city)) {
                return true
            }
            // country
            if (original.args?.country != country) {
                return true
            }
            // expiry date
            if (original.major == null || original.minor == null || exp.isNullOrEmpty()) {
                return false
            }
            // Trailing empty pieces are dropped, so "27/5/" still yields two parts; the first is
            // read as year, the second as month.
            val expiryDate = exp!!.split("/").dropLastWhile { it.isEmpty() }
            // A value not splitting into exactly two parts, such as "0527", is treated as
            // unchanged.
            return if (expiryDate.size == 2) {
                val newYear = expiryDate[0].toInt()
                val newMonth = expiryDate[1].toInt()
                val _major = original.major
                val _minor = original.minor
                // True when either part differs, e.g. exp "27/5" against major 27 and minor 6
                // gives true; against 27 and 5 gives false.
                !(_major != null && _major == newYear) || !(_minor != null && _minor == newMonth)
            } else false
        }

        fun differsInFirstField(
            original: SavedCard?,
            address1: String?
        ): Boolean {
            // Null-aware equality: a null original with a null address1 counts as equal, a null
            // original with a non-null address1 as different; the other field checks follow the
            // same rule.
            if (original?.args?.line1 == address1) {
                return false
            }
            return true
        }

        fun differsInSecondField(
            original: SavedCard?,
            address2: String?
        ): Boolean {
            if (original?.args?.line2 == address2) {
                return false
            }
            return true
        }

        fun differsInThirdField(
            original: SavedCard?,
            state: String?
        ): Boolean {
            if (original?.args?.state == state) {
                return false
            }
            return true
        }

        fun differsInFourthField(
            original: SavedCard?,
            city: String?
        ): Boolean {
            return if (original?.args?.city == city) {
                false
            } else true
        }

        fun differsInFifthField(
            original: SavedCard?,
            zip: String?
        ): Boolean {
            return if (original?.args?.postalCode == zip) {
                false
            } else true
        }

        fun buildCommand(
            saveCard: HppFiservSuccessResponse,
            hppTokenName: String
        ): SavedCard {
            // Safe calls leave fields null when the response lacks credit or token data instead of
            // failing.
            val command = SavedCard()
            command.key = saveCard.key
            command.cardNumber = saveCard.credit?.cardNumber
            command.cardType = saveCard.credit?.cardType
            command.args =
                saveCard.credit?.billingAddress?.let { toArgs(it) }
            command.code = saveCard.token?.code
            command.major = saveCard.token?.major
            command.minor = saveCard.token?.minor
            command.tokenValue = saveCard.token?.tokenValue
            // New cards always start as not default, which differsFrom compares against
            // madeDefault.
            command.flag = false
            // number receives the token name rather than the card number, and lastFour later trims
            // this value.
            command.number = hppTokenName

            return command
        }

        private fun toArgs(model: HppBillingAddress): BillingAddress {
            val arg = BillingAddress()

            arg.state = model.state
            arg.phone = model.phone
            arg.line1 = model.line1
            arg.line2 = model.line2
            arg.country = model.country
            // The model's locality becomes city; other fields keep their names.
            arg.city = model.locality
            arg.zip = model.zip

            return arg
        }

        fun toJson(arg: BillingAddress?): JSONObject {
            val jObject = JSONObject()
            try {
                if (arg != null) {
                    // Only non-null, non-empty values are written, so blank fields are left out
                    // rather than sent as empty strings; a null arg yields an empty object.
                    if (!arg.line1.isNullOrEmpty()) {
                        jObject.put(ApiKeys.Address.addressLine1Key, arg.line1)
                    }
                    if (!arg.line2.isNullOrEmpty()) {
                        jObject.put(ApiKeys.Address.addressLine2Key, arg.line2)
                    }
                    if (!arg.postalCode.isNullOrEmpty()) {
                        jObject.put(ApiKeys.Address.postalCodeKey, arg.postalCode)
                    }
                    if (!arg.state.isNullOrEmpty()) {
                        jObject.put(ApiKeys.Address.stateKey, arg.state)
                    }
                    if (!arg.city.isNullOrEmpty()) {
                        jObject.put(ApiKeys.Address.cityKey, arg.city)
                    }
                    if (!arg.country.isNullOrEmpty()) {
                        jObject.put(ApiKeys.Address.countryKey, arg.country)
                    }
                }
            } catch (e: Exception) {
                // The exception is logged and whatever was built so far is still returned.
                ErrorLogger.logException(e)
            }
            return jObject
        }
    }
}
