/*
 * Gson mapping of the nested dma object; DmaResponse reads dmaCode from it directly, as the fields
 * are package-private.
 */
package com.ixverix.android.sdk.services;

import com.google.gson.annotations.SerializedName;

public class DMAData {
    @SerializedName("mobileMonitoringEnabled")
    boolean mobileMonitoringEnabled;
    @SerializedName("dmaCode")
    String dmaCode;
    @SerializedName("mobileMonitoringPercentage")
    Integer mobileMonitoringPercentage;
}
