package common;

import java.util.ArrayList;
import java.util.List;

import o.Store;

/**
 * What the schedule drawer keeps while the user reschedules: the order's store and the time
 * slots offered.
 */
public class SavedScheduleData {

    private static final SavedScheduleData INSTANCE = new SavedScheduleData();

    private Store savedStore;
    private List<Object> savedSlots = new ArrayList<>();

    public static SavedScheduleData getInstance() {
        return INSTANCE;
    }

    public Store getSavedStore() {
        return savedStore;
    }

    public void setSavedStore(Store store) {
        this.savedStore = store;
    }

    public List<Object> getSavedSlots() {
        return savedSlots;
    }

    /** True when no schedule slots are saved, so they have to be fetched again. */
    public boolean isAvailableSlotsStale() {
        return savedSlots == null || savedSlots.isEmpty();
    }

    public void clearSavedData() {
        savedStore = null;
        savedSlots = new ArrayList<>();
    }
}
