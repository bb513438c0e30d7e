package app

import com.google.gson.annotations.SerializedName

/**
 * Gson model of a haptic pattern file in the AHAP layout: a list of pattern entries.
 */
internal data class HapticPatternFile(
    @SerializedName("Pattern") val pattern: List<HapticPatternEntry>? = null,
)

/**
 * One entry of a haptic pattern; only event entries are read.
 */
internal data class HapticPatternEntry(
    @SerializedName("Event") val event: HapticEvent? = null,
)

/**
 * A haptic event: its type ("HapticContinuous", "HapticTransient"), duration in seconds and
 * parameters.
 */
internal data class HapticEvent(
    @SerializedName("EventType") val eventType: String? = null,
    @SerializedName("EventDuration") val duration: Double? = null,
    @SerializedName("EventParameters") val eventParameters: List<HapticEventParameter> = emptyList(),
)

/**
 * A haptic event parameter such as "HapticIntensity" or "HapticSharpness", valued 0 to 1.
 */
internal data class HapticEventParameter(
    @SerializedName("ParameterID") val parameterId: String? = null,
    @SerializedName("ParameterValue") val value: Double? = null,
)

/**
 * Timings (ms), amplitudes (0-255) and repeat index for VibrationEffect.createWaveform.
 */
internal class VibrationWaveform(
    val timings: LongArray,
    val amplitudes: IntArray,
    val repeat: Int,
)
