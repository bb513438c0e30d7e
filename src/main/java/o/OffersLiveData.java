/*
 * Fetches offers for a location fixed at construction whenever the LiveData becomes active. It
 * publishes the response as Success or the API error as Failure, with no Loading value beforehand.
 */
package o;

import common.OffersApi;
import common.LocationHelper;

import android.location.Location;

import androidx.lifecycle.MutableLiveData;

import com.ixverix.android.dunkindonuts.fragments.offers.model.OffersResponse;

import retrofit2.Call;
import common.ApiCallback;
import common.ApiError;
import common.ApiResult;

public final class OffersLiveData extends MutableLiveData<ApiResult<? extends Object>> {
    final Location location;

    OffersLiveData(Location location) {
        this.location = location;
    }

    @Override
    public void onActive() {
        super.onActive();
        // The offers query is read from LocationHelper on every activation, while the location
        // stays the one given to the constructor.
        OffersApi.Companion.getInstance().apiGetRetrieveOffers(false, this.location, LocationHelper.getOffersQuery(), new ApiCallback() {
            @Override
            public void complete(int status, Object data) {
                // The cast throws ClassCastException if data is non-null and not an
                // OffersResponse.
                onOffersLoaded(status, (OffersResponse) data);
            }

            public void onOffersLoaded(int status, OffersResponse response) {
                OffersLiveData.this.setValue(new ApiResult.Success<>(status, response));
            }

            @Override
            public void error(ApiError apiError, Call call) {
                OffersLiveData.this.setValue(new ApiResult.Failure(apiError));
            }
        });
    }
}
