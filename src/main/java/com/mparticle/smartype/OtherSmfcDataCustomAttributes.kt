/*
 * Serializes the customer id and email address, writing each only when it is non-null.
 * removeSuffix is used instead of dropLast because, with both fields null, there is no comma and
 * the result must be {}.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

public data class OtherSmfcDataCustomAttributes constructor(
    public val customerId: String?,
    public val emailAddress: String?
) : Serializable {
    public override fun toJson(): String {
        var json = "{"
        if (customerId != null) {
            json += "\"Customer_Id\":\"" + customerId + "\","
        }
        if (emailAddress != null) {
            json += "\"Email_Address\":\"" + emailAddress + "\","
        }
        // drops the trailing comma (if any)
        json = json.removeSuffix(",") + "}"
        return json
    }
}
