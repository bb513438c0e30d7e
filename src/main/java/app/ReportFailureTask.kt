/*
 * Serializes the JSON object and passes it to a new FailureReporter, together with the tag,
 * interceptors and handler.
 */
package app

import o.InterceptorChain

import android.util.Log
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation
import org.json.JSONObject

class ReportFailureTask(
  val tag: String,
  val jsonObject: JSONObject,
  val interceptors: InterceptorChain,
  val handler: ResponseHandler,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    try {
      val configuration = FailureReporter()

      val data = JSONObjectInstrumentation.toString(jsonObject)
      configuration.report(tag, data, false, interceptors, handler)
    } catch (e: Exception) {
      val msg = "failed to report failure. exception: $e"
      val level = ReportLevel.ERROR
      Log.e(tag, "$level: $msg", e)
    }
  }
}
