// Stand-in for the push-messaging SDK's device check-in event (outside code, not in the tree),
// written from DeviceCheckInReceiver.
package com.ixsavio.mobile.event.model;

import com.ixsavio.mobile.event.type.EventType;
import com.ixsavio.mobile.model.EpsilonEvent;

import java.util.Date;
import java.util.Objects;

public class DeviceCheckIn extends EpsilonEvent {
    private Date eventTime;
    private EventType eventType;
    private boolean subscriptionOptOutFlag;

    public Date getEventTime() {
        return eventTime;
    }

    public void setEventTime(Date eventTime) {
        this.eventTime = eventTime;
    }

    public EventType getEventType() {
        return eventType;
    }

    public void setEventType(EventType eventType) {
        this.eventType = eventType;
    }

    public boolean isSubscriptionOptOutFlag() {
        return subscriptionOptOutFlag;
    }

    public void setSubscriptionOptOutFlag(boolean subscriptionOptOutFlag) {
        this.subscriptionOptOutFlag = subscriptionOptOutFlag;
    }

    @Override
    public boolean equalsTo(EpsilonEvent event) {
        return equals(event);
    }

    @Override
    public boolean equals(Object o) {
        if (!super.equals(o)) return false;
        DeviceCheckIn that = (DeviceCheckIn) o;
        return subscriptionOptOutFlag == that.subscriptionOptOutFlag && eventType == that.eventType
                && Objects.equals(eventTime, that.eventTime);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), eventTime, eventType, subscriptionOptOutFlag);
    }
}
