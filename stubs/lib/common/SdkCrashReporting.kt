// Stand-in for the bot-defence SDK's crash reporting parts (outside code, not in the tree), written
// from their one caller, common/SdkCrashHandler: the application the SDK was started with, the app
// and device details a report carries, the report's keys and its sender. Plain: the sender sends
// nothing.
package common

import android.app.Application
import android.content.Context
import android.os.Build
import com.dalvitro.mobile_sdk.DalviTro

/** The application the SDK was started with (null before the start). */
object AppContextHolder {
    @JvmField
    var application: Application? = null
}

/** Where the device details come from: the platform's build values. */
class DeviceInfoSource {
    fun deviceModel(): String = Build.MODEL ?: ""

    fun osVersion(): String = Build.VERSION.RELEASE ?: ""
}

class DeviceInfo(@JvmField val deviceModel: String, @JvmField val osVersion: String)

class DeviceInfoCollector(private val token: Any?, private val source: DeviceInfoSource) {
    fun collect(context: Context): DeviceInfo = DeviceInfo(source.deviceModel(), source.osVersion())
}

class AppInfo(
    @JvmField val sdkVersion: String,
    @JvmField val appName: String,
    @JvmField val appVersion: String,
    @JvmField val bundleId: String,
)

object AppInfoReader {
    /** The SDK's version and the app's label, version name and package name. */
    @JvmStatic
    fun read(context: Context): AppInfo {
        val label = context.applicationInfo.loadLabel(context.packageManager).toString()
        val versionName = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
        return AppInfo(DalviTro.sdkVersion(), label, versionName, context.packageName)
    }
}

/** The fields of a crash report. */
enum class CrashReportKey(private val key: String) {
    EXCEPTION_CALL_STACK_SYMBOLS("exception_call_stack_symbols"),
    EXCEPTION_NAME("exception_name"),
    EXCEPTION_REASON("exception_reason"),
    TIMESTAMP("timestamp"),
    APP_ID("app_id"),
    SDK_VERSION("sdk_version"),
    APP_NAME("app_name"),
    APP_VERSION("app_version"),
    BUNDLE_IDENTIFIER("bundle_identifier"),
    DEVICE_MODEL("device_model"),
    OS_VERSION("os_version");

    fun key(): String = key
}

enum class ReportType {
    EXCEPTION,
}

fun interface ReportSender {
    fun send(payload: String, type: ReportType, appId: String)
}

/** The sender reports go through; the stand-in sends nothing (there is no vendor service here). */
object ReportSenderHolder {
    @JvmField
    var sender: ReportSender = ReportSender { _, _, _ -> }
}
