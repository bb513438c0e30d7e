/*
 * Holds device status strings and a speed, serializable with Java serialization and mapped to JSON
 * by Moshi; only backLightStatus may be null.
 */
package au.com.melmeren.application.model.point

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ClientData(
    val installationRef: String,
    val locationMethod: String,
    val batteryStatus: String,
    val backLightStatus: String?,
    val deviceType: String,
    val osVersion: String,
    val speed: Float
) : Serializable
