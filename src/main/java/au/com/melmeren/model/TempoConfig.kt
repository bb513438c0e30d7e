package au.com.melmeren.model

import com.squareup.moshi.JsonClass

/**
 * A data class that holds tempo configuration
 * @property tempoTimeoutPeriod tempo time out period, default 1800
 * @property tempoUpdateInterval tempo update interval, default 60
 */
@JsonClass(generateAdapter = true)
data class TempoConfig(
        val tempoTimeoutPeriod:Int = 1800,
        val tempoUpdateInterval:Int = 60
) {
}
