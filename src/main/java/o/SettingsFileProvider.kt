package o

import android.content.Context
import androidx.datastore.preferences.preferencesDataStoreFile
import java.io.File

/**
 * File provider function for a session settings
 *
 * @property context target to determine storage path
 */
internal class SettingsFileProvider(private val context: Context) : Function0<File> {

    /**
     * Resolves the settings file under the app's datastore directory. The store calls this when it
     * first needs the file.
     */
    override fun invoke(): File {
        return context.preferencesDataStoreFile(DataStoreNames.settingsFileName())
    }
}
