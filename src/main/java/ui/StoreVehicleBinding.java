package ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import o.CarConfigurationBinding;

/**
 * Binding of the curbside layout's views: the chosen store (address, distance, pickup) and the
 * vehicle details, under a StoreVehicleContainer root.
 */
public abstract class StoreVehicleBinding extends CarConfigurationBinding {

    @NonNull
    public final TextView carDetail;
    @NonNull
    public final TextView carDetailTitle;
    @NonNull
    public final StoreVehicleContainer container;
    @NonNull
    public final TextView storeAddress;
    @NonNull
    public final TextView storeDistance;
    @NonNull
    public final TextView storePickup;
    @NonNull
    public final LinearLayout vehicleInfo;

    protected StoreVehicleBinding(Object bindingComponent, View root, int localFieldCount,
            TextView carDetail, TextView carDetailTitle, StoreVehicleContainer container,
            TextView storeAddress, TextView storeDistance, TextView storePickup,
            LinearLayout vehicleInfo) {
        super(bindingComponent, root, localFieldCount);
        this.carDetail = carDetail;
        this.carDetailTitle = carDetailTitle;
        this.container = container;
        this.storeAddress = storeAddress;
        this.storeDistance = storeDistance;
        this.storePickup = storePickup;
        this.vehicleInfo = vehicleInfo;
    }
}
