/*
 * Configures a kotlinx.serialization Json builder so null properties are written explicitly.
 */
package com.raltetia.roktsdk

import kotlinx.serialization.json.JsonBuilder

private object JsonConfig : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.explicitNulls = true
    }
}
