/*
 * Holds a store's ordering status: one overall online status, one status per pickup way (walk-in,
 * walk-up, curbside, drive-in) and a busy flag. Gson maps the fields by the names in the constants
 * below. The LoganSquare mapper in this package uses the same key strings as literals, so both
 * serializers read and write the same JSON. The alias getters at the end return the same four
 * pickup-way fields under other names.
 */
package com.ixverix.android.sdk.store;

import com.google.gson.annotations.SerializedName;

public class StoreStatus {

    /**
     * These are the Gson key names. The LoganSquare mapper repeats these strings, so a rename here
     * must also be made there, or the two serializers will disagree.
     */
    private static final String ONLINE_STATUS = "onlineStatus";
    private static final String WALKIN_ONLINE_STATUS = "walkinOnlineStatus";
    private static final String WALKUP_ONLINE_STATUS = "walkupOnlineStatus";
    private static final String CURBSIDE_ONLINE_STATUS = "curbsideOnlineStatus";
    private static final String DRIVEIN_ONLINE_STATUS = "driveinOnlineStatus";
    private static final String IS_STORE_BUSY = "isStoreBusy";

    @SerializedName(ONLINE_STATUS) private String onlineStatus;
    @SerializedName(WALKIN_ONLINE_STATUS) private String walkinOnlineStatus;
    @SerializedName(WALKUP_ONLINE_STATUS) private String walkupOnlineStatus;
    @SerializedName(CURBSIDE_ONLINE_STATUS) private String curbsideOnlineStatus;
    @SerializedName(DRIVEIN_ONLINE_STATUS) private String driveinOnlineStatus;
    /**
     * The field is named storeBusy but is keyed isStoreBusy in JSON. It stays false unless a
     * parsed value sets it.
     */
    @SerializedName(IS_STORE_BUSY) private boolean storeBusy;

    /**
     * Public no-argument constructor; the mapper's parse uses it to create an empty instance
     * before filling it.
     */
    public StoreStatus() {}

    public String getWalkupOnlineStatus() {
        return walkupOnlineStatus;
    }

    public void setCurbsideOnlineStatus(String curbsideOnlineStatus) {
        this.curbsideOnlineStatus = curbsideOnlineStatus;
    }

    public String getWalkinOnlineStatus() {
        return walkinOnlineStatus;
    }

    public void setDriveinOnlineStatus(String driveinOnlineStatus) {
        this.driveinOnlineStatus = driveinOnlineStatus;
    }

    public String getOnlineStatus() {
        return onlineStatus;
    }

    public void setWalkinOnlineStatus(String walkinOnlineStatus) {
        this.walkinOnlineStatus = walkinOnlineStatus;
    }

    public boolean isStoreBusy() {
        return storeBusy;
    }

    public String getDriveinOnlineStatus() {
        return driveinOnlineStatus;
    }

    public void setOnlineStatus(String onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public String getCurbsideOnlineStatus() {
        return curbsideOnlineStatus;
    }

    public void setWalkupOnlineStatus(String walkupOnlineStatus) {
        this.walkupOnlineStatus = walkupOnlineStatus;
    }

    public void setStoreBusy(boolean storeBusy) {
        this.storeBusy = storeBusy;
    }

    // The screens read the pickup-way statuses under these names.

    public String getWalkInStatus() {
        return walkinOnlineStatus;
    }

    public String getWalkUpStatus() {
        return walkupOnlineStatus;
    }

    public String getCurbsideStatus() {
        return curbsideOnlineStatus;
    }

    public String getDriveThruStatus() {
        // Three getters, getDriveThruStatus, getDriveInStatus and getDriveThru, all return the
        // drive-in field, so setDriveinOnlineStatus changes what each of them returns.
        return driveinOnlineStatus;
    }

    public String getDriveInStatus() {
        return driveinOnlineStatus;
    }

    public String getCurbSideStatus() {
        return curbsideOnlineStatus;
    }

    public String getWalkIn() {
        return walkinOnlineStatus;
    }

    public String getWalkUp() {
        return walkupOnlineStatus;
    }

    public String getCurbside() {
        return curbsideOnlineStatus;
    }

    public String getDriveThru() {
        return driveinOnlineStatus;
    }
}
