/*
 * Describes the host app and the engine so the data can be attached to events. fromContext fills
 * it from an Android Context, and the class travels between processes as a Parcel and to JSON
 * through the generated Moshi adapter. writeToParcel and readFromParcel must handle the fields in
 * the same order, with the metadata map written as a count and then its key/value pairs.
 */
package au.com.melmeren.point.net.engine.event

import android.content.Context
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import common.ConfigStore
import common.EventMetaData
import com.squareup.moshi.JsonClass

/**
 * Default for sdkVersion, used whenever a constructor call or JSON input leaves it out.
 */
private const val ENGINE_VERSION = "17.1.0"

@JsonClass(generateAdapter = true)
data class AppInfo(
    val customerApplicationId: String,
    val appBuildVersion: String,
    val customEventMetaData: Map<String, String>,
    val minSdkVersion: String?,
    val compileSdkVersion: String?,
    val targetSdkVersion: String,
    val sdkVersion: String = ENGINE_VERSION
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppInfo> = AppInfoCreator()

        fun fromContext(context: Context): AppInfo {
            // versionName can be null, so appBuildVersion falls back to the string unknown.
            val versionName =
                context.packageManager.getPackageInfo(context.packageName, 0).versionName
            val applicationInfo = context.applicationInfo
            return AppInfo(
                customerApplicationId = context.packageName,
                appBuildVersion = versionName ?: "unknown",
                customEventMetaData = ConfigStore.instance.forContext(context).customMetaData()
                    ?: EventMetaData.defaults(),
                minSdkVersion = applicationInfo.minSdkVersion.toString(),
                compileSdkVersion = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // ApplicationInfo.compileSdkVersion exists only from API 31 (S), so older
                    // devices report null.
                    applicationInfo.compileSdkVersion.toString()
                } else null,
                targetSdkVersion = applicationInfo.targetSdkVersion.toString()
            )
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customerApplicationId)
        parcel.writeString(appBuildVersion)
        // The count goes first so the reader knows how many pairs follow; an empty map writes 0
        // and no pairs.
        parcel.writeInt(customEventMetaData.size)
        customEventMetaData.forEach {
            parcel.writeString(it.key)
            parcel.writeString(it.value)
        }
        parcel.writeString(minSdkVersion)
        parcel.writeString(compileSdkVersion)
        parcel.writeString(targetSdkVersion)
        parcel.writeString(sdkVersion)
    }

    class AppInfoCreator : Parcelable.Creator<AppInfo> {
        override fun createFromParcel(parcel: Parcel): AppInfo = readFromParcel(parcel)

        override fun newArray(size: Int): Array<AppInfo?> = arrayOfNulls(size)

        @Suppress("UNCHECKED_CAST")
        private fun readFromParcel(parcel: Parcel): AppInfo {
            val customerApplicationId = parcel.readString()
            val appBuildVersion = parcel.readString()
            val size = parcel.readInt()
            // LinkedHashMap keeps the parceled entry order. Keys and values are typed nullable
            // because readString can return null, and the map is then cast to the non-null type.
            val customEventMetaData = LinkedHashMap<String?, String?>(size)
            repeat(size) {
                customEventMetaData[parcel.readString()] = parcel.readString()
            }
            // The remaining reads follow the write order: minSdkVersion and compileSdkVersion may
            // be null, while targetSdkVersion and sdkVersion are asserted non-null.
            return AppInfo(
                customerApplicationId!!,
                appBuildVersion!!,
                customEventMetaData as Map<String, String>,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

    }
}
