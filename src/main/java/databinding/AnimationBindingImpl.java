/*
 * Concrete binding for the animation card that finds its views by id and tracks one dirty flag but
 * binds no data. The public constructor maps the inflated tree into a five-slot array and the
 * private one casts the slots into the base-class fields; invalidateAll, hasPendingBindings and
 * executeBindings then set, test and clear mDirtyFlags under the instance lock.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dunkinbrands.otgo.R;

public class AnimationBindingImpl extends AnimationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers for views found by id; slot 0 belongs to the root view, so these start at
        // 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvAnimation, 1);
        sViewsWithIds.put(R.id.cvAnimationInner, 2);
        sViewsWithIds.put(R.id.animationView, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
    }

    private long mDirtyFlags = -1L;

    public AnimationBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                   @NonNull View root) {
        // Five slots: the root plus the four ids above; sIncludes is null because no other binding
        // layouts are included.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    private AnimationBindingImpl(DataBindingComponent bindingComponent, View root,
                        Object[] bindings) {
        // Zero local fields are passed because this binding observes nothing, which is also why
        // onFieldChange returns false for every call.
        super(bindingComponent, root, 0
                , (LottieAnimationView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (CardView) bindings[1]
                , (ConstraintLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]);
        this.root.setTag(null);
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
