/*
 * Gson-mapped error payload whose id, code and message are all nullable and null by default; the
 * getters return code and message.
 */
package common

import com.google.gson.annotations.SerializedName

data class ErrorDetail(
    @SerializedName("id") var id: String? = null,
    @SerializedName("code") var code: String? = null,
    @SerializedName("message") var message: String? = null
) {
    fun getErrorCode(): String? { return code }
    fun getErrorMessage(): String? { return message }

}
