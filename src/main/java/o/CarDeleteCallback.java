/*
 * Reports the start, success (with a car list) and failure of a car deletion.
 */
package o;

import app.Car;

import java.util.ArrayList;

public interface CarDeleteCallback {

    void onCarDeleteSuccessful(ArrayList<Car> carList);
    void onCarDeleteError();
    void onCarDeleteStart();
}
