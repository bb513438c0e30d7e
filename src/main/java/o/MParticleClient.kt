package o

import android.content.Context
import com.mparticle.MParticle
import com.mparticle.smartype.SmartypeApi
import com.mparticle.smartype.api.receivers.mparticle.MParticleReceiver

/**
 * The analytics client behind SmartypeManager: holds the Smartype API, whose messages go to
 * mParticle through MParticleReceiver, and writes user attributes to the current mParticle user.
 * The analytics servers are an outside service, so no mParticle session is started here: events
 * and attributes reach mParticle only when the host has started it.
 */
object MParticleClient : AttributeStore, AttributeSink {

    private val api = SmartypeApi()
    private var initialized = false
    var environment: MParticle.Environment = MParticle.Environment.AutoDetect
        private set

    /** Joins the mParticle receiver to the Smartype API once; later calls only update the environment. */
    fun initialize(context: Context, apiKey: String, apiSecret: String, environment: MParticle.Environment) {
        this.environment = environment
        if (!initialized) {
            api.addReceiver(MParticleReceiver())
            initialized = true
        }
    }

    fun getApi(): SmartypeApi = api

    /** Sets the user attribute, or removes it when value is null. */
    override fun putValue(key: String, value: Any?) {
        val user = MParticle.getInstance()?.Identity()?.currentUser ?: return
        if (value == null) user.removeUserAttribute(key) else user.setUserAttribute(key, value)
    }

    override fun putValueChecked(key: String, value: Any) {
        MParticle.getInstance()?.Identity()?.currentUser?.setUserAttribute(key, value)
    }
}
