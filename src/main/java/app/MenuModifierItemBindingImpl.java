/*
 * Binds the menu modifier item layout, which has no data variables. It maps the inflated views
 * into slots so the base class can expose them, and its binding pass only clears the dirty state.
 * The root LinearLayout sits in slot 0, views 1 to 17 are found through viewIdMap, and no
 * observable fields are tracked.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

public class MenuModifierItemBindingImpl extends MenuModifierItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Each id maps to the slot the constructor reads it from, so a slot number here must match
        // the cast there. That makes 18 slots in all, counting the root at slot 0.
        viewIdMap.put(R.id.relativeLayout, 1);
        viewIdMap.put(R.id.leftText, 2);
        viewIdMap.put(R.id.modifierNameLayout, 3);
        viewIdMap.put(R.id.warning, 4);
        viewIdMap.put(R.id.rightText, 5);
        viewIdMap.put(R.id.modifierUnavailable, 6);
        viewIdMap.put(R.id.rightImage, 7);
        viewIdMap.put(R.id.itemDivider, 8);
        viewIdMap.put(R.id.linearLayout, 9);
        viewIdMap.put(R.id.desc, 10);
        viewIdMap.put(R.id.modifierFrameLayout, 11);
        viewIdMap.put(R.id.flowLayout, 12);
        viewIdMap.put(R.id.flavorShotFlowLayout, 13);
        viewIdMap.put(R.id.swirlsFlowLayout, 14);
        viewIdMap.put(R.id.donut_layout, 15);
        viewIdMap.put(R.id.munchkin_donut_item, 16);
        viewIdMap.put(R.id.donut_item, 17);
    }
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public MenuModifierItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includedLayouts, viewIdMap));
    }

    private MenuModifierItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. Since there are none, onFieldChange
        // returns false for every change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (com.ixverix.android.dunkindonuts.views.DonutCustomizeView) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (com.ixverix.android.dunkindonuts.views.FlavorShotMenuModifierSelectorView) bindings[13]
            , (com.ixverix.android.dunkindonuts.views.MenuModifierSelectorView) bindings[12]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.ixverix.android.dunkindonuts.views.MunchkinCustomizeView) bindings[16]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.ixverix.android.dunkindonuts.views.SwirlsMenuModifierSelectorView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and the binding is then attached to the root with setRootTag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks work as pending, and hasPendingBindings reports true until
            // executeBindings runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // With no bound values, a pass only clears the flags under the lock. hasPendingBindings
        // then stays false until the next invalidateAll.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
