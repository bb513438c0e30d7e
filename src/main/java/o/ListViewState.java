package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import java.util.ArrayList;

/**
 * The items of a list page.
 */
public class ListViewState extends ViewModel {

    private final ArrayList<Object> items = new ArrayList<>();

    public ArrayList<Object> getItems() {
        return items;
    }
}
