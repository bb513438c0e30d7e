/*
 * Defines string keys for batch and device-attribute payloads, plus a check on whether a
 * BatchIdentifiers holds any identifier.
 */
package com.moengage.core.internal.model.data

internal const val INTEGRATED_MODULES_META_KEY = "integratedModules"

internal const val ATTR_DEVICE_ATTRIBUTE = "device"

internal const val ATTR_CUSTOM_DEVICE_ATTRIBUTE = "custom_attributes"

internal const val BATCH_ATTR_SOURCE = "source"

internal const val BATCH_ATTR_SEGMENT_ID = "segment_id"

internal const val BATCH_ATTR_M_PARTICLE_ID = "m_particle_id"

internal const val BATCH_ATTR_SESSION = "session"

internal const val BATCH_ATTR_INTEGRATION_TYPE = "integrations"

internal const val BATCH_ATTR_FEATURES_USAGE = "featuresUsage"

internal const val BATCH_ATTR_VIEWS_COUNT = "viewsCount"

internal const val BATCH_ATTR_VIEWS_INFO = "viewsInfo"

/**
 * Returns true once any of the five identifier fields is non-null, short-circuiting left to right;
 * only all-null gives false, so an empty but non-null value still counts as present.
 */
internal fun BatchIdentifiers.hasAnyIdentifier(): Boolean =
    moeUserId != null ||
        userIdentities != null ||
        previousIdentities != null ||
        segmentAnonymousId != null ||
        mParticleAnonymousId != null
