/*
 * Resolves an enabled flag, a fraction and a timeout from two sources in priority order, applying
 * range checks and hard defaults when neither source gives a usable value. awaitResult refreshes
 * both sources, while the getters only read them.
 */
package app

import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import common.Injected

/** Reads each setting from [primary] first and falls back to [fallback] when it is missing or invalid. */
@SingleInstance
public class LayeredSettings @Injected constructor(
    private val primary: SettingsSource,
    private val fallback: SettingsSource
) {
    /**
     * No validity check applies here, so if both sources return null the result is true.
     */
    public val isEnabled: Boolean
        get() = primary.enabled() ?: fallback.enabled() ?: true

    public val fraction: Double
        get() {
            // A primary value of 1.5 fails the range check and is dropped, so the fallback is
            // read; if that is also null or out of range, 1.0 is returned.
            val primaryFraction = primary.fraction()?.takeIf { isValidFraction(it) }
            if (primaryFraction != null) {
                return primaryFraction
            }
            val fallbackFraction = fallback.fraction()?.takeIf { isValidFraction(it) }
            return fallbackFraction ?: 1.0
        }

    public val resolveTimeout: Duration
        get() {
            // Zero, negative or infinite durations are discarded, so a primary of zero with a null
            // fallback yields 30 minutes.
            val primaryTimeout = primary.timeout()?.takeIf { isValidDuration(it) }
            if (primaryTimeout != null) {
                return primaryTimeout
            }
            val fallbackTimeout = fallback.timeout()?.takeIf { isValidDuration(it) }
            return fallbackTimeout ?: 30.minutes
        }

    public suspend fun awaitResult() {
         // The refreshes run one after the other, so an exception from the primary refresh skips
         // the fallback refresh.
         primary.refresh()
         fallback.refresh()
    }

    /**
     * Both bounds are inclusive, and NaN fails the check.
     */
    private fun isValidFraction(value: Double): Boolean = value in 0.0..1.0

    private fun isValidDuration(value: Duration): Boolean =
        value.isPositive() && value.isFinite()

    public companion object {
        public fun getInstance(): LayeredSettings =
            ServiceAccess.container(Services)
                .component(SettingsComponent::class.java)
                .settings()
    }
}
