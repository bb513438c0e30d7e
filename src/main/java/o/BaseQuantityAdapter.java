package o;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.HashMap;
import java.util.List;

/**
 * Base of the lists that pick quantities of the values of modifier groups: holds the host, the
 * context, the groups, the values already chosen, the quantities left, and the product.
 */
public abstract class BaseQuantityAdapter extends BaseAdapter {

    protected final AdapterHost host;
    private final Context context;
    private final List<? extends VarietyGroup> modifierGroups;
    protected final List<? extends OrderItem> selectedItems;
    protected final HashMap<String, Integer> remainingQuantities;
    protected final boolean groupSelected;
    protected final boolean requiresRecalculation;
    protected final OrderProduct orderProduct;

    protected BaseQuantityAdapter(AdapterHost host, Context context, List<? extends VarietyGroup> modifierGroups,
            List<? extends OrderItem> selectedItems, HashMap<String, Integer> remainingQuantities, boolean groupSelected,
            boolean requiresRecalculation, OrderProduct orderProduct) {
        this.host = host;
        this.context = context;
        this.modifierGroups = modifierGroups;
        this.selectedItems = selectedItems;
        this.remainingQuantities = remainingQuantities;
        this.groupSelected = groupSelected;
        this.requiresRecalculation = requiresRecalculation;
        this.orderProduct = orderProduct;
    }

    public Context getContext() {
        return context;
    }

    /** The modifier groups the list shows; an empty list when none were given. */
    public List<? extends VarietyGroup> getSelectedItemsDefault() {
        return modifierGroups != null ? modifierGroups : java.util.Collections.emptyList();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public abstract void setModifierListener(ModifierChangeListener modifierListener);
}
