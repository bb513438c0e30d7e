/*
 * Looks up stores around a latitude and longitude within a radius whenever this LiveData becomes
 * active. It emits Loading, calls StoreLookupApi.findStores, and emits Success with the
 * StoreLookupResult or Error with the ApiError.
 */
package o;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import common.ApiCallback;
import common.ApiError;

public final class StoreLookupLiveData extends MutableLiveData<Resource<? extends Object>> {
    
    final double latitude;
    final double longitude;
    final int radius;

    StoreLookupLiveData(double latitude, double longitude, int radius) {
        super();
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
    }
    
    @Override
    public void onActive() {
        super.onActive();
        setValue(Resource.Loading.INSTANCE);
        StoreLookupApi caller = StoreLookupApi.Holder.getInstance();
        // With no API instance the value stays Loading, since nothing else sets it.
        if (caller != null) {
            caller.findStores(latitude, longitude, radius, new ApiCallback() {
                @Override
                public void error(ApiError apiError, Call call) {
                    setValue(new Resource.Error(apiError));
                }

                @Override
                public void complete(int statusCode, Object result) {
                    // The cast throws ClassCastException if result is not a StoreLookupResult; a
                    // null result passes through and is emitted inside Success.
                    complete(statusCode, (StoreLookupResult) result);
                }

                public void complete(int statusCode, StoreLookupResult result) {
                    setValue(new Resource.Success<>(statusCode, result));
                }
            });
        }
    }
}
