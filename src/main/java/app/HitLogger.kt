package app

import com.newrelic.agent.android.NewRelic

/**
 * Records a named value of the current session with the monitoring agent, so it shows on the
 * session's later events (for example the body of a failed API response).
 */
object HitLogger {
    @JvmStatic
    fun logValue(name: String, value: String?) {
        NewRelic.setAttribute(name, value ?: "")
    }
}
