/*
 * Holds the ProductId and Passwords fields that Gson deserializes, both null when absent.
 */
package app

import com.google.gson.annotations.SerializedName

data class ProductPasswords(
    @SerializedName("ProductId")
    val productId: String? = null,
    @SerializedName("Passwords")
    val passwords: Array<String>? = null
) {
    /**
     * contentToString prints the array's elements rather than its identity, and prints null when
     * the array is null.
     */
    override fun toString(): String =
        "generateSmsOtpHintForCharacterPosition(asInterface=$productId, INotificationSideChannel=${passwords.contentToString()})"
}
