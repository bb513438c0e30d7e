/*
 * Remote configuration value pairing a crash tracker status flag with a cache duration.
 */
package com.moengage.core.internal.model.remoteconfig

data class CrashTrackerConfig(val status: Boolean, val cacheDuration: Long)
