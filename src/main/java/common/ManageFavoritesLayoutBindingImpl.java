package common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;
import com.ixverix.android.dunkindonuts.activities.ManageFavoritesActivity;

/**
 * Slot 0 is the root; slots 1 to 4 hold the views with ids. The handler's start order click is wired to the empty list's button.
 */
public class ManageFavoritesLayoutBindingImpl extends ManageFavoritesLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pagerContainer, 1);
        sViewsWithIds.put(R.id.pager, 2);
        sViewsWithIds.put(R.id.emptyView, 3);
        sViewsWithIds.put(R.id.startOrderButton, 4);
    }

    private long mDirtyFlags = -1L;

    public ManageFavoritesLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ManageFavoritesLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
                , (androidx.viewpager.widget.ViewPager) bindings[2]
                , (android.view.View) bindings[3]
                , (android.widget.Button) bindings[4]);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setHandler(@Nullable java.lang.Object handler) {
        this.handler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The empty list's start order button calls the handler; a null handler clears the listener.
        ManageFavoritesActivity.ClickHandler clickHandler = handler instanceof ManageFavoritesActivity.ClickHandler
                ? (ManageFavoritesActivity.ClickHandler) handler : null;
        this.startOrderButton.setOnClickListener(clickHandler == null ? null : clickHandler::onStartOrderClick);
    }
}
