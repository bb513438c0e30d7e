package core

import android.os.Build
import com.ixverix.android.dunkindonuts.DunkinApplication
import o.DeviceInfo
import com.newrelic.agent.android.NewRelic
import java.io.File

/**
 * Facts about the device and process the app runs in, read once at start-up by the launcher.
 */
object AppEnvironment {

    private val suPaths = arrayOf(
        "/system/app/Superuser.apk",
        "/sbin/su",
        "/system/bin/su",
        "/system/xbin/su",
        "/data/local/xbin/su",
        "/data/local/bin/su",
        "/system/sd/xbin/su",
        "/system/bin/failsafe/su",
        "/data/local/su",
        "/su/bin/su"
    )

    /**
     * A build signed with test keys or an su binary on one of the usual paths counts as rooted.
     */
    @JvmStatic
    fun isDeviceRooted(): Boolean {
        val buildTags = Build.TAGS
        if (buildTags != null && buildTags.contains("test-keys")) {
            return true
        }
        return suPaths.any { File(it).exists() }
    }

    /**
     * Monitoring tags are only worth updating once the monitoring agent has been started.
     */
    @JvmStatic
    fun isMonitoringEnabled(): Boolean = NewRelic.isStarted()

    /** The same object, for callers that ask for an instance. */
    @JvmStatic
    fun getInstance(): AppEnvironment = this

    /** The installed app's version name, or "" when it cannot be read. */
    fun getAppVersion(): String {
        val context = DunkinApplication.getAppContext() ?: return ""
        return DeviceInfo.getAppVersion(context)
    }

    /** The device identifier the API calls carry. */
    fun getDeviceId(): String = SdkClient.getInstance().getDeviceIdentifier()

    /** The app's id: its package name, or "" before the application starts. */
    fun getAppId(): String = DunkinApplication.getAppContext()?.packageName ?: ""
}
