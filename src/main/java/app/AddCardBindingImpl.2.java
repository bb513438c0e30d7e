package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AddCardBindingImpl extends AddCardBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot 0 is the root and the four children take slots 1–4, so mapBindings gets 5 slots.
     */
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(com.dunkinbrands.otgo.R.id.contentContainer, 1);
        viewIds.put(com.dunkinbrands.otgo.R.id.cardNum, 2);
        viewIds.put(com.dunkinbrands.otgo.R.id.addCard, 3);
        viewIds.put(com.dunkinbrands.otgo.R.id.bottomDivider, 4);
    }

    private long dirtyFlags;

    public AddCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    private AddCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow AddCardBinding's constructor order. Slot 3 (R.id.addCard) becomes icon,
        // slot 2 (R.id.cardNum) becomes cardNumber, and slot 0 becomes rootLayout.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (View) bindings[4], (TextView) bindings[2], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[0]);
        this.dirtyFlags = -1;
        // rootLayout is bindings[0], the root. Its tag is cleared before setRootTag tags it with
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one flag bit exists because the layout has no variables.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable without storing it. There is nothing to bind.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole rebind, after which hasPendingBindings returns
            // false.
            this.dirtyFlags = 0;
        }
    }
}
