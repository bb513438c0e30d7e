package au.com.melmeren.model.geo

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Wrapping keeps the sign: -370 becomes -10, 720 becomes 0 and 360 stays 360.
 */
@JsonClass(generateAdapter = true)
class DevicePoint(

    val latitude: Double = 0.0,
    longitude: Double = 0.0,
    val geometryType: String = GeometryType.POINT.typeName
) : Serializable {

    // Wrapped by 360 degrees, except that exactly 360 is kept as is.
    val longitude: Double = longitude.takeIf { it == 360.0 } ?: (longitude % 360)
}
