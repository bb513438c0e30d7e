/*
 * Binds a checkout location layout: it maps views out of the inflated hierarchy by slot index,
 * attaches three button click listeners that forward to one click handler, and drives an included
 * shimmer binding. State lives in mDirtyFlags, where bit 1 marks a change in the included binding,
 * bit 2 a new click handler and bit 4 a full refresh. setNotify and invalidateAll set bits and
 * request a rebind. executeBindings later takes and clears the bits under the lock, applies only
 * the parts whose bits are set, and always finishes by executing the included binding.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.ixverix.android.dunkindonuts.fragments.CheckoutMapFragment;
import com.ixverix.android.dunkindonuts.views.TouchableWrapper;

public class CheckoutLocationBinding extends CheckoutMapFragmentBinding {

    /**
     * The 28 slots match the view count passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(28);
    /**
     * Slots 5 to 27 are found by view id. Slots 0 to 4 are found through their binding tags, which
     * the constructor then clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The layout in slot 1, the container, includes the shimmer layout, and that layout's
        // binding is placed in slot 6.
        INCLUDES.setIncludes(1, new String[]{"shimmer_checkout_location_details"}, new int[]{6}, new int[]{com.dunkinbrands.otgo.R.layout.shimmer_checkout_location_details});
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.tipping_toast_message_popup, 5);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.touchableWrapper, 7);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.map, 8);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.checkout_map_frag_loc_det_lay, 9);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.icon_location, 10);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.tvLocationTitleLabel, 11);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.storeAddress, 12);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.storeAdlAddInfo, 13);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.storeCityState, 14);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.distance, 15);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.pickup_type_container, 16);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.pickupTypeText, 17);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.tvVehicle, 18);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.vehicleName, 19);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.pickupTypeError, 20);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.warning_message_image, 21);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.message_text_view, 22);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.changeButtonLayout, 23);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.closest_store_tip_layout, 24);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.txtHeading, 25);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.description, 26);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.close, 27);
    }

    private final ConstraintLayout constraintRoot;
    private final LinearLayoutCompat containerLayout;
    private ChangeClickListener mChangeClickListener;
    private PickupTypeClickListener mPickupTypeClickListener;
    private VehicleChangeListener mVehicleChangeListener;
    /**
     * -1 sets every bit, so a bind is pending from creation.
     */
    private long mDirtyFlags = -1L;

    public CheckoutLocationBinding(@Nullable DataBindingComponent dataBindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills a 28-element array indexed by the slot numbers set up in the static
        // block.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 28, INCLUDES, sViewsWithIds));
    }

    private CheckoutLocationBinding(DataBindingComponent dataBindingComponent, View root, Object[] views) {
        // The 1 is the count of observed local fields, here only the shimmer binding. Slot 5 is
        // wrapped with TippingToastMessagePopupBinding.bind only when that view exists; otherwise
        // null is passed.
        super(dataBindingComponent, root, 1, (androidx.appcompat.widget.AppCompatButton) views[4], (LinearLayoutCompat) views[23], (LinearLayoutCompat) views[9], (androidx.appcompat.widget.AppCompatImageButton) views[27], (RelativeLayout) views[24], (AppCompatTextView) views[26], (AppCompatTextView) views[15], (androidx.appcompat.widget.AppCompatImageView) views[10], (FragmentContainerView) views[8], (AppCompatTextView) views[22], (LinearLayoutCompat) views[16], (LinearLayoutCompat) views[20], (AppCompatTextView) views[17], (LinearLayoutCompat) views[2], (ShimmerCheckoutLocationDetailsBinding) views[6], (AppCompatTextView) views[12], (AppCompatTextView) views[13], (AppCompatTextView) views[14], views[5] != null ? TippingToastMessagePopupBinding.bind((View) views[5]) : null, (TouchableWrapper) views[7], (AppCompatTextView) views[11], (AppCompatTextView) views[18], (AppCompatTextView) views[25], (LinearLayoutCompat) views[3], (AppCompatTextView) views[19], (androidx.appcompat.widget.AppCompatImageView) views[21]);
        // Binding tags are cleared on the five views that were located through them, now that they
        // are mapped.
        this.changeButton.setTag(null);
        this.constraintRoot = (ConstraintLayout) views[0];
        this.constraintRoot.setTag(null);
        this.containerLayout = (LinearLayoutCompat) views[1];
        this.containerLayout.setTag(null);
        this.pickupTypeButton.setTag(null);
        // Registers the shimmer binding as a child, so its pending work is tracked together with
        // this binding.
        setContainedBinding(this.includedBinding);
        this.vehicleButton.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 rather than OR-ing it is enough, because executeBindings treats bit 4 as
            // a full refresh and mask 6 also covers it, so the listeners are rewired as well.
            this.mDirtyFlags = 4L;
        }
        // The included binding is invalidated as well, so its next execution refreshes everything
        // too.
        this.includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A set local bit is enough; otherwise the answer comes from the included binding.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.includedBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 11 is the binding variable id of the click handler
        if (11 != variableId) {
            variableSet = false;
        } else {
            // The cast is unchecked, so a value of the wrong type for id 11 throws
            // ClassCastException.
            setNotify((CheckoutMapFragment.ClickHandler) variable);
        }
        return variableSet;
    }

    @Override
    public void setNotify(@Nullable CheckoutMapFragment.ClickHandler notify) {
        // The handler is stored before its bit is set, so the pass that the bit triggers reads the
        // new value.
        this.notify = notify;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // Notifies observers under property id 11, the same id that setVariable accepts.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding follows the same lifecycle as this one.
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included shimmer binding, is observed; any other id reports no
        // change.
        if (localFieldId != 0) {
            return false;
        }
        return onItemChanged((ShimmerCheckoutLocationDetailsBinding) object, fieldId);
    }

    private boolean onItemChanged(ShimmerCheckoutLocationDetailsBinding item, int fieldId) {
        // Field id 0 signals a change to the whole observed object; it sets bit 1 and reports the
        // change as handled.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are read and reset together under the lock, so a bit set while bindings run
            // survives for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once into a local, so the whole pass works with one handler even if setNotify runs
        // meanwhile.
        CheckoutMapFragment.ClickHandler notify = this.notify;
        ChangeClickListener changeListener = null;
        PickupTypeClickListener pickupTypeListener = null;
        VehicleChangeListener vehicleListener = null;
        // Mask 6 is bit 2 (new handler) plus bit 4 (full refresh). For example, after
        // invalidateAll the flags are 4, and 4 & 6 = 4, so the listeners are rebuilt.
        if ((dirtyFlags & 6L) != 0) {
            // With a null handler this block is skipped and all three locals stay null, so the
            // next block removes the buttons' click listeners.
            if (notify != null) {
                // Each listener object is created once and then reused; only its callback is
                // swapped.
                ChangeClickListener changeClickListener = this.mChangeClickListener;
                if (changeClickListener == null) {
                    changeClickListener = new ChangeClickListener();
                    this.mChangeClickListener = changeClickListener;
                }
                changeListener = changeClickListener.setListener(notify);
                VehicleChangeListener vehicleChangeListener = this.mVehicleChangeListener;
                if (vehicleChangeListener == null) {
                    vehicleChangeListener = new VehicleChangeListener();
                    this.mVehicleChangeListener = vehicleChangeListener;
                }
                vehicleListener = vehicleChangeListener.setListener(notify);
                PickupTypeClickListener pickupTypeClickListener = this.mPickupTypeClickListener;
                if (pickupTypeClickListener == null) {
                    pickupTypeClickListener = new PickupTypeClickListener();
                    this.mPickupTypeClickListener = pickupTypeClickListener;
                }
                pickupTypeListener = pickupTypeClickListener.setListener(notify);
            }
        }
        // Runs in the same cases as the block above, so the buttons always end up with the freshly
        // prepared listeners, or with none.
        if ((dirtyFlags & 6L) != 0) {
            this.changeButton.setOnClickListener(changeListener);
            this.pickupTypeButton.setOnClickListener(pickupTypeListener);
            this.vehicleButton.setOnClickListener(vehicleListener);
        }
        if ((dirtyFlags & 4L) != 0) {
            // The content description is set only on a full refresh, from two string resources
            // joined together, and only when the build SDK check passes.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.vehicleButton.setContentDescription(this.vehicleButton.getResources().getString(com.dunkinbrands.otgo.R.string.vehicle) + this.vehicleButton.getResources().getString(com.dunkinbrands.otgo.R.string.add_details));
            }
        }
        // Runs on every pass regardless of the flags, so the included binding applies its own
        // pending changes.
        ViewDataBinding.executeBindingsOn(this.includedBinding);
    }

    /**
     * Forwards clicks to the handler's onChangeClick. The binding keeps one instance and swaps its
     * callback.
     */
    public static class ChangeClickListener implements View.OnClickListener {

        private CheckoutMapFragment.ClickHandler callback;

        public ChangeClickListener setListener(CheckoutMapFragment.ClickHandler callback) {
            this.callback = callback;
            // Returning null for a null callback lets the result go straight into
            // setOnClickListener, which then clears the listener.
            return callback == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // The binding attaches this listener only after a non-null callback has been set.
            this.callback.onChangeClick(view);
        }
    }

    /**
     * Forwards clicks to the handler's onVehicleChangeClick, following the same null rule in
     * setListener.
     */
    public static class VehicleChangeListener implements View.OnClickListener {

        private CheckoutMapFragment.ClickHandler callback;

        public VehicleChangeListener setListener(CheckoutMapFragment.ClickHandler callback) {
            this.callback = callback;
            return callback == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.callback.onVehicleChangeClick(view);
        }
    }

    /**
     * Forwards clicks to the handler's onPickupTypeClick, following the same null rule in
     * setListener.
     */
    public static class PickupTypeClickListener implements View.OnClickListener {

        private CheckoutMapFragment.ClickHandler callback;

        public PickupTypeClickListener setListener(CheckoutMapFragment.ClickHandler callback) {
            this.callback = callback;
            return callback == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.callback.onPickupTypeClick(view);
        }
    }
}
