/*
 * Holds a user's preference settings and produces copies whose lists are independent of the
 * original. copy starts from the shallow field copy made by Object.clone and then swaps each
 * non-null list for a new ArrayList of per-element copies. Adding to or removing from either
 * object's lists afterwards does not affect the other.
 */
package com.ixverix.android.sdk.user;

import app.Car;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Hold a users specific conciere preferences
 */
public class UserPreferences implements Serializable, Cloneable {

    private List<Car> carData;
    private List<NotificationPreferences> notificationPreferences;
    private String securityPin;
    private boolean autoCheckin;


    @Override
    protected Object clone() throws CloneNotSupportedException {
        return copy();
    }

    protected UserPreferences copy() throws CloneNotSupportedException {
        // After super.clone, both objects share the same list instances and the same securityPin
        // string; the steps below replace the shared lists.
        UserPreferences copy = (UserPreferences) super.clone();

        // A null list stays null in the copy, so the difference between an absent list and an
        // empty list is kept.
        if (this.notificationPreferences != null) {
            copy.notificationPreferences = new ArrayList<NotificationPreferences>();
            for (NotificationPreferences pref: this.notificationPreferences) {
                if (pref != null) {
                    copy.notificationPreferences.add(pref.copy());
                } else {
                    // Null entries are kept so the copy has the same size and positions; a list
                    // [a, null] becomes [copy of a, null].
                    copy.notificationPreferences.add(null);
                }
            }
        }

        if (this.carData != null) {
            copy.carData = new ArrayList<Car>();
            for (Car car: this.carData) {
                if (car != null) {
                    // Non-null cars are replaced by a deep copy (Car.copy). Null entries
                    // stay null.
                    copy.carData.add(Car.copy(car));
                } else {
                    copy.carData.add(null);
                }
            }
        }

        return copy;
    }

    public List<Car> getCarData() {
        return carData;
    }

    /**
     * Sets the Security Pin for Valet
     *
     * @param securityPin user security pin
     */
    public void setSecurityPin(String securityPin) {
        this.securityPin = securityPin;
    }

    /**
     * Sets the Auto Check In flag
     *
     * @param autoCheckin true | false
     */
    public void setAutoCheckin(boolean autoCheckin) {
        this.autoCheckin = autoCheckin;
    }

    public boolean isAutoCheckin() {
        return autoCheckin;
    }

    public List<NotificationPreferences> getNotificationPreferences() {
        return notificationPreferences;
    }

    public String getSecurityPin() {
        return securityPin;
    }

    public void setCarData(List<Car> car) {
        // The list is stored as given, not copied, so later changes made through the caller's
        // reference show up here.
        carData = car;
    }

    public void setNotificationPreferences(List<NotificationPreferences> notificationPreferences) {
        this.notificationPreferences = notificationPreferences;
    }
}
