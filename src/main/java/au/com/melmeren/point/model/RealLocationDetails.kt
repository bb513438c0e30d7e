package au.com.melmeren.point.model

import com.squareup.moshi.JsonClass
import o.LocationDetails
import org.threeten.bp.Instant

/**
 * Implementation of the interface LocationDetails
 */
@JsonClass(generateAdapter = true)
data class RealLocationDetails(
    override val longitude: Double,
    override val latitude: Double,
    override val horizontalAccuracy: Float,
    override val time: Instant,
    override val altitude: Double? = null,
    override val verticalAccuracy: Float? = null,
    override val bearing: Float? = null,
    override val speed: Float? = null
) : LocationDetails
