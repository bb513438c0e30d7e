/*
 * Concrete binding for the location layout. A static table gives each view a slot: 0 is the root,
 * 1 the content layout, 2 and 3 the included header and drawer, and 4 to 9 the views with ids.
 * mapBindings fills these ten slots, and the constructor hands them to the base fields. Dirty
 * state is one long of bits: 0x1 for a header change, 0x2 for a drawer change, 0x4 for a new view
 * model and 0x8 for everything invalid. executeBindings takes and clears the bits, passes the view
 * model to the header when 0x4 or 0x8 is set, then runs both nested bindings.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.SimpleHeaderLayoutBinding;
import com.ixverix.android.dunkindonuts.fragments.stores.LocationFragment;
import com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText;

public class LocationFragmentLayoutBindingImpl extends LocationFragmentLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        sIncludes = includedLayouts;
        // Index 0, the root, includes the header layout into slot 2, and index 1, the content
        // layout, includes the drawer into slot 3.
        includedLayouts.setIncludes(0, new String[] {"simple_header_layout"}, new int[] {2}, new int[] {com.dunkinbrands.otgo.R.layout.simple_header_layout});
        sIncludes.setIncludes(1, new String[] {"store_list_drawer_dialog"}, new int[] {3}, new int[] {com.dunkinbrands.otgo.R.layout.store_list_drawer_dialog});
        // Maps each id-bearing view's resource id to its slot, 4 through 9; the view with id
        // searchTextInputOn becomes the searchTextInput field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.locationOnLayout, 4);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.mapContainer, 5);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.searchFilterPaddingView, 6);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.searchFilterLayout, 7);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.searchTextInputOn, 8);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.filterList, 9);
    }

    public LocationFragmentLayoutBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LocationFragmentLayoutBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Two local fields: the nested header and drawer bindings, observed as fields 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (RecyclerView) bindings[9]
                , (SimpleHeaderLayoutBinding) bindings[2]
                , (StoreListDrawerDialogBinding) bindings[3]
                , (LinearLayoutCompat) bindings[4]
                , (RelativeLayout) bindings[0]
                , (FragmentContainerView) bindings[5]
                , (RelativeLayout) bindings[1]
                , (LinearLayoutCompat) bindings[7]
                , (View) bindings[6]
                , (FormFieldRectangleEditText) bindings[8]
                );
        setContainedBinding(headerLayout);
        setContainedBinding(storeListDrawer);
        rootLayout.setTag(null);
        contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, so any bits set earlier are replaced by 0x8 instead of merged.
                mDirtyFlags = 0x8L;
        }
        headerLayout.invalidateAll();
        storeListDrawer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding is pending if any of its own dirty bits is set or if either nested
            // binding still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (storeListDrawer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the binding id of the view model variable
        if (11 == variableId) {
            setViewModel((LocationFragment.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LocationFragment.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any header or drawer bits set earlier until the next executeBindings.
            mDirtyFlags |= 0x4L;
        }
        // Property id 11 is the same id that setVariable accepts for the view model.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both nested bindings get the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
        storeListDrawer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHeaderChanged((SimpleHeaderLayoutBinding) object, fieldId);
            case 1 :
                return onStoreListChanged((StoreListDrawerDialogBinding) object, fieldId);
        }
        return false;
    }
    private boolean onHeaderChanged(SimpleHeaderLayoutBinding HeaderLayout, int fieldId) {
        // Only field id 0 sets the 0x1 bit; any other id returns false and marks nothing dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onStoreListChanged(StoreListDrawerDialogBinding StoreListDrawer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and cleared under the lock, so a change made while bindings run sets fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LocationFragment.ViewModel viewModel = this.mViewModel;
        // view model changed or everything invalidated
        if ((dirtyFlags & 0xcL) != 0) {
            // After only setViewModel, 0x4 & 0xc is non-zero and the header gets the model; after
            // only a header change, 0x1 & 0xc is 0 and this step is skipped.
            headerLayout.setViewModel(viewModel);
        }
        // Both nested bindings run on every pass, whether or not the header got a new model.
        executeBindingsOn(headerLayout);
        executeBindingsOn(storeListDrawer);
    }
}
