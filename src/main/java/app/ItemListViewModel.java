package app;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved cars listed on the earned badges list page.
 */
public class ItemListViewModel extends ViewModel {

    private final List<Car> cars = new ArrayList<>();

    /** The cars to list; the context is the page's. */
    public List<Car> loadCars(Context context) {
        return cars;
    }
}
