/*
 * Concrete data binding for an input dialog layout. The static table maps seven view ids to slots
 * 1 to 7. The constructor lets mapBindings fill an eight-slot array, passes the typed views to the
 * base class, tags the root and marks the binding dirty. No variables or observed fields exist, so
 * executeBindings only clears the dirty flag.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.EditTextWithClear;

public class InputDialogBinding extends StoreListDrawerDialogBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private long mDirtyFlags ;
    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Each slot number must match the index cast for that view in the private constructor.
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.messageContainer, 1);
        viewsWithIds.put(com.pelvinex.R.id.title, 2);
        viewsWithIds.put(com.pelvinex.R.id.message, 3);
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.inputContainer, 4);
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.input, 5);
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.primaryButton, 6);
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.secondaryButton, 7);
    }
    public InputDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root in slot 0 plus the seven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
                includes, viewsWithIds));
    }
    private InputDialogBinding(DataBindingComponent bindingComponent,
                               View root,
                               Object[] bindings) {
        // The base constructor takes the views in its own order (input, input container, message,
        // message container, primary button, root scroll view, secondary button, title), not in
        // slot order.
        super(bindingComponent, root, 0, (EditTextWithClear)bindings[5], (FrameLayout)bindings[4], (TextView)bindings[3], (LinearLayout)bindings[1], (Button)bindings[6], (NestedScrollView)bindings[0], (Button)bindings[7], (TextView)bindings[2]);
        // Nonzero from the start, so the binding counts as pending until the first
        // executeBindings.
        this.mDirtyFlags = -1L;
        // The root NestedScrollView loses its inflated-layout tag before setRootTag ties it to
        // this binding.
        this.scrollView.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
            // Marks work as pending; requestRebind then schedules executeBindings.
            mDirtyFlags = 1L;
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
        // Every variable id is reported as accepted, but none is stored.
        return true;
    }
    public boolean onFieldChange(int localFieldId,
                                 Object object,
                                 int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }
    public void executeBindings() {
        synchronized(this) {
            // Resetting to zero makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
