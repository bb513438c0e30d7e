package o;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The pickup times a store offers, per day (0 = today, 1 = tomorrow): the labels the picker shows
 * ("ASAP", "9:15 AM", ...) and, per day, each label's slot start time. An extra slot (the slot the
 * guest had picked before) may be shown on the first day.
 */
public class PickupTimeSlots {

    private final List<String[]> times = new ArrayList<>();
    private final List<Map<String, String>> timeMaps = new ArrayList<>();
    private int dayOffset;
    private String extraSlot = "";

    public PickupTimeSlots() {
    }

    /** Adds the next day: its labels in order, each mapped to its slot start time. */
    public void addDay(Map<String, String> labelsToTimes) {
        Map<String, String> map = labelsToTimes != null ? new LinkedHashMap<>(labelsToTimes) : new LinkedHashMap<>();
        timeMaps.add(map);
        times.add(map.keySet().toArray(new String[0]));
    }

    /** The labels of the given day; empty when the store offers no times that day. */
    public String[] getTimes(int day) {
        return day >= 0 && day < times.size() ? times.get(day) : new String[0];
    }

    /** Replaces the labels of the day shown (the day offset). */
    public void setTimes(String[] dayTimes) {
        while (times.size() <= dayOffset) {
            times.add(new String[0]);
            timeMaps.add(new LinkedHashMap<>());
        }
        times.set(dayOffset, dayTimes != null ? dayTimes : new String[0]);
    }

    /** Each label of the day with its slot start time; null when the day is unknown. */
    public Map<String, String> getTimeMap(int day) {
        return day >= 0 && day < timeMaps.size() ? timeMaps.get(day) : null;
    }

    /** The label at the given place of the day; empty when there is none. */
    public String getTimeLabel(int day, int index) {
        String[] dayTimes = getTimes(day);
        return index >= 0 && index < dayTimes.length ? dayTimes[index] : "";
    }

    /** The day shown: 0 for today, 1 for tomorrow. */
    public int getDayOffset() {
        return dayOffset;
    }

    public void setDayOffset(int dayOffset) {
        this.dayOffset = dayOffset;
    }

    /** "Today" or "Tomorrow", after the day shown. */
    public String getDayLabel() {
        return dayOffset == 0 ? "Today" : "Tomorrow";
    }

    public boolean hasExtraSlot() {
        return extraSlot != null && !extraSlot.isEmpty();
    }

    public String getExtraSlot() {
        return extraSlot != null ? extraSlot : "";
    }

    public void setExtraSlot(String extraSlot) {
        this.extraSlot = extraSlot;
    }
}
