package o

import com.mparticle.MParticle

/**
 * The mParticle environment the analytics client reports to. AutoDetect lets the SDK choose
 * Development for debuggable builds and Production otherwise.
 */
object AnalyticsEnvironment {
    fun current(): MParticle.Environment = MParticle.Environment.AutoDetect
}
