package o

import android.content.Context
import com.mparticle.MParticle
import com.mparticle.MParticleOptions
import com.mparticle.networking.DomainMapping
import com.mparticle.networking.NetworkOptions
import com.mparticle.smartype.SmartypeApi
import com.mparticle.smartype.api.receivers.mparticle.MParticleReceiver

/**
 * The analytics client behind SmartypeManager: starts mParticle with the client's credentials and
 * environment (as the app's mParticle tracker starts it), holds the Smartype API, whose messages
 * go to mParticle through MParticleReceiver, and writes user attributes to the current mParticle
 * user. mParticle's servers are its own unless the setting (system property) [ANALYTICS_HOST]
 * names another host for its config, identity, events and audience calls.
 */
object MParticleClient : AttributeStore, AttributeSink {

    private val api = SmartypeApi()
    private var initialized = false
    var environment: MParticle.Environment = MParticle.Environment.AutoDetect
        private set

    /** Name of the system property that holds the host mParticle's calls go to instead of its own. */
    const val ANALYTICS_HOST = "app.analytics.host"

    /**
     * Starts mParticle once and joins the mParticle receiver to the Smartype API once; later calls
     * only update the environment.
     */
    fun initialize(context: Context, apiKey: String, apiSecret: String, environment: MParticle.Environment) {
        this.environment = environment
        if (!initialized) {
            if (MParticle.getInstance() == null) {
                val options = MParticleOptions.builder(context.applicationContext)
                    .credentials(apiKey, apiSecret)
                    .logLevel(MParticle.LogLevel.VERBOSE)
                    .uploadInterval(15)
                    .environment(environment)
                System.getProperty(ANALYTICS_HOST)?.takeIf { it.isNotBlank() }?.let { host ->
                    options.networkOptions(
                        NetworkOptions.builder()
                            .addDomainMapping(DomainMapping.configMapping(host).build())
                            .addDomainMapping(DomainMapping.identityMapping(host).build())
                            .addDomainMapping(DomainMapping.eventsMapping(host).build())
                            .addDomainMapping(DomainMapping.audienceMapping(host).build())
                            .build(),
                    )
                }
                MParticle.start(options.build())
            }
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
