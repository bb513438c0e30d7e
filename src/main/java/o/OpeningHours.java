/*
 * Gson-mapped opening hours holding open time, close time and status strings; only the two times
 * have getters. A field stays null when the JSON lacks its key.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class OpeningHours {
    @SerializedName("closeTime")
    private String closeTime;
    @SerializedName("openTime")
    private String openTime;
    @SerializedName("status")
    private String status;

    public String getOpenTime() {
        return this.openTime;
    }

    public String getCloseTime() {
        return this.closeTime;
    }
}
