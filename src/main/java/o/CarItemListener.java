package o;

import app.Car;

import java.util.List;

/**
 * Listens to a list of the user's cars: the list to show, and the stages of deleting one of them
 * (see {@link CarDeleteCallback}).
 */
public interface CarItemListener extends CarDeleteCallback {

    void setCars(List<Car> cars);
}
