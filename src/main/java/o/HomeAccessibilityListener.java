/*
 * Callbacks for item edits: bulk donut count, rejected changes, modifier selections for a group,
 * and the up-charge amount.
 */
package o;

import common.ModifierItem;
import java.util.List;

public interface HomeAccessibilityListener {
    void onBulkDonutItemCountChange();

    void onErrorChangeAttempted();

    void onModifiersChanged(ModifierGroupData item, List<ModifierItem> list, Boolean bool, boolean z);

    void onUpChargeChanged(double d);
}
