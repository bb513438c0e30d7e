package common;

import java.util.ArrayList;
import java.util.List;

import app.CarColor;

/**
 * The car colours the user can pick from.
 */
public final class CarColors {

    private static final List<CarColor> COLORS = new ArrayList<>();

    private CarColors() {
    }

    public static List<CarColor> getColors() {
        return COLORS;
    }
}
