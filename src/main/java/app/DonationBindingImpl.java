/*
 * Binds a layout with a root LinearLayout and four child views (an image, two texts and a button)
 * and hands them to the superclass without pushing any data into them. The constructor maps the
 * view tree into a five-slot array, passes the children to the superclass, tags the root and marks
 * the binding dirty. After that, pendingFlags is the only moving part: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the binding's own lock.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DonationBindingImpl extends DonationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each child view's resource ID to its slot in the array that mapBindings fills; slot 0
     * is kept for the root.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    // views
    @NonNull
    private final LinearLayout rootLayout;

    static {
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.heart, 1);
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.donate_text, 2);
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.learn_more, 3);
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.donation_button, 4);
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
        // Reports success for any variable ID yet stores nothing, since no view takes data from a
        // variable.
        return true;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag and changes no view, so its one visible effect is that
            // hasPendingBindings turns false.
            pendingFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public DonationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 for the root plus indices 1 to 4 from viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    private DonationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (Button) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // pendingFlags is set to -1 by its initializer right after the super call; this call
        // overwrites it with 1 and schedules a rebind.
        invalidateAll();
    }
    private long pendingFlags = -1L;


}
