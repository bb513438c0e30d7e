package app

import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import common.ApiCallback
import common.FeatureConfig
import common.LoyaltyManager
import o.BadgesApi
import o.BadgesResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The member's badges and challenges (achievements): whether they are shown, and their load from
 * the badges call of the API at the base URL setting.
 */
object AchievementManager {

    @JvmStatic
    var badges: BadgesResponse? = null
        private set

    /** On for loyalty members unless the settings mark achievements unavailable. */
    @JvmStatic
    fun isEnabled(): Boolean =
        LoyaltyManager.getInstance().isLoyaltyMember && !FeatureConfig.getInstance().isAchievementsUnavailable

    /** Forgets the loaded badges. */
    @JvmStatic
    fun reset() {
        badges = null
    }

    /** Loads the badges, keeps them and tells the callback: complete with them, or error. */
    @JvmStatic
    fun retrieveBadges(callback: ApiCallback<Any?>?) {
        val baseUrl = DunkinSettingsManager.getInstance().apiBaseUrl
        if (baseUrl == null) {
            callback?.error(IllegalStateException("No API base URL is set"))
            return
        }
        // The badges are the signed-in member's: the call carries the token that sign-in set.
        val client = ApiClient()
        client.addHeaders(HashMap(core.SdkClient.getInstance().defaultHeaderManager.headers))
        client.addHeaderInterceptor()
        client.createService(baseUrl, BadgesApi::class.java).getBadges().enqueue(object : Callback<BadgesResponse> {
            override fun onResponse(call: Call<BadgesResponse>, response: Response<BadgesResponse>) {
                if (response.isSuccessful) {
                    badges = response.body()
                    callback?.complete(response.code(), badges)
                } else {
                    callback?.error(IllegalStateException("Badges request failed: HTTP " + response.code()))
                }
            }

            override fun onFailure(call: Call<BadgesResponse>, t: Throwable) {
                callback?.error(t)
            }
        })
    }
}
