/*
 * Looks up city and state entries for a postal code through an asynchronous network call and
 * caches the latest result for later reads. Each response item becomes one CityStateData in a
 * fresh LocationServiceData, which replaces the cached value and is then passed to the optional
 * callback. Failures go to the callback after parsing and leave the cached value unchanged.
 */
package common;

import androidx.annotation.Nullable;
import internal.BaseService;

import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.sdk.services.LocationServiceData;
import com.ixverix.android.sdk.services.interfaces.ServiceInterface;
import com.ixverix.android.sdk.store.PostalCodeResponse;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import o.ServiceCallback;

/**
 * LocationService handles fetching of states and cities associated to a postal code
 * and allows saving and access to the created data
 */
public class LocationService extends BaseService implements ServiceInterface<LocationServiceData> {

    /**
     * Null until the first successful response, then replaced on each one, even when it holds an
     * empty list.
     */
    private LocationServiceData locationData;

    @Override
    public String getServiceName() {
        return "LocationService";
    }

    /**
     * Attempts to get states and cities associated to the provided postal code
     *
     * @param postalCode the postal code to use
     * @param callback   callback to be notified when results are ready
     */
    public void fetchPostalCodes(Object postalCode, @Nullable final ServiceCallback callback) {
        // Any other type, including null, does nothing and the callback is never notified.
        if (postalCode instanceof String) {
            // The call is enqueued, so the method returns at once and complete or error runs
            // later.
            new app.StoreApiFactory().create().getPostalCodeLocation((String) postalCode).enqueue(new o.ApiCallAdapter<>(new ApiCallback<ArrayList<PostalCodeResponse>>() {
                @Override
                public void complete(int responseCode, @Nullable ArrayList<PostalCodeResponse> result) {
                    populateLocations(responseCode, result);
                }

                private void populateLocations(int responseCode, @Nullable ArrayList<PostalCodeResponse> result) {
                    LocationServiceData data = new LocationServiceData();
                    List<LocationServiceData.CityStateData> cityStates = new ArrayList<>();
                    // A null or empty result still yields a data object with an empty city list,
                    // so the callback receives non-null data.
                    if (!CollectionUtils.isEmpty(result)) {
                        for (PostalCodeResponse postalCodeResponse : result) {
                            LocationServiceData.CityStateData cityStateData = data.createCityState(postalCodeResponse.getName(),
                                    postalCodeResponse.getState(), postalCodeResponse.getStateCode(), postalCodeResponse.isPostalCodeDefault());
                            cityStates.add(cityStateData);
                        }
                    }
                    data.setCityStates(cityStates);
                    // Cached before notifying, so getLocationData called from the callback already
                    // returns the new data.
                    locationData = data;
                    if (callback != null) {
                        callback.complete(responseCode, locationData);
                    }
                }

                @Override
                public void error(@Nullable ApiError error, @Nullable Call<ArrayList<PostalCodeResponse>> call) {
                    if (callback != null) {
                        // The raw error is parsed with the application instance before forwarding;
                        // locationData is not touched on this path.
                        callback.error(ApiErrorParser.parse(error, DunkinApplication.getInstance()));
                    }
                }
            }));
        }
    }

    /**
     * Returns the data from the most recently completed successful fetch, or null if none has
     * completed.
     */
    public LocationServiceData getLocationData() {
        return this.locationData;
    }
}
