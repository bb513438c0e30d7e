package au.com.melmeren.model.geo

import android.os.Parcelable

/**
 * A parcelable geometry that reports its type name.
 */
interface Geometry : Parcelable {
    /**
     * The shown implementations return GeometryType.typeName, for example "circle".
     */
    val geometryType: String
}
