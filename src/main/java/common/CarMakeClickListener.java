package common;

import o.CarMake;

/**
 * Told which car make the user picked.
 */
public interface CarMakeClickListener {
    void onCarMakeSelected(CarMake make);
}
