/*
 * Holds one record of data reported by a remote device, such as its time, position, installation
 * and platform details and optional trace and debug text, as a serializable value object. Callers
 * fill it through setters and read it through getters, and none of these validate or convert a
 * value. equals and hashCode both start from BaseLogEntry's own results and then fold in the same
 * seventeen local fields in the same order, so two entries that compare equal also hash equally.
 * Such an entry works as a key in hash-based collections only while its fields are left unchanged.
 */
package au.com.melmeren.application.model.log;

import au.com.melmeren.model.geo.Location;

import java.io.Serializable;
import java.util.Date;

import o.BaseLogEntry;
import o.EntryState;

/**
 * The data model of the RemoteDeviceDataLogEntry.
 * <p>
 * A {@code RemoteDeviceDataLogEntry} contains a log.
 * </p>
 */
public final class RemoteDeviceDataLogEntry extends BaseLogEntry implements Serializable {

    /**
     * Compared and hashed through Date's own equals and hashCode, so two entries match here only
     * when both dates hold the same instant or both are null.
     */
    private Date timeStamp;
    private Location geoLocation;
    private String apiKey;
    private String packageName;
    private String installationRef;
    private String locationMethod;
    private String batteryStatus;
    private String userName;
    private String backLightStatus;
    private String platform;
    private String speed;
    private String deviceType;
    private String osVersion;
    private String sdkVersion;
    private String exceptionTraceLog;
    /**
     * Every new entry starts as ACTIVE rather than null, and this value takes part in equals and
     * hashCode like the other fields.
     */
    private EntryState state = EntryState.ACTIVE;
    private String debugLog;

    /**
     * Indicates whether some other object is "equal to" this one.
     * <p>
     * This implementation first checks if the other object is <code>this</code> reference,
     * then if the other object is an instance of {@code RemoteDeviceDataLogEntry},
     * then checks if it's the same as this object's super,
     * then checks timeStamp, geoLocation, apiKey, packageName, installationRef, locationMethod, batteryStatus, userName,
     * backLightStatus, platform, speed, deviceType, osVersion, sdkVersion, exceptionTraceLog, state, debugLog
     *
     * @param object the reference object with which to compare.
     * @return <code>true</code> if this object is the same as the obj
     * argument; <code>false</code> otherwise.
     * @see #hashCode()
     */
    @Override
    public boolean equals(final Object object) {
        // Identity shortcut: an entry always equals itself, without running the field checks.
        if (this == object)
            return true;

        // instanceof is false for null, so no separate null check is needed, and because the class
        // is final it admits only this exact type. BaseLogEntry's equals runs first, so inherited
        // state can reject a match before any local field is compared.
        if (!(object instanceof RemoteDeviceDataLogEntry) || !super.equals(object))
            return false;

        RemoteDeviceDataLogEntry other = (RemoteDeviceDataLogEntry) object;

        // Each of the following checks treats two nulls as equal and a null against a non-null as
        // unequal, and returns at the first field that differs.
        if (timeStamp != null ? !timeStamp.equals(other.timeStamp) : other.timeStamp != null)
            return false;
        if (geoLocation != null ? !geoLocation.equals(other.geoLocation) : other.geoLocation != null)
            return false;
        if (apiKey != null ? !apiKey.equals(other.apiKey) : other.apiKey != null)
            return false;
        if (packageName != null ? !packageName.equals(other.packageName) : other.packageName != null)
            return false;
        if (installationRef != null ? !installationRef.equals(other.installationRef) : other.installationRef != null)
            return false;
        if (locationMethod != null ? !locationMethod.equals(other.locationMethod) : other.locationMethod != null)
            return false;
        if (batteryStatus != null ? !batteryStatus.equals(other.batteryStatus) : other.batteryStatus != null)
            return false;
        if (userName != null ? !userName.equals(other.userName) : other.userName != null)
            return false;
        if (backLightStatus != null ? !backLightStatus.equals(other.backLightStatus) : other.backLightStatus != null)
            return false;
        if (platform != null ? !platform.equals(other.platform) : other.platform != null)
            return false;
        // For example, speed "5" against null fails here because "5".equals(null) is false, while
        // null against null passes on to deviceType.
        if (speed != null ? !speed.equals(other.speed) : other.speed != null)
            return false;
        if (deviceType != null ? !deviceType.equals(other.deviceType) : other.deviceType != null)
            return false;
        if (osVersion != null ? !osVersion.equals(other.osVersion) : other.osVersion != null)
            return false;
        if (sdkVersion != null ? !sdkVersion.equals(other.sdkVersion) : other.sdkVersion != null)
            return false;
        if (exceptionTraceLog != null ? !exceptionTraceLog.equals(other.exceptionTraceLog) : other.exceptionTraceLog != null)
            return false;
        if (state != null ? !state.equals(other.state) : other.state != null)
            return false;
        if (debugLog != null ? !debugLog.equals(other.debugLog) : other.debugLog != null)
            return false;

        // Reached only when the inherited check and all seventeen local fields match.
        return true;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getBackLightStatus() {
        return backLightStatus;
    }

    public String getBatteryStatus() {
        return batteryStatus;
    }

    public String getDebugLog() {
        return debugLog;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getExceptionTraceLog() {
        return exceptionTraceLog;
    }

    /**
     * Returns the stored Location object itself, the same one that equals and hashCode read.
     */
    public Location getGeoLocation() {
        return geoLocation;
    }

    public String getInstallationRef() {
        return installationRef;
    }

    public String getLocationMethod() {
        return locationMethod;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPlatform() {
        return platform;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getSpeed() {
        return speed;
    }

    /**
     * Returns the stored Date object itself, so a caller that changes it also changes this entry's
     * equality and hash code.
     */
    public Date getTimeStamp() {
        return timeStamp;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Must cover the same fields as equals so that equal entries give equal hashes; a field added
     * to one method has to be added to the other as well.
     */
    @Override
    public int hashCode() {
        // Starts from BaseLogEntry's hash and folds in each field as result = 31 * result +
        // fieldHash, using 0 for null. If super.hashCode() were 1 and timeStamp null, the next
        // line gives 31 * 1 + 0 = 31. The int arithmetic wraps on overflow without error.
        int result = super.hashCode();
        result = 31 * result + (timeStamp != null ? timeStamp.hashCode() : 0);
        result = 31 * result + (geoLocation != null ? geoLocation.hashCode() : 0);
        result = 31 * result + (apiKey != null ? apiKey.hashCode() : 0);
        result = 31 * result + (packageName != null ? packageName.hashCode() : 0);
        result = 31 * result + (installationRef != null ? installationRef.hashCode() : 0);
        result = 31 * result + (locationMethod != null ? locationMethod.hashCode() : 0);
        result = 31 * result + (batteryStatus != null ? batteryStatus.hashCode() : 0);
        result = 31 * result + (userName != null ? userName.hashCode() : 0);
        result = 31 * result + (backLightStatus != null ? backLightStatus.hashCode() : 0);
        result = 31 * result + (platform != null ? platform.hashCode() : 0);
        result = 31 * result + (speed != null ? speed.hashCode() : 0);
        result = 31 * result + (deviceType != null ? deviceType.hashCode() : 0);
        result = 31 * result + (osVersion != null ? osVersion.hashCode() : 0);
        result = 31 * result + (sdkVersion != null ? sdkVersion.hashCode() : 0);
        result = 31 * result + (exceptionTraceLog != null ? exceptionTraceLog.hashCode() : 0);
        // state is hashed last but one, matching its place in equals, so entries that differ only
        // in state usually land in different buckets.
        result = 31 * result + (state != null ? state.hashCode() : 0);
        result = 31 * result + (debugLog != null ? debugLog.hashCode() : 0);

        return result;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setBackLightStatus(String backLightStatus) {
        this.backLightStatus = backLightStatus;
    }

    public void setBatteryStatus(String batteryStatus) {
        this.batteryStatus = batteryStatus;
    }

    public void setDebugLog(String debugLog) {
        this.debugLog = debugLog;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setExceptionTraceLog(String exceptionTraceLog) {
        this.exceptionTraceLog = exceptionTraceLog;
    }

    /**
     * Stores the caller's Location object itself, with no copy or null check; a null here hashes
     * as 0 and matches only another null.
     */
    public void setGeoLocation(Location geoLocation) {
        this.geoLocation = geoLocation;
    }

    public void setInstallationRef(String installationRef) {
        this.installationRef = installationRef;
    }

    public void setLocationMethod(String locationMethod) {
        this.locationMethod = locationMethod;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    /**
     * Keeps the caller's Date object itself, so later changes to that object show through
     * getTimeStamp and shift this entry's hash code.
     */
    public void setTimeStamp(Date timeStamp) {
        this.timeStamp = timeStamp;
    }
}
