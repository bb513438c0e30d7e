package com.moengage.core.internal.model.initialisation

/**
 * Supported data types for initialisation config values.
 */
enum class InitialisationConfigDataType {
    /**
     * Entries name the types an initialisation config value can take.
     */
    STRING,
    INTEGER,
    LONG,
    BOOLEAN,
    STRING_LIST,
    STRING_SET,
    DRAWABLE,
    COLOR,
}
