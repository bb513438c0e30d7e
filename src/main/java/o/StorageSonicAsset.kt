/*
 * Serves sonic assets from the active version folder in app storage: the audio file for SoundPool
 * playback and duration lookups, and readers for the animation, signature and play config files.
 * All paths come from SonicFiles and depend on the version last set there.
 */
package o

import android.content.Context
import android.media.MediaMetadataRetriever
import android.media.SoundPool
import android.util.Log
import java.io.BufferedReader
import java.io.File
import java.io.FileReader

class StorageSonicAsset(private val context: Context) : SonicAsset() {

    /**
     * Resolved once at construction, so a later version change does not move it; resolving it also
     * creates the folder.
     */
    private val sonicAudioPath = SonicFiles.getAudioPath(context)

    override fun loadSound(soundPool: SoundPool): Int {
        Log.v(TAG, "loading sound asset from internal storage")
        // Returns the SoundPool sound ID; the sample loads asynchronously.
        return soundPool.load(sonicAudioPath, 1)
    }

    override fun getDuration(): String {
        val mmr = MediaMetadataRetriever()
        var duration = "Unknown"

        try {
            mmr.setDataSource(sonicAudioPath)
            // Duration in milliseconds as text; missing metadata or any failure yields "Unknown".
            duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION) ?: "Unknown"
        } catch (e: Exception){
            Log.e(TAG,"Error while calculating sonic sound duration: ${e.message}")
        } finally {
            // Runs even after a failure, so the retriever is always released.
            mmr.release()
        }
        return duration
    }

    /**
     * Reader for the animation file in the active assets folder
     */
    override fun getAnimationReader(): BufferedReader {
        // The caller must close the reader; a missing file throws FileNotFoundException.
        return BufferedReader(FileReader(File(SonicFiles.getAnimationPath(context))))
    }

    override fun getSignatureReader(): BufferedReader {
        return BufferedReader(FileReader(File(SonicFiles.getSignaturePath(context))))
    }

    override fun getPlayConfigReader(): BufferedReader {
        return BufferedReader(FileReader(File(SonicFiles.getPlayConfigPath(context))))
    }

    companion object {
        const val TAG = "StorageSonicAsset"
    }
}
