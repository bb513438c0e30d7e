package com.ixverix.android.sdk.user;

import o.ModelExceptionLogger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Container for Birthday information
 */
public class Birthday implements Cloneable {
    /**
     * Constructor for the Birthday object.
     *
     * @param month    month for the birthday (Jan - Dec)
     * @param day      day for the birthday
     */
    public Birthday(int month, int day) {
        // A year of 0 marks the year as unknown.
        this.month = month;
        this.day = day;
        this.year = 0;
        this.updateDD = false;
    }


    /**
     * A month and day of 0 mean not set.
     */
    public Birthday() {
        this.month = 0;
        this.day = 0;
        this.year = 0;
        this.updateDD = false;
    }

    /**
     * Method to see if 2 Birthdays are equal
     *
     * The birthdays are compared month / day and each year if each year is valid
     *
     * @param o the object to compare
     * @return true if the birthdays are equal
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) return false;
        if (!(o instanceof Birthday)) return false;

        Birthday birthdayObj = (Birthday) o;
        if (birthdayObj.getMonth() != month) return false;
        if (birthdayObj.getDay() != day) return false;

        // A year of 0 on either side matches any year. For example, 3/14 with year 0 equals
        // 3/14/1990, but 1990 does not equal 1991.
        if (birthdayObj.getYear() != null && birthdayObj.getYear() != 0 && year != null && year != 0) {
            if (!birthdayObj.getYear().equals(year)) return false;
        }

        return true;
    }

    /**
     * Returns the JSNOObject from the local data
     *
     * @return JSONObject
     */
    public JSONObject toJsonObject() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("month", month);
            obj.put("day", day);

            // The year key is omitted when the year is unknown, so the output then holds only
            // month and day.
            if (year != null && year != 0) {
                obj.put("year", year);
            }
        } catch (JSONException e) {
            // The exception is handed off and the partly filled object is still returned.
            ModelExceptionLogger.TransactionCoordinates(e);
        }
        return obj;
    }

    /**
     * A shallow clone is enough because Integer values cannot change.
     */
    public Birthday copy() throws CloneNotSupportedException {
        return (Birthday) super.clone();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    @Override
    public int hashCode() {
        return (month != null ? month : 0) * 31 + (day != null ? day : 0);
    }

    private Integer year;
    private Integer month;
    private Integer day;
    /**
     * updateDD takes no part in equals or toJsonObject.
     */
    private boolean updateDD = false;

    public Integer getYear() {
        return year;
    }

    public Integer getMonth() {
        return month;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    public boolean isUpdateDD() {
        return updateDD;
    }

    public Integer getDay() {
        return day;
    }

    public void setMonth(Integer month) {
        this.month = month;
    }

    public void setUpdateDD(boolean updateDD) {
        this.updateDD = updateDD;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    /**
     * The body sent as "birthdayInfo" in a profile update; same as {@link #toJsonObject()}.
     */
    public JSONObject getInfo() {
        return toJsonObject();
    }

    /**
     * True when month and day form a calendar day (month 1 to 12, day 1 to the month's last day;
     * 29 February counts as valid).
     */
    public boolean isValid() {
        if (month == null || day == null || month < 1 || month > 12 || day < 1) {
            return false;
        }
        int[] lastDay = {31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        return day <= lastDay[month - 1];
    }

    /** The month (the first constructor argument). */
    public int asBinder() {
        return month != null ? month : 0;
    }

    /** The day (the second constructor argument). */
    public int INotificationSideChannel() {
        return day != null ? day : 0;
    }
}
