/*
 * Binds a layout made of a root LinearLayoutCompat and two ExpandableHeightListView children,
 * which the base class receives as typed fields. Nothing here reads variables or observed fields.
 * The rebind cycle just moves pendingBindingFlags from set to cleared, so the lists' contents are
 * managed entirely by code holding the inherited fields.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.ExpandableHeightListView;
import com.dunkinbrands.otgo.R;

public class ListsBinding extends BaseListsBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        // ccListView takes slot 1 and otherListView slot 2. Slot 0 is the root, so mapBindings
        // below needs 3 slots in total.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ccListView, 1);
        viewsWithIds.put(R.id.otherListView, 2);
    }

    private final LinearLayoutCompat rootLayout;

    /**
     * -1 marks every bit dirty from construction. invalidateAll narrows it to 1, and
     * executeBindings clears it to 0, which is what hasPendingBindings checks.
     */
    private long pendingBindingFlags = -1L;

    public ListsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    private ListsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the put calls above: slot 1 becomes the first list
        // argument and slot 2 the second.
        super(bindingComponent, root, 0, (ExpandableHeightListView) bindings[1], (ExpandableHeightListView) bindings[2]);
        rootLayout = (LinearLayoutCompat) bindings[0];
        // Clears the root view tag, then stores this binding on the root view, so the first rebind
        // request finds the binding in place.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingBindingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingBindingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            pendingBindingFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
