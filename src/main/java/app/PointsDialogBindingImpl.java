/*
 * Binds a dialog layout rooted in a RelativeLayout with six child views (an inner layout, a close
 * button, a divider, an image, and title and message texts) and hands them to
 * DropDownReturnedPointsBinding without pushing any data into them. The constructor fills a
 * seven-slot array through mapBindings, with slot 0 as the root and slots 1 to 6 set by
 * viewsWithIds, then clears the root's tag, tags the root and marks the binding dirty.
 * pendingFlags alone tracks state: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it under the binding's lock.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import o.DropDownReturnedPointsBinding;

public class PointsDialogBindingImpl extends DropDownReturnedPointsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.return_layout, 1);
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.button_dialog_close, 2);
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.divider, 3);
        viewsWithIds.put(com.pelvinex.R.id.image, 4);
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.points_title, 5);
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.points_message, 6);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every ID without storing anything.
        return true;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag and changes no view.
            pendingFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public PointsDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    private PointsDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order: the close button from slot 2 goes first and
        // the root from slot 0 third, so each cast must match the view type at its slot.
        super(bindingComponent, root, 0
                , (ImageButton) bindings[2]
                , (View) bindings[3]
                , (RelativeLayout) bindings[0]
                , (ImageView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (RelativeLayout) bindings[1]
        );
        this.dialogRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Initialized to -1 right after the super call in the private constructor, then set to 1 by
     * invalidateAll there.
     */
    private long pendingFlags = -1L;

}
