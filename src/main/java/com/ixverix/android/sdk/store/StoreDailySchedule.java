package com.ixverix.android.sdk.store;

import com.google.gson.annotations.SerializedName;

public class StoreDailySchedule {
    @SerializedName("status") private String status;
    @SerializedName("closeTime") private String closeTime;
    @SerializedName("openTime") private String openTime;

    /**
     * Returns the raw value of the JSON "status" key. Nothing here maps it to an open or closed
     * state.
     */
    public String getClosedStatusValue() {
        return status;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public void setClosedStatusValue(String status) {
        this.status = status;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }
}
