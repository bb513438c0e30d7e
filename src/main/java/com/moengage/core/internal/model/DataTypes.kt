package com.moengage.core.internal.model

/** The value types a tracked attribute can have. */
enum class DataTypes {
    STRING,
    INTEGER,
    LONG,
    DOUBLE,
    FLOAT,
    BOOLEAN,
    DATE,
    LOCATION,
    JSON_ARRAY,
    JSON_OBJECT
}
