/*
 * Concrete binding for the favorite orders layout. The constructor maps six slots, registers the
 * included offers layout as a child binding and schedules a first pass. Dirty bits: 1 means the
 * included binding changed, 2 means a new menu handler, and 4 means full invalidation.
 * executeBindings takes and clears these bits under the lock, rewires the button's click listener
 * when bit 2 or 4 is set, and then always lets the included binding run its own pending work. One
 * reusable OnClickListenerImpl forwards clicks to the current handler.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixverix.android.dunkindonuts.fragments.FavoriteOrdersFragment;
import com.ixverix.android.dunkindonuts.views.ExpandableHeightListView;
import com.ixverix.android.dunkindonuts.views.SectionHeaderView;

public class FavoriteOrdersBindingImpl extends FavoriteOrdersBinding {
    /**
     * Six slots in total; the included layout's binding fills one of them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private OnClickListenerImpl onClickListener;
    private final LinearLayoutCompat rootContainer;

    static {
        // Declares that the root view (index 0) includes view_offers_layout, whose binding is
        // placed in slot 2.
        sIncludes.setIncludes(0, new String[]{"view_offers_layout"}, new int[]{2}, new int[]{com.dunkinbrands.otgo.R.layout.view_offers_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.fav_order_header, 3);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.listView, 4);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.emptyListView, 5);
    }

    public FavoriteOrdersBindingImpl(@Nullable DataBindingComponent component, @androidx.annotation.NonNull View variant) {
        this(component, variant, ViewDataBinding.mapBindings(component, variant, 6, sIncludes, sViewsWithIds));
    }

    private FavoriteOrdersBindingImpl(DataBindingComponent component, View variant, Object[] bindings) {
        // The local field count is 1 because the included binding is observed as local field 0.
        // Slot 5 becomes listContainer and slot 1 becomes the button.
        super(component, variant, 1, (LinearLayoutCompat) bindings[5], (SectionHeaderView) bindings[3], (ExpandableHeightListView) bindings[4], (ViewOffersLayoutBinding) bindings[2], (androidx.appcompat.widget.AppCompatButton) bindings[1]);
        this.rootContainer = (LinearLayoutCompat) bindings[0];
        this.rootContainer.setTag(null);
        // Registers viewOffers as a child binding, so its changes reach onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.viewOffers);
        this.button.setTag(null);
        setRootTag(variant);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 4 marks a full refresh; it falls inside the mask 6 tested in executeBindings, so the
            // button listener is reapplied.
            this.mDirtyFlags = 4;
        }
        // The included binding is invalidated too, because its state is not covered by this
        // object's flags.
        this.viewOffers.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here as well, even when this
        // object's flags are clear.
        return this.viewOffers.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 11 is the only variable this layout accepts; any other id returns false so the caller
        // can tell it was not handled.
        if (11 == variableId) {
            setViewMenuHandler((FavoriteOrdersFragment.ViewMenuHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewMenuHandler(@Nullable FavoriteOrdersFragment.ViewMenuHandler viewMenu) {
        // The field is stored before bit 2 is set, so the next executeBindings reads the new
        // handler.
        this.viewMenuHandler = viewMenu;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.viewOffers.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included offers binding, is observed.
        if (localFieldId != 0) {
            return false;
        }
        return onViewOffersChanged((ViewOffersLayoutBinding) object, fieldId);
    }

    private boolean onViewOffersChanged(ViewOffersLayoutBinding object, int fieldId) {
        // Only fieldId 0 sets bit 1; other field ids are ignored and return false. Bit 1 triggers
        // a rebind pass but leaves the button listener alone.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        OnClickListenerImpl favoritesMenu;
        synchronized (this) {
            // Taking and resetting the flags under the lock means changes that arrive during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FavoriteOrdersFragment.ViewMenuHandler viewMenu = this.viewMenuHandler;
        // The listener stays null when neither bit 2 nor bit 4 is set, or when the handler is
        // null. For example, flags 1 skips building it, and flags 2 with a handler builds it.
        if ((dirtyFlags & 6) == 0 || viewMenu == null) {
            favoritesMenu = null;
        } else {
            // A single instance is created lazily and reused, with only its handler replaced on
            // each pass.
            OnClickListenerImpl favoritesMenu2 = this.onClickListener;
            if (favoritesMenu2 == null) {
                favoritesMenu2 = new OnClickListenerImpl();
                this.onClickListener = favoritesMenu2;
            }
            favoritesMenu = favoritesMenu2.setViewModel(viewMenu);
        }
        if ((dirtyFlags & 6) != 0) {
            // With bit 2 set and a null handler, this removes any earlier listener from the
            // button.
            this.button.setOnClickListener(favoritesMenu);
        }
        // Runs on every pass, whatever the flags, so the included binding's own pending changes
        // are applied.
        ViewDataBinding.executeBindingsOn(this.viewOffers);
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private FavoriteOrdersFragment.ViewMenuHandler value;

        /**
         * Returning null for a null handler lets the caller install no listener instead of one
         * that would call through null.
         */
        public OnClickListenerImpl setViewModel(FavoriteOrdersFragment.ViewMenuHandler viewMenu) {
            this.value = viewMenu;
            if (viewMenu == null) {
                return null;
            }
            return this;
        }

        public void onClick(View arg0) {
            // Relies on setViewModel having been given a non-null handler; the binding only
            // installs this object in that case.
            this.value.onViewMenuClick(arg0);
        }
    }
}
