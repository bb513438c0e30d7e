/*
 * Starts the mParticle SDK when constructed and forwards tracking calls to it. The Smartype API is
 * set up first because its data plan id and version go into the SDK options, and this object
 * registers as a Smartype receiver that only logs payloads. The attribution listener turns a
 * clicked Branch link into an app deep link opened by intent. putValue looks up a stored event
 * definition by key and logs it as a screen or an event. putProperty copies a user-data map into
 * the current user's attributes.
 */
package app

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.mparticle.AttributionError
import com.mparticle.AttributionListener
import com.mparticle.AttributionResult
import com.mparticle.MPEvent
import com.mparticle.MParticle
import com.mparticle.MParticleOptions
import com.mparticle.smartype.SmartypeApi
import com.mparticle.smartype.api.MessageReceiver
import com.mparticle.smartype.api.receivers.mparticle.MParticleReceiver
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.util.HashMap
import common.AppLogger

class MParticleTracker(context: Context, apiKey: String, apiSecret: String, isProduction: Boolean) :
  EventTracker, PropertyTracker, MessageReceiver {
  /**
   * Supplies the event definitions and the attribute maps used by putValue.
   */
  private var cache = TrackingEventStore(context)
  private val smartype = SmartypeApi()

  init {
    smartype.addReceiver(MParticleReceiver())
    smartype.addReceiver(this)

    val options = MParticleOptions.builder(context)
      .credentials(apiKey, apiSecret)
      .dataplan(smartype.getDataPlanId(), smartype.getDataPlanVersion())
      .attributionListener(object : AttributionListener {
        override fun onResult(result: AttributionResult) {
          val parameters = result.getParameters()
          if (parameters != null) {
            try {
              // getBoolean throws when the key is absent. The catch below then drops the result,
              // so non-Branch attributions open nothing.
              if (parameters.getBoolean("+clicked_branch_link")) {
                val url = "exampleapp://${parameters.optString("\$deeplink_path")}"
                if (parameters.getString("push_from") == "moengage"){
                  // Each push campaign's deep link is opened only once.
                  val campaignId = parameters.getString("gcm_campaign_id")
                  if (!CampaignHistory.isHandled(campaignId)) {
                    // The campaign is marked before the link is opened, so a repeated result with
                    // the same campaign id is skipped even if opening fails.
                    CampaignHistory.markHandled(campaignId)
                    context.openUri(url)
                  }
                } else {
                  context.openUri(url)
                }
              }
            } catch (ex: Exception) {
              // Malformed attribution parameters are ignored.
            }
          }
        }

        override fun onError(error: AttributionError) {
          LogInstrumentation.e("MParticleTracker", "mParticle Branch ERROR : ${error.getMessage()}")
        }
      })
      .logLevel(MParticle.LogLevel.VERBOSE)
      .uploadInterval(15)

    // The environment has to be set on the builder before build() runs.
    if (isProduction) {
      options.environment(MParticle.Environment.Production)
    } else {
      options.environment(MParticle.Environment.Development)
    }
    MParticle.start(options.build())
  }

  /**
   * First targets this app's package so the deep link stays in-app. If no activity matches, the
   * package is cleared so any app may handle the URI. If that also fails, the no-argument overload
   * is called.
   */
  private fun Context.openUri(url: String) {
    val uri = Uri.parse(url)
    val intent = Intent(Intent.ACTION_VIEW, uri)
    // Starting an activity from a context that is not an Activity requires NEW_TASK.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.setPackage(this.getPackageName())
    try {
      this.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
      AppLogger.error("MParticleTracker", e)
      intent.setPackage(null)
      try {
        this.startActivity(intent)
      } catch (e2: ActivityNotFoundException) {
        AppLogger.error("MParticleTracker", e2)
        this.openUri()
      }
    }
  }

  private fun Context.openUri() {

  }

  override fun putValue(key: String, value: Any?) {
    // If the key is unknown, event is null. The when then matches neither branch, so nothing is
    // logged, and types other than "view" and "event" are also ignored.
    val event = cache.findEvent(key)
    val eventData = cache.buildAttributes(event, value)
    when (event?.type) {
      "view" -> {
        logScreen(event.eventName, eventData)
      }
      "event" -> {
        logEvent(event.eventName, cache.toEventType(event.eventType), eventData)
      }
    }
  }

  override fun putProperty(key: String, value: Any) {
    // Only this key with a HashMap value is handled. Each key is cast to String and throws if it
    // is not one, and nothing is set when the SDK instance or current user is null.
    if (key == "property_id_user_data" && value is HashMap<*, *>) {
      for ((k, v) in value.entries) {
        MParticle.getInstance()?.Identity()?.currentUser?.setUserAttribute(k as String, v)
      }
    }
  }

  fun getSmartypeApi(): SmartypeApi {
    return smartype
  }

  private fun logScreen(name: String, eventData: Map<String, String>) {
    MParticle.getInstance()?.logScreen(name, eventData)
  }

  private fun logEvent(name: String, type: MParticle.EventType, eventData: Map<String, String>) {
    // The built attributes become the event's custom attributes.
    val event = MPEvent.Builder(name, type).customAttributes(eventData).build()
    MParticle.getInstance()?.logEvent(event)
  }

  /**
   * Smartype delivers each message here, and it is only written to the debug log.
   */
  override fun receive(payload: String) {
    AppLogger.debug("onMessage Receiver ", payload)
  }
}
