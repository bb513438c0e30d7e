/*
 * Serializes five optional experiment fields into a JSON object, writing only the non-null ones
 * under their display keys and leaving the others out entirely.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

public data class ApptimizeExperimentDataCustomAttributes(
    val variation: String?,
    val name: String?,
    val nameAndVariation: String?,
    val variationID: String?,
    val id: String?
) : Serializable {

    override fun toJson(): String {
        return buildString {
            this.append("{")
            // Each present field adds a quoted key, a quoted value and a comma; for example, with
            // only name "A" and id "7" set, the output is {"Name":"A","Id":"7"}.
            if (variation != null) this.append("\"Variation\":\"${variation}\",")
            if (name != null) this.append("\"Name\":\"${name}\",")
            if (nameAndVariation != null) this.append("\"Name and Variation\":\"${nameAndVariation}\",")
            if (variationID != null) this.append("\"VariationID\":\"${variationID}\",")
            if (id != null) this.append("\"Id\":\"${id}\",")
            // Only strip a trailing comma, so an object with no attributes stays "{}"
            if (this.endsWith(",")) this.setLength(this.length - 1)
            this.append("}")
        }
    }
}
