package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import java.util.ArrayList;

/**
 * State of the vehicle information page: its title, vehicles and options.
 */
public class VehicleInfoViewModel extends ViewModel {

    private final ArrayList<VehicleOption> options = new ArrayList<>();
    private final ArrayList<VehicleItem> vehicleList = new ArrayList<>();
    private String title;

    public ArrayList<VehicleOption> getOptions() {
        return options;
    }

    public ArrayList<VehicleItem> getVehicleList() {
        return vehicleList;
    }

    public String getTitle() {
        return title;
    }
}
