/*
 * Receives a chosen car make, car color or car type, one per callback.
 */
package o;

import app.CarColor;
import com.ixverix.android.sdk.settings.objects.CarType;

public interface CarSelectionListener {

    void onCarMakeSelected(CarMake carMakeList);

    void onCarColorSelected(CarColor carColorArraySet);

    void onCarTypeSelected(CarType carType);
}
