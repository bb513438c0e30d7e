/*
 * Binds a check-in modal layout that has no bound variables. The constructor maps the layout into
 * five slots, passes three text views and one spacer view to CheckInModalBindingBase, and marks
 * the binding dirty. The only state is mDirtyFlags. invalidateAll sets it and executeBindings
 * clears it, so a rebind never touches a view.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CheckInModalBinding extends CheckInModalBindingBase {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to binding slots 1 to 4. mapBindings fills slot 0 with the root layout, which
     * is why the array size passed to it is 5.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Starts at -1 so hasPendingBindings reports true even before the constructor's invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(com.dunkinbrands.otgo.R.id.checkInTitle, 1);
        VIEWS_WITH_IDS.put(com.dunkinbrands.otgo.R.id.checkInMessage1, 2);
        VIEWS_WITH_IDS.put(com.dunkinbrands.otgo.R.id.checkInMessage2, 3);
        VIEWS_WITH_IDS.put(com.dunkinbrands.otgo.R.id.spaceForModalButton, 4);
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
        // Returns true for every variable id and ignores the value, because this binding declares
        // no variables.
        return true;
    }

    public CheckInModalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, VIEWS_WITH_IDS));
    }

    private CheckInModalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the base constructor in the order 2, 3, 1, 4, following the base
        // constructor's parameter order rather than the order of the id table.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1], (View) bindings[4]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // The root tag is cleared before setRootTag, so only the binding's own tag remains on the
        // root view.
        constraintLayout.setTag((Object) null);
        setRootTag(root);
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
