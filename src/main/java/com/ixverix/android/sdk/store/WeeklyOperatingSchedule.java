/*
 * Holds a store's weekly hours as seven StoreDailySchedule objects, one per day, plus a separate
 * breakfast-closed flag for each day. getScheduleForDay turns a java.util.Calendar day-of-week
 * constant into the matching day object. That object's isOpen can then test a time of day against
 * the day's hours. Gson reads the fields by their SerializedName keys, which match the keys used
 * by the LoganSquare mapper in this package.
 */
package com.ixverix.android.sdk.store;

import com.google.gson.annotations.SerializedName;

import java.util.Calendar;

public class WeeklyOperatingSchedule {
    /**
     * Any day may be null when the JSON lacks that key or holds null for it, so callers of the
     * getters and of getScheduleForDay must handle null.
     */
    @SerializedName("sunday") private StoreDailySchedule sunday;
    @SerializedName("monday") private StoreDailySchedule monday;
    @SerializedName("tuesday") private StoreDailySchedule tuesday;
    @SerializedName("wednesday") private StoreDailySchedule wednesday;
    @SerializedName("thursday") private StoreDailySchedule thursday;
    @SerializedName("friday") private StoreDailySchedule friday;
    @SerializedName("saturday") private StoreDailySchedule saturday;
    /**
     * Breakfast flags default to false and are not linked to the day objects; nothing in this
     * class reads a flag together with its day.
     */
    @SerializedName("sundayBreakfastClosed") private boolean sundayBreakfastClosed;
    @SerializedName("mondayBreakfastClosed") private boolean mondayBreakfastClosed;
    @SerializedName("tuesdayBreakfastClosed") private boolean tuesdayBreakfastClosed;
    @SerializedName("wednesdayBreakfastClosed") private boolean wednesdayBreakfastClosed;
    @SerializedName("thursdayBreakfastClosed") private boolean thursdayBreakfastClosed;
    @SerializedName("fridayBreakfastClosed") private boolean fridayBreakfastClosed;
    @SerializedName("saturdayBreakfastClosed") private boolean saturdayBreakfastClosed;

    public boolean isTuesdayBreakfastClosed() {
        return tuesdayBreakfastClosed;
    }

    public boolean isSundayBreakfastClosed() {
        return sundayBreakfastClosed;
    }

    public StoreDailySchedule getWednesday() {
        return wednesday;
    }

    public StoreDailySchedule getThursday() {
        return thursday;
    }

    public void setThursday(StoreDailySchedule thursday) {
        this.thursday = thursday;
    }

    public void setSaturdayBreakfastClosed(boolean saturdayBreakfastClosed) {
        this.saturdayBreakfastClosed = saturdayBreakfastClosed;
    }

    public StoreDailySchedule getSaturday() {
        return saturday;
    }

    public void setSaturday(StoreDailySchedule saturday) {
        this.saturday = saturday;
    }

    public void setFridayBreakfastClosed(boolean fridayBreakfastClosed) {
        this.fridayBreakfastClosed = fridayBreakfastClosed;
    }

    public StoreDailySchedule getMonday() {
        return monday;
    }

    public void setFriday(StoreDailySchedule friday) {
        this.friday = friday;
    }

    public void setMondayBreakfastClosed(boolean mondayBreakfastClosed) {
        this.mondayBreakfastClosed = mondayBreakfastClosed;
    }

    public void setTuesdayBreakfastClosed(boolean tuesdayBreakfastClosed) {
        this.tuesdayBreakfastClosed = tuesdayBreakfastClosed;
    }

    public boolean isFridayBreakfastClosed() {
        return fridayBreakfastClosed;
    }

    public void setWednesday(StoreDailySchedule wednesday) {
        this.wednesday = wednesday;
    }

    public boolean isMondayBreakfastClosed() {
        return mondayBreakfastClosed;
    }

    public boolean isWednesdayBreakfastClosed() {
        return wednesdayBreakfastClosed;
    }

    public StoreDailySchedule getSunday() {
        return sunday;
    }

    /**
     * Expects a Calendar.DAY_OF_WEEK value, from 1 for SUNDAY to 7 for SATURDAY. For example,
     * calendar.get(Calendar.DAY_OF_WEEK) on a Wednesday gives Calendar.WEDNESDAY (4), which
     * returns the wednesday field. Any other int, such as 0 or 8, matches no case and returns
     * null, as does a day whose schedule was never set.
     */
    public StoreDailySchedule getScheduleForDay(int dayOfWeek) {
        StoreDailySchedule storeDailySchedule = null;
        // Switches on the Calendar constants themselves rather than on literal numbers, so the
        // mapping follows java.util.Calendar's own definitions.
        switch (dayOfWeek) {
            case Calendar.SUNDAY:
                storeDailySchedule = sunday;
                break;
            case Calendar.MONDAY:
                storeDailySchedule = monday;
                break;
            case Calendar.TUESDAY:
                storeDailySchedule = tuesday;
                break;
            case Calendar.WEDNESDAY:
                storeDailySchedule = wednesday;
                break;
            case Calendar.THURSDAY:
                storeDailySchedule = thursday;
                break;
            case Calendar.FRIDAY:
                storeDailySchedule = friday;
                break;
            case Calendar.SATURDAY:
                storeDailySchedule = saturday;
                break;
        }

        return storeDailySchedule;
    }

    /** Same as {@link #getScheduleForDay(int)}. */
    public StoreDailySchedule getDailySchedule(int dayOfWeek) {
        // Delegates rather than repeating the switch, so the two names can never map a day
        // differently.
        return getScheduleForDay(dayOfWeek);
    }

    public void setMonday(StoreDailySchedule monday) {
        this.monday = monday;
    }

    public void setSundayBreakfastClosed(boolean sundayBreakfastClosed) {
        this.sundayBreakfastClosed = sundayBreakfastClosed;
    }

    public boolean isThursdayBreakfastClosed() {
        return thursdayBreakfastClosed;
    }

    public void setTuesday(StoreDailySchedule tuesday) {
        this.tuesday = tuesday;
    }

    public boolean isSaturdayBreakfastClosed() {
        return saturdayBreakfastClosed;
    }

    public StoreDailySchedule getTuesday() {
        return tuesday;
    }

    public void setWednesdayBreakfastClosed(boolean wednesdayBreakfastClosed) {
        this.wednesdayBreakfastClosed = wednesdayBreakfastClosed;
    }

    public StoreDailySchedule getFriday() {
        return friday;
    }

    public void setSunday(StoreDailySchedule sunday) {
        this.sunday = sunday;
    }

    public void setThursdayBreakfastClosed(boolean thursdayBreakfastClosed) {
        this.thursdayBreakfastClosed = thursdayBreakfastClosed;
    }
}
