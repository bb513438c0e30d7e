/*
 * Concrete data binding for the home section card layout. The static table maps eight view ids to
 * slots 1 to 8. The constructor has mapBindings fill a nine-slot array, passes the typed views to
 * the base class, tags the root and schedules a rebind. No variables or observed fields are bound,
 * so a rebind only clears the dirty flag.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HomeSectionCardBinding extends HomeSectionCardBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private long mDirtyFlags;
    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.home_section_card_mastheads, 1);
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.bag_background_image, 2);
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.order_contents_text, 3);
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.store_name_text, 4);
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.pickup_type_date_text, 5);
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.store_status_text, 6);
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.card_balance_layout, 7);
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.onOrderNow, 8);
    }
    public HomeSectionCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count, one more than the highest mapped slot, 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private HomeSectionCardBinding(DataBindingComponent bindingComponent,
                                   View root,
                                   Object[] bindings) {
        // Slot 0 holds the root ContentLayout; slots 1 to 8 follow the id table.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (RelativeLayout) bindings[7], (androidx.cardview.widget.CardView) bindings[1], (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[5], (ContentLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[6]);
        // Set nonzero before invalidateAll, so hasPendingBindings reports true from construction
        // on.
        this.mDirtyFlags = -1;
        // Clears the tag the root layout carried in the inflated layout before the root is tagged
        // with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value means pending, because executeBindings resets it to zero.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as handled while storing nothing.
        return true;
    }
    public boolean onFieldChange(int localFieldId,
                                 Object object,
                                 int fieldId) {
        // With a local field count of 0, no observed field can trigger a rebind.
        return false;
    }
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing the flag is the whole step.
            mDirtyFlags = 0;
        }
    }
}
