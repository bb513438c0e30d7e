/*
 * Parcelable tracking update whose fields are all nullable; the Parcelize plugin handles
 * parcelling and a Moshi-generated adapter handles JSON, and toString prints its JSON form.
 */
package au.com.melmeren.point.net.engine.event

import android.os.Parcelable
import au.com.melmeren.ruleEngine.model.rule.Destination
import com.squareup.moshi.JsonClass
import common.JsonProvider as JsonHolder
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class TempoTrackingUpdate(val triggerChainId: String?,
                               val eta: Int?,
                               val etaDirection: String?,
                               val destination: Destination?) : Parcelable {

    fun toJsonString(): String {
        return JsonHolder.moshi.adapter(TempoTrackingUpdate::class.java).toJson(this)
    }

    /**
     * Logging or string concatenation therefore serializes through JsonHolder.moshi, and any
     * adapter failure surfaces from toString.
     */
    override fun toString(): String {
        return toJsonString()
    }
}
