/*
 * Fetches a zip archive with a GET through the environment's network client and copies the
 * response stream into a file under the cache directory. Any exception during the request or the
 * write is swallowed, so onReady runs whether or not the file was saved.
 */
package o

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.HashMap
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun downloadDoctorApp(
    environment: DoctorAppManager,
    onReady: () -> Unit
) {
    try {
        val client = environment.networkClient
        val url = "https://artifacts.example/artifactory/files/doctor-app-assets/android/2.1/doctor_app.zip"
        val response = client.request(url,
            RequestMethod.GET,
            HashMap<String, Any>(),
            null,
            false)
        // The reified InputStream type is converted to a Java type for the body conversion call,
        // which is why the experimental opt-in is needed.
        val bodyType = typeOf<InputStream>()
        val body = response.INotificationSideChannel()
            .e1(accesstoDpSizekrfVVMjd.asInterface(bodyType.javaType, InputStream::class, bodyType)) as InputStream
        // If the px directory is absent, FileOutputStream throws and the catch absorbs the error.
        val downloadedFile = File(
            "${environment.context.cacheDir.absolutePath}/px/doctor_app_2.1.zip",
        )
        // The nested use calls close both the output and input streams even when copyTo fails.
        body.use { FileOutputStream(downloadedFile).use { fos ->
            body.copyTo(fos)
        } }
    } catch (e: Exception) {
        // Download failures are ignored; the callback still runs.
    }
    onReady()
}
