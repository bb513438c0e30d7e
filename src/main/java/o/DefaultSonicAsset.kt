/*
 * Serves the base class's audio data from raw resources: one resource id feeds both the SoundPool
 * load and the duration lookup, while three other ids open as text readers that each call creates
 * anew and leaves open for the caller.
 */
package o

import android.content.Context
import android.media.MediaMetadataRetriever
import android.media.SoundPool

import com.newrelic.agent.android.instrumentation.LogInstrumentation

import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader

// Sonic asset backed by the app's raw resources
class DefaultSonicAsset(private val context: Context) : AnchoredDraggableNode() {

    /**
     * Returns the pool's sample id; the last argument is the load priority, 1.
     */
    override fun loadSound(soundPool: SoundPool): Int {
        LogInstrumentation.v("DefaultSonicAsset", "loading sound asset from resources")
        return soundPool.load(context, DragAndDropSourceWithDefaultShadowElement.onTransact.asInterface, 1)
    }

    override fun loadDuration(): String {
        LogInstrumentation.v("DefaultSonicAsset", "loading duration from resources")
        val metaRetriever = MediaMetadataRetriever()
        try {
            // use closes the descriptor even on the early return; offset and length limit reading
            // to this resource inside the APK.
            context.resources.openRawResourceFd(DragAndDropSourceWithDefaultShadowElement.onTransact.asInterface).use { afd ->
                metaRetriever.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
                // The duration string is in milliseconds; !! throws if the resource carries no
                // duration tag.
                val duration = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!
                return duration
            }
        } finally {
            metaRetriever.release()
        }
    }

    override fun asInterface(): BufferedReader? {
        return context.resources.openRawResource(DragAndDropSourceWithDefaultShadowElement.onTransact.onTransact).wrapReader()
    }

    override fun onTransact(): BufferedReader? {
        return context.resources.openRawResource(DragAndDropSourceWithDefaultShadowElement.onTransact.e1).wrapReader()
    }

    override fun INotificationSideChannel(): BufferedReader? {
        return context.resources.openRawResource(DragAndDropSourceWithDefaultShadowElement.onTransact.asBinder).wrapReader()
    }

    private fun InputStream.wrapReader(): BufferedReader {
        return BufferedReader(InputStreamReader(this))
    }

    companion object
}
