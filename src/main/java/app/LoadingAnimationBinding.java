/*
 * Data binding for a loading screen that holds a root layout, an image view and a Lottie animation
 * view. mapBindings places the root layout in slot 0 and uses the id table to place the two
 * id-mapped views in slots 1 and 2. The layout has no variables, so binding only tracks a single
 * dirty flag. executeBindings clears that flag without touching any view.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public class LoadingAnimationBinding extends LoadingAnimationBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewIdIndexes;

    static {
        sViewIdIndexes = new SparseIntArray();
        // Slot 0 is absent from this table. The root layout that occupies it has its tag cleared
        // in the constructor.
        sViewIdIndexes.put(com.dunkinbrands.otgo.R.id.loadingAnimation, 1);
        sViewIdIndexes.put(com.dunkinbrands.otgo.R.id.lottieAnimation, 2);
    }

    /**
     * -1 sets every bit, so pending bindings are reported until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public LoadingAnimationBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // 3 slots: the root layout at 0 and the two id-mapped views at 1 and 2.
        this(dataBindingComponent, root,
                ViewDataBinding.mapBindings(dataBindingComponent, root, 3, includes,
                        sViewIdIndexes));
    }

    private LoadingAnimationBinding(DataBindingComponent dataBindingComponent, View root,
            Object[] bindings) {
        super(dataBindingComponent, root, 0,
                (RelativeLayout) bindings[0],
                (androidx.appcompat.widget.AppCompatImageView) bindings[1],
                (LottieAnimationView) bindings[2]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id and value are accepted without being stored.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound to data, so a pass only clears the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
