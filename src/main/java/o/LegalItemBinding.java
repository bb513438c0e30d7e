/*
 * Binds a list-item layout that declares no variables. The root ConstraintLayout sits in slot 0,
 * and three id-tagged views fill slots 1 to 3, which are passed to DunkinLegalItemBinding. A
 * single dirty flag is set by invalidateAll, reported by hasPendingBindings and cleared by
 * executeBindings; running the bindings updates no view.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

public class LegalItemBinding extends DunkinLegalItemBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, which marks the binding as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout legalParentContainer;

    static {
        // Slot numbers index the array built by mapBindings. The view with id legalParentContainer
        // goes to slot 1 and is passed on as a LinearLayoutCompat; it is not kept in the field of
        // the same name.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.legalParentContainer, 1);
        sViewsWithIds.put(R.id.legal_title, 2);
        sViewsWithIds.put(R.id.navigation_arrow, 3);
    }

    public LegalItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three views listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LegalItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            );
        // The field holds the root view from slot 0.
        this.legalParentContainer = (ConstraintLayout) bindings[0];
        this.legalParentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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
        // Reports any variable id as set; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
