/*
 * Kinds of ApplicationEvent; compared in ApplicationEvent equality and hashing.
 */
package com.ixsavio.mobile.event.type;

public enum  EventType {
    DeviceCheckIn,
    MobileAppPushRegistration
}
