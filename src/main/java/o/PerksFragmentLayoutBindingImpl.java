package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ixverix.android.dunkindonuts.views.DisabledSwipeRefreshLayout;
import com.ixverix.android.dunkindonuts.views.TouchListeningScrollView;

/**
 * Binding for perks_fragment_layout.xml: the root and the views the abstract binding names, mapped by their ids.
 */
public class PerksFragmentLayoutBindingImpl extends PerksFragmentLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.contentContainer, 1);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.scrollView, 2);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.linearLayout, 3);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.divider, 4);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.titleText, 5);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.perksRecyclerView, 6);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.constraintLayoutTop, 7);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.constraintLayoutBottom, 8);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.swipeRefreshLayout, 9);
    }

    @NonNull
    private final NestedScrollView mboundView0;

    private long mDirtyFlags = -1;

    public PerksFragmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PerksFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , null
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , null
            , null
            , null
            , (TouchListeningScrollView) bindings[2]
            , (com.ixverix.android.dunkindonuts.views.DisabledSwipeRefreshLayout) bindings[9]
            , (LinearLayoutCompat) bindings[3]
            , (View) bindings[4]
            , (AppCompatTextView) bindings[5]);
        this.mboundView0 = (NestedScrollView) bindings[0];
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
