package o

import android.media.SoundPool
import java.io.BufferedReader

/**
 * A source of the sonic branding assets: the sound, its duration and readers for the
 * animation, signature and play-config files. Implemented by the bundled and the downloaded
 * (internal storage) asset sets.
 */
abstract class SonicAsset {
    /** Loads the sound into [soundPool] and returns its sound ID. */
    abstract fun loadSound(soundPool: SoundPool): Int

    /** Duration of the sound as text, "Unknown" when it can't be read. */
    abstract fun getDuration(): String

    abstract fun getAnimationReader(): BufferedReader?

    abstract fun getSignatureReader(): BufferedReader?

    abstract fun getPlayConfigReader(): BufferedReader?
}
