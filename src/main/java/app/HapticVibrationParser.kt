/*
 * Reads a haptic pattern as JSON text and turns it into a VibrationEffect that plays once. The
 * whole reader is consumed and closed, the text is deserialized into HapticPatternFile with Gson,
 * and the pattern's entries become a waveform of timings and amplitudes. Blank text, malformed
 * JSON or a waveform that VibrationEffect rejects all give null. An IOException while reading is
 * not caught and reaches the caller.
 */
package app

import android.content.Context
import android.os.VibrationEffect
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import java.io.BufferedReader
import java.io.IOException

internal class HapticVibrationParser(
    private val context: Context,
) {

    @Throws(IOException::class)
    fun parseVibration(reader: BufferedReader): VibrationEffect? {
        val jsonString = reader.use { it.readText() }

        if (jsonString.isBlank()) {
            return null
        }

        // Malformed JSON or a waveform that cannot be played yields null instead of throwing.
        return try {
            val response = GsonInstrumentation.fromJson(Gson(), jsonString, HapticPatternFile::class.java)
            response.pattern?.toWaveform()?.toVibrationEffect()
        } catch (e: JsonSyntaxException) {
            null
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    private fun List<HapticPatternEntry>.toWaveform(): VibrationWaveform {
        // Entries with no event, or with an event whose type is not continuous, are dropped, so
        // they add no time to the waveform.
        val collection = mapNotNull { pattern ->
            val continuous = pattern.event?.takeIf { it.eventType == HAPTIC_CONTINUOUS }
            continuous?.let {
                // Converts seconds to milliseconds, so 0.25 becomes 250. A missing duration
                // becomes 0.
                val duration = ((it.duration ?: 0.0) * 1000).toLong()
                val amplitude = it.eventParameters.computeAmplitude()
                duration to amplitude
            }
        }
        return collection.unzip().run {
            // Timings and amplitudes stay index-aligned because both come from the same pairs. A
            // repeat of -1 makes the effect play once, and an empty pattern gives two empty
            // arrays.
            VibrationWaveform(first.toLongArray(), second.toIntArray(), -1)
        }
    }

    private fun List<HapticEventParameter>.computeAmplitude(): Int {
        val intensity = firstOrNull { it.parameterId == HAPTIC_INTENSITY }
            ?.value ?: 0.5
        val sharpness = firstOrNull { it.parameterId == HAPTIC_SHARPNESS }
            ?.value ?: 0.5
        // Each missing parameter defaults to 0.5. With neither present, 0.5 * 0.5 * 255 = 63.75,
        // which truncates to 63.
        return (intensity * sharpness * 255).toInt()
    }

    private fun VibrationWaveform.toVibrationEffect(): VibrationEffect {
        return VibrationEffect.createWaveform(
            timings,
            amplitudes,
            repeat,
        )
    }

    private companion object {
        const val HAPTIC_CONTINUOUS = "HapticContinuous"
        const val HAPTIC_INTENSITY = "HapticIntensity"
        const val HAPTIC_SHARPNESS = "HapticSharpness"
    }
}
