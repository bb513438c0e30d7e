package common;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

/**
 * View model of a plain list page (the saved cars list): the rows its RecyclerView shows.
 */
public class ListViewModel extends ViewModel {

    private final ArrayList<Object> items = new ArrayList<>();

    /** The rows to show; the list is live, so rows added to it show on the next binding pass. */
    public ArrayList<Object> getItems() {
        return items;
    }
}
