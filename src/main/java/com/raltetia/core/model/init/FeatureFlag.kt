/*
 * Holds a single boolean match result, visible only inside this module.
 */
package com.raltetia.core.model.init

internal data class FeatureFlag(val match: Boolean)
