package common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.OptInRequest
import app.OptInService
import com.ixverix.android.dunkindonuts.data.DunkinOffer
import core.SdkClient
import o.LoyaltyApi
import o.LoyaltyServiceFactory
import o.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * View model of the offer and challenge details screen: returns a reward to points, opts the user
 * in to a challenge, a member-segment offer or a profile-program offer, and reports when an offer
 * was used or opted in / out so the screen can refresh the offers and points.
 */
class OfferDetailsViewModel : ViewModel() {

    private val loyaltyApi: LoyaltyApi by lazy { LoyaltyServiceFactory().getCryptoService() }
    private val optInService: OptInService by lazy {
        SdkClient.getInstance().createService(OptInService::class.java)
    }

    /** Returns the reward with this redemption code to the user's points. */
    fun convertRewardToPoints(code: String?): LiveData<Resource<String?>> {
        val result = MutableLiveData<Resource<String?>>(Resource.Loading)
        if (code.isNullOrEmpty()) {
            result.value = Resource.Error(IllegalArgumentException("No reward code"))
            return result
        }
        loyaltyApi.convertRewardToPoints(code).enqueue(callback(result) { offerUsed.value = true })
        return result
    }

    /** Opts the user in to the challenge; the result is handed once through an [Event]. */
    fun activateChallenge(challengeId: String): LiveData<Event<Resource<String?>>> {
        val result = MutableLiveData<Event<Resource<String?>>>(Event(Resource.Loading))
        loyaltyApi.activateChallenge(challengeId).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                if (o.ApiCallAdapter.onMainThread { onResponse(call, response) }) return
                result.value = Event(
                    if (response.isSuccessful) Resource.Success(response.code(), response.body())
                    else Resource.Error(IllegalStateException("HTTP " + response.code()))
                )
                if (response.isSuccessful) optedIn.value = true
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                if (o.ApiCallAdapter.onMainThread { onFailure(call, t) }) return
                result.value = Event(Resource.Error(t))
            }
        })
        return result
    }

    /** Adds the user to the offer's member segment. */
    fun addMemberSegment(segmentId: String?, memberId: String?): LiveData<Resource<String?>> =
        optIn(segmentId) { optInService.addMemberSegment(it) }

    /** Opts the user in to a profile-program offer. */
    fun optInProfileProgramOffer(segmentId: String?, memberId: String?): LiveData<Resource<String?>> =
        optIn(segmentId) { optInService.profileOffer(it) }

    /** True when the offer can't be redeemed yet: it still waits to be activated (opted in). */
    fun isRedeemDisabled(offer: DunkinOffer?): Boolean = "Available".equals(offer?.getStatus(), true)

    fun offerUsedEvent(): LiveData<Boolean> = offerUsed

    fun optInEvent(): LiveData<Boolean> = optedIn

    fun optOutEvent(): LiveData<Boolean> = optedOut

    private fun optIn(offerId: String?, call: (OptInRequest) -> Call<String>): LiveData<Resource<String?>> {
        val result = MutableLiveData<Resource<String?>>(Resource.Loading)
        val request = OptInRequest()
        request.setSysOfferId(offerId)
        call(request).enqueue(callback(result) { optedIn.value = true })
        return result
    }

    private fun callback(result: MutableLiveData<Resource<String?>>, onSuccess: () -> Unit) =
        object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                // Answers reach the screen on the main thread, as Retrofit delivers them on a device.
                if (o.ApiCallAdapter.onMainThread { onResponse(call, response) }) return
                if (response.isSuccessful) {
                    result.value = Resource.Success(response.code(), response.body())
                    onSuccess()
                } else {
                    result.value = Resource.Error(IllegalStateException("HTTP " + response.code()))
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                if (o.ApiCallAdapter.onMainThread { onFailure(call, t) }) return
                result.value = Resource.Error(t)
            }
        }

    /**
     * The signals are shared by every offer details screen; a screen that handled one clears it
     * (AppUtils.clearOfferUse and the like) so it is not handled twice.
     */
    companion object {
        private val offerUsed = MutableLiveData<Boolean>()
        private val optedIn = MutableLiveData<Boolean>()
        private val optedOut = MutableLiveData<Boolean>()

        @JvmStatic
        fun clearOfferUse() {
            offerUsed.value = false
        }

        @JvmStatic
        fun clearOptInOffer() {
            optedIn.value = false
        }

        @JvmStatic
        fun clearOptOutOffer() {
            optedOut.value = false
        }
    }
}
