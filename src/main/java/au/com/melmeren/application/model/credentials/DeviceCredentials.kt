package au.com.melmeren.application.model.credentials

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Serializable holder for the device's credentials.
 *
 * @property[apiKey] The API key.
 * @property[platformName] The platform's name.
 */
@JsonClass(generateAdapter = true)
data class DeviceCredentials(
    val apiKey: String,
    val platformName: String
) : Serializable
