package o;

import app.Car;

/**
 * The car picked for curbside pickup (see {@link CarManager#getCarState()}) and its status.
 */
public class CarState {

    private final Car car;
    private final CarStatus status;

    public CarState(Car car, CarStatus status) {
        this.car = car;
        this.status = status;
    }

    /** The picked car; null when none is picked. */
    public Car getCar() {
        return car;
    }

    public CarStatus getStatus() {
        return status;
    }
}
