/*
 * Reads a raw JSON resource into an object of the requested class through an instrumented Gson
 * parse. It also keeps a process-wide, insertion-ordered set of string ids that callers can add to
 * and test with the in operator.
 */
package app

import android.content.res.Resources
import com.google.gson.GsonBuilder
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.LinkedHashSet

class AnalyticsUtils {
    companion object {
        private val names: MutableSet<String> = LinkedHashSet()

        fun <T> readResource(resources: Resources, id: Int, clazz: Class<T>?): T? {
            val reader = try {
                BufferedReader(InputStreamReader(resources.openRawResource(id), Charsets.UTF_8), DEFAULT_BUFFER_SIZE)
            } catch (e: Exception) {
                Logger.error("AnalyticsUtils", "Exception while using JSONResourceReader", e)
                return null
            }

            return try {
                // Any failure in opening, reading or parsing is logged and returns null, so
                // callers cannot tell a missing resource from malformed JSON.
                parse(reader.use { it.readText() }, clazz)
            } catch (e: Exception) {
                Logger.error("AnalyticsUtils", "Exception while using JSONResourceReader", e)
                null
            }
        }

        private fun <T> parse(json: String, clazz: Class<T>?): T {
            val gson = GsonBuilder().create()
            // We want to use an instrumented GSON here.
            return GsonInstrumentation.fromJson(gson, json, clazz)
        }

        operator fun contains(id: String) = names.contains(id)

        fun add(id: String) {
            names.add(id)
        }
    }

}
