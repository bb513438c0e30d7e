package common;

import java.util.List;

import app.CarColor;

/**
 * The car colours the user can pick from: those of the car settings.
 */
public final class CarColors {

    private CarColors() {
    }

    public static List<CarColor> getColors() {
        return o.CarManager.getInstance().getCarColors();
    }
}
