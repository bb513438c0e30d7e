package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for fragment_rewards.xml: the root and the views the abstract binding names, mapped by their ids.
 */
public class FragmentRewardsBindingImpl extends FragmentRewardsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.rootLayout, 1);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.loader, 2);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.rewardsList, 3);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.signInView, 4);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.emptyView, 5);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.header, 6);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1;

    public FragmentRewardsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentRewardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , null
            , (android.widget.Button) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (RecyclerView) bindings[3]
            , (com.ixverix.android.dunkindonuts.newloyalty.programdetails.component.BenefitsItemView) bindings[6]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
