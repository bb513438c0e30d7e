package ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * Root of the curbside layout: stacks the store rows and the vehicle details vertically.
 */
public class StoreVehicleContainer extends LinearLayout {

    public StoreVehicleContainer(Context context) {
        this(context, null);
    }

    public StoreVehicleContainer(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StoreVehicleContainer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }
}
