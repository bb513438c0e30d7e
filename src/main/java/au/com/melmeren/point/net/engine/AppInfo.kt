/*
 * Builds an immutable record of the host app's identity and SDK levels. fromContext reads them
 * from the Context's package manager and application info, takes custom event metadata from
 * EngineConfig, and leaves sdkVersion at its default.
 */
package au.com.melmeren.point.net.engine

import android.content.Context
import android.os.Build
import o.EngineConfig

data class AppInfo(
    val customerApplicationId : String,
    val appBuildVersion : String,
    val customEventMetaData: Map<String, String>,
    val minSdkVersion: String?,
    val compileSdkVersion: String?,
    val targetSdkVersion: String,
    val sdkVersion: String = "15.5.3"

) {
    companion object {
        fun fromContext(context: Context) : AppInfo {
            // Flag 0 requests no optional package details; a null versionName becomes "unknown".
            val appVersion = context.packageManager.getPackageInfo(
                context.packageName,
                0
            ).versionName ?: "unknown"
            // A null metadata result becomes an empty map, because the field is non-null.
            val metaData: Map<String, String> =
                EngineConfig[context].eventMetaData() ?: mapOf()
            return AppInfo(
                context.packageName,
                appVersion,
                metaData,
                context.applicationInfo.minSdkVersion.toString(),
                compileSdkVersion = if (Build.VERSION.SDK_INT >= 31) {
                    context.applicationInfo.compileSdkVersion.toString()
                } else {
                    null
                },
                context.applicationInfo.targetSdkVersion.toString()
            )
        }
    }
}
