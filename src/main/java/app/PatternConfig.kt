/*
 * Gson model for a pattern config. The JSON keys Version, Metadata and Pattern fill the three
 * properties, and their private setters leave Gson's reflection as the only writer. equals and
 * hashCode compare all three properties by value.
 */
package app

import com.google.gson.annotations.SerializedName

class PatternConfig {
    @SerializedName(value = "Version")
    var version: Int = 0
        private set

    @SerializedName(value = "Metadata")
    var metadata: ProjectRecord? = null
        private set

    @SerializedName(value = "Pattern")
    var patterns: List<EventWithCurve>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PatternConfig) {
            return false
        }
        val log: PatternConfig = other
        if (version != log.version) {
            return false
        }
        if (metadata != log.metadata) {
            return false
        }
        if (patterns != log.patterns) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Combines the fields with a multiplier of 31 and uses 0 for null fields. For example,
        // version 2 with both other fields null gives (2*31+0)*31+0 = 1922.
        return ((version.hashCode() * 31 + (metadata?.hashCode() ?: 0)) * 31 +
                (patterns?.hashCode() ?: 0))
    }

    override fun toString(): String {
        return "debugLog(asBinder=$version, INotificationSideChannel=$metadata, onTransact=$patterns)"
    }
}
