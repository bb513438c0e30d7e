package o;

/**
 * Notified when a car make, colour or type is chosen.
 */
public interface CarSelectionListener {

    void onCarMakeSelected(CarMake carMakeList);

    void onCarColorSelected(CarColor carColorArraySet);

    void onCarTypeSelected(CarType carType);
}
