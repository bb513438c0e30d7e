/*
 * Four proximity levels, each read from and written to JSON by Moshi as a lowercase string such as
 * "near".
 */
package au.com.melmeren.application.model;

import com.squareup.moshi.Json;

public enum Proximity {
    @Json(name = "unknown")
    Unknown,
    @Json(name = "immediate")
    Immediate,
    @Json(name = "near")
    Near,
    @Json(name = "far")
    Far
}
