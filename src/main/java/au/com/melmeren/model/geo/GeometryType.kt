package au.com.melmeren.model.geo

/**
 * Geometry types with their type names.
 */
enum class GeometryType(val typeName: String) {
    CIRCLE("circle"),
    LINE_STRING("lineString"),
    /**
     * Unlike the others, this name is capitalised; it is DevicePoint's default geometryType and is
     * written to JSON as is.
     */
    POINT("Point"),
    POLYGON("polygon"),
    BOUNDING_BOX("boundingBox")
}
