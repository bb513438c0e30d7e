/*
 * Concrete binding for a name form layout that finds twelve views and passes them to its parent
 * binding class. It has no bindable variables or expressions, so its dirty flag only tracks
 * whether a binding pass is pending. invalidateAll sets the flag, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText;

public class NameFormLayoutBinding extends NewItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means a bind pass is pending; no other bits are used.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Ids map to slots 1 to 11; slot 0 holds the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.existing_text_title, 1);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.textTitle, 2);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.textMessage, 3);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.new_text_title_layout, 4);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.newTextTitle, 5);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.join_txt, 6);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.dunkin_logo, 7);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.today_txt, 8);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.container_header_parent, 9);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.first_name, 10);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.last_name, 11);
    }

    public NameFormLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus the eleven id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private NameFormLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not in slot order; for
        // example, slot 9 comes second and slot 1 fourth.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (LinearLayout) bindings[9], (AppCompatImageView) bindings[7], (LinearLayoutCompat) bindings[1], (FormFieldRectangleEditText) bindings[10], (TextView) bindings[6], (FormFieldRectangleEditText) bindings[11], (TextView) bindings[5], (LinearLayoutCompat) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[8]);
        // The -1 is replaced at once by invalidateAll, which sets 1 and requests the first rebind.
        this.mDirtyFlags = -1;
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * No observable fields are registered (local field count 0), so changes are never reported.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts any id and reports it as handled without storing anything, since this layout
     * declares no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * There is nothing to bind, so a pass just clears the pending bit, after which
     * hasPendingBindings returns false.
     */
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
