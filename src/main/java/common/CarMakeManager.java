package common;

import java.util.List;

import o.CarMake;

/**
 * The car makes the user can pick from (those of the car settings), and the one picked.
 */
public class CarMakeManager {

    private static final CarMakeManager INSTANCE = new CarMakeManager();

    private CarMake selectedCar;

    public static CarMakeManager getInstance() {
        return INSTANCE;
    }

    public List<CarMake> getCars() {
        return o.CarManager.getInstance().getCarMakes();
    }

    /** The names shown in the picker, one per make. */
    public String[] getOptionNames() {
        List<CarMake> cars = getCars();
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
