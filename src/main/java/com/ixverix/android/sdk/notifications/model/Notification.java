/*
 * Holds one notification preference: whether email, push and SMS are enabled, plus a type string
 * that the JSON mapper reads and writes under the key code. Its fields are primitives and a
 * String, so Java serialization needs nothing extra.
 */
package com.ixverix.android.sdk.notifications.model;

import java.io.Serializable;

import o.NotificationPreference;

public class Notification implements NotificationPreference, Serializable {

    /**
     * The flags default to false until set.
     */
    private boolean email;

    private boolean push;

    private boolean sms;

    // serialized under the JSON key "code"
    private String type;

    public void setType(String type) {
        this.type = type;
    }

    public boolean isPush() {
        return push;
    }

    public String getType() {
        return type;
    }

    public void setSms(boolean sms) {
        this.sms = sms;
    }

    public void setPush(boolean push) {
        this.push = push;
    }

    public boolean isSms() {
        return sms;
    }

    public void setEmail(boolean email) {
        this.email = email;
    }

    public boolean isEmail() {
        return email;
    }
}
