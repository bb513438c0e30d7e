/*
 * Binding for a layout holding a frame container, an image, a Lottie spinner and two text views,
 * with no variables and no observed fields. Construction maps the inflated tree into six slots,
 * passes them to the base class, tags the root and requests a first rebind; after that the only
 * state is the single dirty flag that executeBindings clears.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dunkinbrands.otgo.R;

public class CuratedImageBindingImpl extends CuratedImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 to 5; slot 0 is the root, which is why mapBindings is asked for six
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tileContainer, 1);
        sViewsWithIds.put(R.id.tileImage, 2);
        sViewsWithIds.put(R.id.tileSpinner, 3);
        sViewsWithIds.put(R.id.tileTitle, 4);
        sViewsWithIds.put(R.id.tileNew, 5);
    }

    private long mDirtyFlags = -1L;

    public CuratedImageBindingImpl(@Nullable DataBindingComponent bindingComponent,
                         @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }

    private CuratedImageBindingImpl(DataBindingComponent bindingComponent, View root,
                        Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 2 comes
        // first and slot 5 precedes slot 4, so renumbering an id above means updating these casts
        // too.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (ConstraintLayout) bindings[0], (FrameLayout) bindings[1]
                , (LottieAnimationView) bindings[3]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[4]);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any id, so setting a variable on this binding has no
        // effect on the views.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
