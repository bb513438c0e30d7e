package common;

import com.ixverix.android.sdk.cart.menu.Modifier;
import com.ixverix.android.sdk.cart.menu.ModifierGroup;

import java.util.List;

/**
 * Told by the modifier selector views (size, flavour, swirls, donuts) when the customer changes
 * a selection of a modifier group.
 */
public interface OnModifiersChangedListener {
    /** The selected options of the group changed; isInitial is true for the first fill. */
    void onModifiersChanged(ModifierGroup group, List<Modifier> selected, Boolean hasUpCharge, boolean isInitial);

    /** A change was refused (for example a locked or maxed out option). */
    void onErrorChangeAttempted();

    /** The extra charge of the selection changed. */
    void onUpChargeChanged(double upCharge);

    /** The count of the donuts in a bulk box changed. */
    void onBulkDonutItemCountChange();
}
