/*
 * Carries a single remote-config flag enabling the condition evaluator.
 */
package com.moengage.core.internal.remoteconfig

internal data class KmmModuleStatus(val isConditionEvaluatorEnabled: Boolean)
