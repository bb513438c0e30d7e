// Stand-in for part of the location SDK (outside code, not in the tree; renamed into o/), written
// from point.model.DeviceInfo: the device type default, the same value as common.DeviceDefaults.
package o

import common.DeviceDefaults

object DefaultDeviceType {
    val value: String
        get() = DeviceDefaults.DEVICE_TYPE
}
