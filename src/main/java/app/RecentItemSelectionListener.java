package app;

import java.util.List;

/** Told of the items picked in a recent order's item list ({@link RecentItemAdapter}). */
public interface RecentItemSelectionListener {
    /** The items picked now, in list order. */
    void onItemSelected(List<RecentItem> items);

    /** Every pick was cleared. */
    void onItemsCleared();
}
