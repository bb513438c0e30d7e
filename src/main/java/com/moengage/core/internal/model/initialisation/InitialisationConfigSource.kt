/*
 * Marks an initialisation config value as set in source code or coming from a file.
 */
package com.moengage.core.internal.model.initialisation

internal enum class InitialisationConfigSource {
    SOURCE_CODE,
    FILE
}
