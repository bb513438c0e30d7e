/*
 * Looks up a location by postal code through ApiClient and caches the parsed result.
 * requestLocation builds a request to the postal-code-location path on the SSO base URL when one
 * is set, and sends each outcome to the caller's callback. A success wraps the JSON array in
 * LocationServiceData and stores it in data, while API, network and other failures become errors.
 * Request errors go to ApiClient through onError instead of the callback.
 */
package com.ixverix.android.sdk.services;

import com.ixverix.android.sdk.services.interfaces.ServiceInterface;
import com.google.gson.JsonArray;

import internal.ApiClient;
import common.ApiException;
import internal.ApiRequest;
import internal.BaseService;
import app.ErrorResponse;
import app.NetworkException;
import internal.RequestListener;
import common.ResultCallback;

public class LocationService extends BaseService implements ServiceInterface<LocationServiceData> {

    private String tag = LocationService.class.getSimpleName();
    /**
     * Uses the runtime class, so a subclass reports its own name.
     */
    private String serviceName = getClass().getSimpleName();
    private boolean active = true;

    private LocationServiceData data;
    
    @Override
    public String getServiceName() {
        return serviceName;
    }

    /**
     * A locationInfo that is not a String sends no request and calls no callback.
     */
    public void requestLocation(final Object locationInfo, final ResultCallback resultCallback) {
        // Currently only support basing Location lookup by postal code
        if (locationInfo instanceof String) {
            RequestListener requestListener = new RequestListener() {

                @Override
                public void onRequestError(ApiRequest error) {
                    // Call the public onError
                    LocationService.this.onError(error);
                }

                @Override
                public void onFailure(Throwable throwable) {
                    if (resultCallback != null) {
                        resultCallback.onError(throwable);
                    }
                }

                @Override
                public void onApiError(int httpCode, ErrorResponse... errors) {
                    if (resultCallback != null) {
                        resultCallback.onError(new ApiException(errors));
                    }
                }

                @Override
                public void onNetworkUnavailable() {
                    if (resultCallback != null) {
                        resultCallback.onError(new NetworkException());
                    }
                }

                @Override
                public void onSuccess(Object o) {
                    // The success payload must be a JsonArray for this cast to work.
                    JsonArray jsonResponse = (JsonArray) o;

                    // Stored before the callback, so getData already returns the result inside
                    // onSuccess.
                    data = new LocationServiceData(jsonResponse);
                    if (resultCallback != null) {
                        resultCallback.onSuccess(data);
                    }
                }
            };
            // The postal code is appended as given; for example, "12345" gives
            // /location/v1/postal-code-location/12345.
            String postcodeRequest = "/location/v1/postal-code-location/" + locationInfo;
            new ApiRequest.Builder(getContext(), 1, postcodeRequest, requestListener)
                    .setBaseUrl(getBaseUrl())
                    .setHeaders(getHeaders())
                    .setPriority(2)
                    .build()
                    .execute();
        }

    }

    public LocationServiceData getData() {
        return data;
    }

    /**
     * Uses the SSO base URL when it is non-null and non-empty, and otherwise falls back to the
     * client's default base URL.
     */
    protected String getBaseUrl() {
        final String sso = ApiClient.getInstance().getSsoBaseUrl();
        if (sso != null && sso.length() > 0) {
            return sso;
        }

        return ApiClient.getInstance().getBaseUrl();

    }

    @Override
    public void onError(final ApiRequest error) {
        ApiClient.getInstance().onRequestError(error);

    }
}
