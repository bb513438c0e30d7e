/*
 * Forwards attribute writes and API access to the MParticleClient delegate, and initialize sets
 * that delegate up with the current analytics environment when ID_MPARTICLE is requested.
 */
package o

import android.content.Context
import com.mparticle.smartype.SmartypeApi
import java.util.EnumSet

object SmartypeManager : AttributeStore, AttributeSink {

    private var features: Set<IdentityType> = EnumSet.of(IdentityType.ID_MPARTICLE)

    private var delegate: MParticleClient = MParticleClient

    fun initialize(context: Context, types: Set<IdentityType>) {
        // Each type is handled once because it comes from a Set, and an empty set initializes
        // nothing.
        types.forEach {
            when (it) {
                IdentityType.ID_MPARTICLE -> delegate.initialize(
                    context,
                    "YOUR_MPARTICLE_API_KEY",
                    "YOUR_MPARTICLE_API_SECRET",
                    AnalyticsEnvironment.current()
                )
            }
        }
    }

    override fun putValue(key: String, value: Any?) {
        delegate.putValue(key, value)
    }

    override fun putValueChecked(key: String, value: Any) {
        delegate.putValueChecked(key, value)
    }

    fun getApi(): SmartypeApi = delegate.getApi()

    /**
     * Clearing a key is a write of null through putValue.
     */
    fun clearValue(key: String) = delegate.putValue(key, null)
}
