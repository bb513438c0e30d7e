package app

import com.google.gson.annotations.SerializedName

/**
 * Body of PUT /account-management/v1/users/me/device-tokens: the push tokens this device holds
 * for the signed-in user.
 */
class UpdateDeviceTokensRequest(
    @SerializedName("deviceTokens") val deviceTokens: List<String>,
)
