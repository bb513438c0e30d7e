package core;

import com.ixverix.android.dunkindonuts.data.DunkinOrder;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;

import common.PickupOptions;
import o.OrderManager;

/**
 * Keeps the pickup type the settings hold (walk-in, walk-up, drive-thru, curbside) in line with
 * the active order.
 */
public class PickupManager {

    private static PickupManager instance;

    public static synchronized PickupManager getInstance() {
        if (instance == null) {
            instance = new PickupManager();
        }
        return instance;
    }

    /**
     * Takes the pickup type from the active order's pickup method; with no order (or no method)
     * the pickup type is cleared, so the store picked next sets it.
     */
    public void refresh() {
        DunkinOrder order = OrderManager.getInstance().getActiveOrder();
        String method = order != null ? order.getPickupMethod() : null;
        PickupOptions.PickupType match = null;
        if (method != null) {
            for (PickupOptions.PickupType type : PickupOptions.PickupType.values()) {
                if (type.getValue().equalsIgnoreCase(method) || type.name().equalsIgnoreCase(method)) {
                    match = type;
                }
            }
        }
        DunkinSettingsManager.getInstance().setPickupType(match);
    }
}
