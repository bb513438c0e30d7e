package com.moengage.core.internal.model

import kotlinx.serialization.Serializable

/** Whether the user opens the app for the first time (NEW) or has opened it before (RETURNING). */
@Serializable
internal enum class VisitType {
    NEW,
    RETURNING
}
