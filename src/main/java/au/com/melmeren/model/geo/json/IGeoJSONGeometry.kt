package au.com.melmeren.model.geo.json

/**
 * Common supertype of GeoJSON geometry objects
 */
internal interface IGeoJSONGeometry
