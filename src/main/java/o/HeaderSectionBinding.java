/*
 * Binds a header section layout that has no bound variables. The constructor maps the layout into
 * five slots and passes a frame, a constraint layout and three text views to
 * HeaderSectionBindingBase, then marks the binding dirty. mDirtyFlags is the only state.
 * invalidateAll sets it to 1 and executeBindings resets it to 0 without touching any view.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HeaderSectionBinding extends HeaderSectionBindingBase {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps view ids to slots 1 to 4. Slot 0 holds the root, which the constructor casts to
     * FrameLayout.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Begins at -1, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(com.dunkinbrands.otgo.R.id.text_header, 1);
        sparseIntArray.put(com.dunkinbrands.otgo.R.id.combo_meal_header, 2);
        sparseIntArray.put(com.dunkinbrands.otgo.R.id.text_header_6_dollar, 3);
        sparseIntArray.put(com.dunkinbrands.otgo.R.id.text_subHeader, 4);
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable as handled and ignores the value, since no variables exist here.
        return true;
    }

    public HeaderSectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private HeaderSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to FrameLayout, slot 2 to ConstraintLayout, and slots 1, 3 and 4 to
        // TextView. A layout whose view types differ fails here with ClassCastException.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[2], (FrameLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[4]);
        this.rootFrame.setTag((Object) null);
        setRootTag(root);
        // Runs after the tags are reset, so the first rebind sees a fully set-up binding.
        invalidateAll();
    }

    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
