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

    /**
     * Whether the store is open at the time of day of the calendar: not marked closed, and the time
     * lies from the open time up to the close time ("HH:mm"; a close time not after the open time
     * is on the next day). Without both times the store counts as open unless marked closed.
     */
    public boolean isOpen(java.util.Calendar calendar) {
        if ("CLOSED".equalsIgnoreCase(status)) {
            return false;
        }
        int open = minutesOfDay(openTime);
        int close = minutesOfDay(closeTime);
        if (open < 0 || close < 0) {
            return true;
        }
        int now = calendar.get(java.util.Calendar.HOUR_OF_DAY) * 60 + calendar.get(java.util.Calendar.MINUTE);
        return open < close ? now >= open && now < close : now >= open || now < close;
    }

    /** "HH:mm" as minutes after midnight; -1 when absent or not of that form. */
    private static int minutesOfDay(String time) {
        if (time == null) {
            return -1;
        }
        String[] parts = time.trim().split(":");
        try {
            return parts.length < 2 ? -1 : Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
