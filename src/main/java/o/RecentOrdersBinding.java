/*
 * Binds a recent-orders screen: ten mapped views, an included offers layout with its own nested
 * binding, and a menu-click handler variable wired to the view-menu button. The handler arrives
 * through setVariable or setViewModel, which set a dirty bit and request a rebind. executeBindings
 * reads and clears the bits under the binding's lock, updates the button's listener when the
 * handler or the whole binding is dirty, and always runs the nested offers binding. invalidateAll,
 * hasPendingBindings and setLifecycleOwner are forwarded to the nested binding so both stay in
 * step.
 */
package o;

import app.RecentItemLayoutBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixverix.android.dunkindonuts.fragments.RecentOrdersFragment;
import com.ixverix.android.dunkindonuts.views.ExpandableHeightListView;
import com.ixverix.android.dunkindonuts.views.SectionHeaderView;

public class RecentOrdersBinding extends RecentItemLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Slots 3 to 9 come from these ids; slot 2 is filled by the include and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayoutCompat mRootLayout;

    private RecentOrdersClickListener mClickListener;

    /**
     * Bit 1 means the offers binding reported a change, bit 2 means the handler was set, and bit 4
     * means a full invalidation. All bits are set until the constructor narrows the flags to 4.
     */
    private long mDirtyFlags = -1L;

    public RecentOrdersBinding(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private RecentOrdersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable local field, the included offers binding, whose changes
        // reach onFieldChange as local field 0.
        super(bindingComponent, root, 1, (LinearLayoutCompat) bindings[9], (ExpandableHeightListView) bindings[5], (LinearLayoutCompat) bindings[4], (LinearLayoutCompat) bindings[3], (ViewOffersLayoutBinding) bindings[2], (ExpandableHeightListView) bindings[8], (LinearLayoutCompat) bindings[6], (SectionHeaderView) bindings[7], (androidx.appcompat.widget.AppCompatButton) bindings[1]);
        mRootLayout = (LinearLayoutCompat) bindings[0];
        mRootLayout.setTag(null);
        // Registers the included binding as a child, so its changes and pending work are tracked
        // together with this binding.
        setContainedBinding(offersLayout);
        viewMenuButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        offersLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the offers layout also counts, so a caller waiting on this binding also
        // waits for the child.
        if (offersLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((RecentOrdersFragment.MenuClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RecentOrdersFragment.MenuClickHandler ViewModel) {
        mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        offersLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDataChanged((ViewOffersLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onDataChanged(ViewOffersLayoutBinding offers, int fieldId) {
        // Only field id 0 sets bit 1 and reports the change as handled; any other field id from
        // the offers binding is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecentOrdersFragment.MenuClickHandler viewModel = mViewModel;
        RecentOrdersClickListener androidViewViewOnClickListener = null;
        // Mask 6 covers a new handler (2) and a full invalidation (4), while an offers-only change
        // (1) leaves the button untouched. Example: flags 1 skip the button and flags 4 reset it.
        if (((dirtyFlags & 6) != 0) && (viewModel != null)) {
            if (mClickListener == null) {
                mClickListener = new RecentOrdersClickListener();
            }
            androidViewViewOnClickListener = mClickListener.bind(viewModel);
        }
        if ((dirtyFlags & 6) != 0) {
            viewMenuButton.setOnClickListener(androidViewViewOnClickListener);
        }
        // The child binding runs on every pass, whichever bits were set.
        executeBindingsOn(offersLayout);
    }

    public static class RecentOrdersClickListener implements View.OnClickListener{
        private RecentOrdersFragment.MenuClickHandler handler;

        public RecentOrdersClickListener bind(RecentOrdersFragment.MenuClickHandler
                                                     handler) {
            this.handler = handler;
            // Null for a null handler lets the caller clear the button's listener with the result.
            return this.handler == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.handler.onViewMenuClick(arg0);
        }
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits inside slot 0, the root, and its binding fills slot 2 of the ten-slot
        // array.
        sIncludes.setIncludes(0, new String[] {"view_offers_layout"}, new int[] {2}, new int[] {com.dunkinbrands.otgo.R.layout.view_offers_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.itemsContainer, 3);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.frequentItemsContainer, 4);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.frequentItems, 5);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.recentItemsContainer, 6);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.tvAllRecentItemTitleLabel, 7);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.recentItems, 8);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.emptyBox, 9);
    }
}
