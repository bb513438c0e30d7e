/*
 * A Store subclass holding three extra values: a curbside weekly schedule, a dma string and
 * ordering settings. Plain getters and setters store each value as given, with no checks. The
 * first two are bound to JSON keys by LoganSquare annotations. orderingSettings carries only a
 * Gson name and is read and written by hand in DunkinStore$$JsonObjectMapper.
 */
package com.ixverix.android.dunkindonuts.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.ixverix.android.sdk.store.OrderingSettings;
import com.ixverix.android.sdk.store.Store;
import com.ixverix.android.sdk.store.WeeklyOperatingSchedule;

@JsonObject
public class DunkinStore extends Store {

    /**
     * Null when the JSON lacks the key. In that case the mapper leaves it out on output.
     */
    @JsonField(name =  "curbsideWeeklyOperatingSchedule")
    private WeeklyOperatingSchedule curbsideWeeklyOperatingSchedule;
    @JsonField(name = "dma")
    private String dma;
    /** The store's ordering options; null when the payload has none. */
    @SerializedName("orderingSettings")
    private OrderingSettings orderingSettings;

    public WeeklyOperatingSchedule getCurbsideWeeklyOperatingSchedule() {
        return curbsideWeeklyOperatingSchedule;
    }

    public void setCurbsideWeeklyOperatingSchedule(WeeklyOperatingSchedule curbsideWeeklyOperatingSchedule) {
        this.curbsideWeeklyOperatingSchedule = curbsideWeeklyOperatingSchedule;
    }

    public String getDma() {
        return dma;
    }

    public void setDma(String dma) {
        this.dma = dma;
    }

    public OrderingSettings getOrderingSettings() {
        return orderingSettings;
    }

    public void setOrderingSettings(OrderingSettings orderingSettings) {
        this.orderingSettings = orderingSettings;
    }

}
