// Stand-in for the push-messaging SDK's base event (outside code, not in the tree), written from
// its in-tree subclasses and callers: the ids every event carries, and equalsTo for the publish
// de-duplication.
package com.ixsavio.mobile.model;

import java.io.Serializable;
import java.util.Objects;

public abstract class EpsilonEvent implements Serializable {
    private String communicationId;
    private String appId;
    private String deviceId;
    private String platform;

    public String getCommunicationId() {
        return communicationId;
    }

    public void setCommunicationId(String communicationId) {
        this.communicationId = communicationId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    /** Whether this event repeats an event already published. */
    public abstract boolean equalsTo(EpsilonEvent event);

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        EpsilonEvent that = (EpsilonEvent) o;
        return Objects.equals(communicationId, that.communicationId) && Objects.equals(appId, that.appId)
                && Objects.equals(deviceId, that.deviceId) && Objects.equals(platform, that.platform);
    }

    @Override
    public int hashCode() {
        return Objects.hash(communicationId, appId, deviceId, platform);
    }
}
