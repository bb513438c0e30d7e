package au.com.melmeren.application.model.point

import au.com.melmeren.application.model.credentials.DeviceCredentials
import au.com.melmeren.model.geo.Point
import au.com.melmeren.util.Version
import com.squareup.moshi.JsonClass

/**
 * PointRequest contains the information sent as a request to the point api.
 *
 * There are 2 types of point request.
 *
 * * [PointRequest.RulesRequest]
 * * [PointRequest.DataLogRequest]
 *
 *
 * @param credentials object containing application and installation ids.
 * @param version object containing point api request version.
 */
sealed class PointRequest(open val credentials: DeviceCredentials, open val version: Version) {

    /**
     * RulesModel type of request requests about rules.
     *
     * @param clientData of the device.
     * @param currentDevicePosition of the device.
     * @param maxNumberOfFencesToReturn represents the maximum number of regions (geofences) returned in this call.
     * @param radius radius of the request, 0 by default.
     * @param credentials object containing application and installation ids.
     * @param version object containing point api request version.
     * @param requestType type of request.
     * @param reason reason for point api request.
     */
    @JsonClass(generateAdapter = true)
    data class RulesRequest(val clientData: ClientData,
                            val currentDevicePosition: Point,
                            val maxNumberOfFencesToReturn: Int,
                            val radius: Int = 0,
                            override val version: Version,
                            override val credentials: DeviceCredentials,
                            val requestType: String = "rules",
                            val reason: String?) :
        PointRequest(credentials, version)

    /**
     * DataLogRequest type of request sends a data log entry to the point api.
     *
     * @param remoteDeviceDataLogEntry entry object.
     * @param version object containing point api request version.
     * @param credentials object containing application and installation ids.
     * @param requestType type of request.
     */
    @JsonClass(generateAdapter = true)
    data class DataLogRequest(val remoteDeviceDataLogEntry: RemoteDeviceDataLogEntry,
                              override val version: Version,
                              override val credentials: DeviceCredentials,
                              val requestType: String = "dataLog") :
        PointRequest(credentials, version)
}
