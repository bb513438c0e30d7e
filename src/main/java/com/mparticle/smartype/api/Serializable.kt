/*
 * Contract for types that produce their own JSON text through toJson.
 */
package com.mparticle.smartype.api

interface Serializable {
    fun toJson(): String
}
