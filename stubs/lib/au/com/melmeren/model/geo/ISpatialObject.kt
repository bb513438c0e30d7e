// Stand-in for the location SDK's spatial object type (outside code, not in the tree), written from
// its in-tree implementations (Fence, Beacon) and users: a named, described geometry.
package au.com.melmeren.model.geo

import java.util.Date

interface ISpatialObject {
    val name: String
    val description: String
    val geometry: Geometry
    val lastUpdateTime: Date
}
