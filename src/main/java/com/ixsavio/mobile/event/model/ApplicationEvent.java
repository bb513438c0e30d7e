/*
 * Data holder for an app-level event sent through the messaging service: a type, identifiers,
 * device and version details, a timestamp and free-form attributes, all filled through plain
 * setters. Equality and hashing cover every field except customAttributes. equalsTo routes the
 * base-class comparison to that equality, so the publisher's duplicate check treats two events as
 * the same only when all of those fields match.
 */
package com.ixsavio.mobile.event.model;

import com.ixsavio.mobile.event.type.EventType;
import com.ixsavio.mobile.model.EpsilonEvent;

import java.io.Serializable;
import java.util.Map;

public class ApplicationEvent extends EpsilonEvent implements Serializable {

    private EventType type;
    private String clientRequestId;
    private String customerKey;
    private String SDKVersion;
    private String appVersion;
    private String OS;
    private String OSVersion;
    /**
     * Epoch milliseconds; ApplicationEventService.record overwrites it with the current time, so
     * two recorded events differ here unless they land in the same millisecond.
     */
    private long timestamp;
    private String deviceModel;
    /**
     * Not part of equals, hashCode or toString, so events that differ only in these attributes
     * count as equal.
     */
    private Map<String, String> customAttributes;

    public EventType getType() {
        return type;
    }

    public void setType(EventType type) {
        this.type = type;
    }

    public String getClientRequestId() {
        return clientRequestId;
    }

    public void setClientRequestId(String clientRequestId) {
        this.clientRequestId = clientRequestId;
    }

    public String getCustomerKey() {
        return customerKey;
    }

    public void setCustomerKey(String customerKey) {
        this.customerKey = customerKey;
    }

    public String getSDKVersion() {
        return SDKVersion;
    }

    public void setSDKVersion(String SDKVersion) {
        this.SDKVersion = SDKVersion;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public Map<String, String> getCustomAttributes() {
        return customAttributes;
    }

    public void setCustomAttributes(Map<String, String> customAttributes) {
        this.customAttributes = customAttributes;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getOS() {
        return OS;
    }

    public void setOS(String OS) {
        this.OS = OS;
    }

    public String getOSVersion() {
        return OSVersion;
    }

    public void setOSVersion(String OSVersion) {
        this.OSVersion = OSVersion;
    }

    /**
     * Delegates to equals, so an event of any other EpsilonEvent subclass is never equal because
     * of the getClass check there.
     */
    @Override
    public boolean equalsTo(EpsilonEvent e) {
        return this.equals(e);
    }

    @Override
    public String toString() {
        // Shows only type, customerKey and timestamp; this is what the publisher's log lines print
        // for an event.
        return "ApplicationEvent{" +
                "type='" + type + '\'' +
                ", customerKey='" + customerKey + '\'' +
                ", timestamp=" + timestamp +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match rather than instanceof, so a subclass instance never
        // equals an ApplicationEvent and the relation stays symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        ApplicationEvent that = (ApplicationEvent) o;

        // The cheap primitive comparison runs first; each following line treats two nulls as equal
        // and a null against a non-null as different.
        if (timestamp != that.timestamp) return false;
        if (type != null ? !type.equals(that.type) : that.type != null) return false;
        if (clientRequestId != null ? !clientRequestId.equals(that.clientRequestId) : that.clientRequestId != null)
            return false;
        if (customerKey != null ? !customerKey.equals(that.customerKey) : that.customerKey != null) return false;
        if (appVersion != null ? !appVersion.equals(that.appVersion) : that.appVersion != null) return false;
        if (SDKVersion != null ? !SDKVersion.equals(that.SDKVersion) : that.SDKVersion != null) return false;
        if (OS != null ? !OS.equals(that.OS) : that.OS != null) return false;
        if (deviceModel != null ? !deviceModel.equals(that.deviceModel) : that.deviceModel != null) return false;
        return !(OSVersion != null ? !OSVersion.equals(that.OSVersion) : that.OSVersion != null);

    }

    @Override
    public int hashCode() {
        // Mixes the same fields that equals compares, in a fixed order with multiplier 31, so
        // equal events always hash alike; a null field contributes 0.
        int result = type != null ? type.hashCode() : 0;
        result = 31 * result + (clientRequestId != null ? clientRequestId.hashCode() : 0);
        result = 31 * result + (customerKey != null ? customerKey.hashCode() : 0);
        result = 31 * result + (appVersion != null ? appVersion.hashCode() : 0);
        result = 31 * result + (SDKVersion != null ? SDKVersion.hashCode() : 0);
        result = 31 * result + (OS != null ? OS.hashCode() : 0);
        // Folds the 64-bit timestamp into an int by XOR of its halves: for 4294967297 (2^32 + 1)
        // the shift gives 1, the XOR gives 2^32, and the cast keeps the low 32 bits, which are 0.
        result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
        result = 31 * result + (deviceModel != null ? deviceModel.hashCode() : 0);
        result = 31 * result + (OSVersion != null ? OSVersion.hashCode() : 0);
        return result;
    }
}
