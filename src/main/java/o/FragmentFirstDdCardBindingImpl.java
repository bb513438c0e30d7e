/*
 * Concrete binding for the same layout, which has no variables or expressions. Construction
 * locates the views by id, and the dirty-flag methods only track whether a rebind was requested.
 * invalidateAll sets a flag and requests a rebind, and executeBindings just clears the flag
 * because nothing needs binding.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentFirstDdCardBindingImpl extends FragmentFirstDdCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each child view id to its slot in the bindings array. Slot 0 is kept for the root
     * layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.save_time_title_cta, 1);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.save_time_title, 2);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.save_time_title_new_loyalty, 3);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.dd_card_instructions, 4);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.three_dd_cards_image, 5);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.add_first_dd_card_cta, 6);
    }

    public FragmentFirstDdCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at index 0 plus the six ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads the slot registered for that id. For example, add_first_dd_card_cta was put
     * at 6, so bindings[6] becomes addFirstDdCardButton, and dd_card_instructions at 4 becomes
     * instructionsText.
     */
    private FragmentFirstDdCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (LinearLayoutCompat) bindings[1]
            , (TextView) bindings[3]
            , (ImageView) bindings[5]
            );
        // Clears the tag the root carried from the layout. setRootTag then stores this binding on
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps flag writes consistent with hasPendingBindings and executeBindings called
        // from other threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
