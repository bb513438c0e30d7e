/*
 * Turns a DMA look-up JSON object into a DmaResponse through Gson, routed via the New Relic
 * instrumentation wrapper.
 */
package com.ixverix.android.sdk.services;

import com.ixverix.android.sdk.services.interfaces.ServiceDataInterface;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import common.ExceptionLogger;

public class MobileMonitoringData implements ServiceDataInterface<DmaResponse> {
    private DmaResponse dmaResponse;

    public MobileMonitoringData(Object jsonObject) {
        Gson gson = new Gson();
        // The argument must be a JsonObject or null; any other type throws ClassCastException
        // here, outside the try.
        JsonElement element = (JsonObject) jsonObject;
        try {
            // A null argument fails inside the try, so the exception is logged and dmaResponse
            // stays null.
            dmaResponse = GsonInstrumentation.fromJson(gson, element.toString(), DmaResponse.class);
        } catch (Exception exp) {
            ExceptionLogger.log(exp);
        }
    }

    public DmaResponse getDmaResponse() {
        return dmaResponse;
    }
}
