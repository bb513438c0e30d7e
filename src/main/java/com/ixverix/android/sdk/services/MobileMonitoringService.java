/*
 * Requests the DMA for a device location through DmaClient and keeps the parsed result for later
 * reads. The reply string is parsed to a JsonObject, wrapped in a MobileMonitoringData stored in
 * data, and then handed with its status code to the caller's callback; failures go to ErrorHandler
 * with the injected context. Each completed request replaces the stored data.
 */
package com.ixverix.android.sdk.services;

import android.content.Context;
import android.location.Location;

import com.ixverix.android.sdk.CardfreeInjectorWrapper;
import com.ixverix.android.sdk.services.interfaces.ServiceInterface;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import common.ApiCallback;
import common.BaseComponent;
import common.CompletionCallback;
import common.DmaClient;
import common.DmaClientImpl;
import common.ApiError;
import app.ErrorHandler;

import retrofit2.Call;

public class MobileMonitoringService extends BaseComponent implements ServiceInterface<MobileMonitoringData> {

    private final String serviceName = "MobileMonitoringService";
    private final Context context;
    private final DmaClient remote;
    private final boolean enabled = true;
    private MobileMonitoringData data;

    public MobileMonitoringService() {
        super();
        // Takes the Android context from the injector wrapper; the DMA client and the error path
        // both use it.
        CardfreeInjectorWrapper injectorWrapper = new CardfreeInjectorWrapper();
        context = injectorWrapper.getContext();
        remote = new DmaClientImpl(context);
    }

    @Override
    public String getServiceName() {
        return serviceName;
    }

    // Looks up the DMA for the given location and keeps the parsed result.
    public void fetchMonitoring(Object location, CompletionCallback callback) {
        // The argument must be an Android Location; coordinates are sent as Double.toString text,
        // so 37.7749 becomes "37.7749".
        Location l = (Location) location;
        remote.retrieveDma(l.getLatitude() + "", l.getLongitude() + "", new ApiCallback() {
            @Override
            public void complete(int statusCode, Object response) {
                JsonObject jsonResponse = null;
                if (response != null) {
                    // A non-null response must be a String holding a JSON object; a null response
                    // leaves jsonResponse null.
                    jsonResponse = JsonParser.parseString((String) response).getAsJsonObject();
                }
                // Stored before the callback runs so the callback can already read getData; a null
                // jsonResponse yields data whose DmaResponse is null.
                MobileMonitoringService.this.data = new MobileMonitoringData(jsonResponse);
                if (callback != null) {
                    callback.complete(statusCode, jsonResponse);
                }
            }

            @Override
            public void error(ApiError error, Call call) {
                ErrorHandler.handleError(callback, error, MobileMonitoringService.this.context);
            }
        });
    }

    public MobileMonitoringData getData() {
        return data;
    }

    /**
     * The DMA response of the last look-up, or null before one completed.
     */
    public DmaResponse getGeographicLocation() {
        return data != null ? data.getDmaResponse() : null;
    }

}
