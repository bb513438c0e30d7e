package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PasswordFormBindingImpl extends PasswordFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to a slot in the bindings array. Slots 1 to 6 are these views, and
        // slot 0 is the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.password, 1);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.pw_content, 2);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.pw_eightChar, 3);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.pw_upperLower, 4);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.pw_specialChar, 5);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.pw_oneNumber, 6);
    }
    @NonNull
    private final LinearLayout mainLayout;

    public PasswordFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root plus the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PasswordFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 1, 2, 3, 6, 5, 4 to match the superclass's parameter order, not the
        // slot numbering.
        super(bindingComponent, root, 0
            , (com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mainLayout = (android.widget.LinearLayout) bindings[0];
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit is enough because this layout declares no variables.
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
        // Reports every variable id as set, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so executing only clears the dirty state.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
