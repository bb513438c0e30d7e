package common;

import java.util.ArrayList;
import java.util.List;

import o.CarMake;

/**
 * The car makes the user can pick from, and the one picked.
 */
public class CarMakeManager {

    private static final CarMakeManager INSTANCE = new CarMakeManager();

    private final List<CarMake> cars = new ArrayList<>();
    private CarMake selectedCar;

    public static CarMakeManager getInstance() {
        return INSTANCE;
    }

    public List<CarMake> getCars() {
        return cars;
    }

    /** The names shown in the picker, one per make. */
    public String[] getOptionNames() {
        String[] names = new String[cars.size()];
        for (int i = 0; i < cars.size(); i++) {
            names[i] = cars.get(i).getName();
        }
        return names;
    }

    public void selectCar(CarMake car) {
        selectedCar = car;
    }

    public CarMake getSelectedCar() {
        return selectedCar;
    }
}
