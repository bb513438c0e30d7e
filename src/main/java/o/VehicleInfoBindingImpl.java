/*
 * Binds a vehicle-information view model to a 19-view layout: its title goes into the name text
 * view, and its vehicle list and option list go into two RecyclerViews through
 * DeviceUtils.setItems. The constructor maps views by tag and id, keeps the root
 * LinearLayoutCompat, clears the binding tags and marks all bindings dirty. setViewmodel or
 * setVariable stores the model and sets a dirty bit. executeBindings then snapshots and clears the
 * bits under a lock, reads the three values and pushes them to the views. No observable fields are
 * tracked, so changes inside the model reach the views only on a later rebind.
 */
package o;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class VehicleInfoBindingImpl extends FragmentVehicleInformationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 18 are found by view id, and slots 0 to 3 come from binding tags, giving the
        // 19-entry array passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.vehicle_info_container, 4);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.select_vehicle_make_parent, 5);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.vehicle_type_bottom_divider, 6);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.select_vehicle_make_button_layout, 7);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.select_vehicle_make_button, 8);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.select_vehicle_make_button_text, 9);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.vehicle_details_layout, 10);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.selected_vehicle_image, 11);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.edit_vehicle_text, 12);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.select_vehicle_make_bottom_divider, 13);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.select_vehicle_type_title, 14);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.select_vehicle_color_title, 15);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.continueButtonLayout, 16);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.continue_button, 17);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.continue_text, 18);
    }
    /**
     * This is the layout root at slot 0, held here because the superclass constructor takes no
     * parameter for that slot.
     */
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public VehicleInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private VehicleInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each slot index must
        // line up with the field it fills.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the binding tags on the tagged slots 0 to 3 once they have been mapped.
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.rvVehicleList.setTag(null);
        this.rvVehicleOptionsList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full rebind, and executeBindings acts on it through the 0x3 mask.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Id 11 is the only variable this layout accepts; others return false and are ignored.
        if (11 == variableId) {
            setViewmodel((VehicleInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable VehicleInfoViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 records a new view model without dropping a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock means a setViewmodel during binding
            // sets new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VehicleInfoViewModel Viewmodel = mViewmodel;
        java.lang.String TitleViewmodelTitle = null;
        java.util.ArrayList<VehicleOption> ViewmodelOptions = null;
        java.util.ArrayList<VehicleItem> ViewmodelVehicleList = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves the title and both lists null, and those nulls are
                // still passed to setText and DeviceUtils.setItems below.
                if (Viewmodel != null) {
                    // read viewmodel.options
                    ViewmodelOptions = Viewmodel.getOptions();
                    // read viewmodel.vehicleList
                    ViewmodelVehicleList = Viewmodel.getVehicleList();
                    // read viewmodel.title
                    TitleViewmodelTitle = Viewmodel.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setViewmodel, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so all
            // three views are updated together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, TitleViewmodelTitle);
            // The vehicle list goes to rvVehicleList at slot 2, and the options go to
            // rvVehicleOptionsList at slot 3.
            DeviceUtils.setItems(this.rvVehicleList, ViewmodelVehicleList);
            DeviceUtils.setItems(this.rvVehicleOptionsList, ViewmodelOptions);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
