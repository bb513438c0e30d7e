package com.ixverix.android.sdk.store;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A store's mobile ordering options, from the store's "orderingSettings" object. Scheduled
 * (later pickup) ordering is on unless the store turns it off.
 */
public class OrderingSettings implements Serializable {

    @SerializedName("scheduleOrderingEnabled")
    private boolean scheduleOrderingEnabled = true;

    @SerializedName("asapRescheduleEnabled")
    private boolean asapRescheduleEnabled;

    /** Whether a scheduled order at the store may be moved to "as soon as possible"; off unless the store turns it on. */
    public boolean isAsapRescheduleEnabled() {
        return asapRescheduleEnabled;
    }

    public void setAsapRescheduleEnabled(boolean asapRescheduleEnabled) {
        this.asapRescheduleEnabled = asapRescheduleEnabled;
    }

    public boolean isScheduleOrderingEnabled() {
        return scheduleOrderingEnabled;
    }

    public void setScheduleOrderingEnabled(boolean scheduleOrderingEnabled) {
        this.scheduleOrderingEnabled = scheduleOrderingEnabled;
    }
}
