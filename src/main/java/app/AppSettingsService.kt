/*
 * Retrofit service whose single GET returns the app settings status as an unexecuted Call.
 */
package app

import com.ixverix.android.sdk.settings.objects.AppSettingsStatus as SettingsStatus
import retrofit2.Call
import retrofit2.http.GET

interface AppSettingsService {
    @GET("/app-settings/v1/settings/v2/status")
    fun getSettingsStatus(): Call<SettingsStatus>
}
