/*
 * Binds a pickup-type dropdown layout. Four option layouts get click listeners that forward to a
 * PickupSelectionHandler, and a DropdownHeader model is pushed into the included header binding.
 * Each setter stores its variable, sets a bit in pendingDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * parts whose bits are set. The listener objects are created lazily, cached and re-bound to the
 * current handler on each pass, while the nested header binding is invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixverix.android.dunkindonuts.fragments.CheckoutChoosePickupDropdownModalFragment;

public class PickupDropdownBinding extends PickupDropdownModalBinding {

    /**
     * Sized for the 15 binding slots that mapBindings fills; the root (slot 0) includes the header
     * layout, whose binding lands in slot 5.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(15);

    /**
     * Maps plain view ids to slots 6 to 14 of the bindings array, so views without binding tags
     * are still collected by mapBindings.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES.setIncludes(0, new String[]{"drop_down_header"}, new int[]{5},
                new int[]{com.dunkinbrands.otgo.R.layout.drop_down_header});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.dunkinbrands.otgo.R.id.orderContainer, 6);
        VIEWS_WITH_IDS.put(com.dunkinbrands.otgo.R.id.pickupChooserHeader, 7);
        VIEWS_WITH_IDS.put(com.dunkinbrands.otgo.R.id.pickupTypeContainer, 8);
        VIEWS_WITH_IDS.put(com.dunkinbrands.otgo.R.id.walkin_text, 9);
        VIEWS_WITH_IDS.put(com.dunkinbrands.otgo.R.id.drive_thru_image, 10);
        VIEWS_WITH_IDS.put(com.dunkinbrands.otgo.R.id.drive_thru_text, 11);
        VIEWS_WITH_IDS.put(com.dunkinbrands.otgo.R.id.curbside_image, 12);
        VIEWS_WITH_IDS.put(com.dunkinbrands.otgo.R.id.curbside_text, 13);
        VIEWS_WITH_IDS.put(com.dunkinbrands.otgo.R.id.walkup_text, 14);
    }

    /**
     * Holds the root LinearLayout taken from bindings slot 0.
     */
    @NonNull
    private final LinearLayout driveThruListener;

    /**
     * The four cached listeners are created on first need in executeBindings and reused
     * afterwards, only their handler being replaced by bind.
     */
    private CurbsideListener cachedCurbsideListener;

    private DriveThruListener cachedDriveThruListener;

    private WalkinClickListener cachedWalkinListener;

    private WalkupListener cachedWalkupListener;
    /**
     * Bits: 0x1 header binding changed, 0x2 selection handler set, 0x4 pickup model set, 0x8 full
     * invalidation. Starts at -1 (every bit) until the constructor's invalidateAll replaces it
     * with 8.
     */
    private long pendingDirtyFlags = -1L;

    public PickupDropdownBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns a 15-element array indexed by slot; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, INCLUDES, VIEWS_WITH_IDS));
    }

    private PickupDropdownBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single case 0 handled in
        // onFieldChange; the casts follow the slot numbers fixed by INCLUDES and VIEWS_WITH_IDS.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[3]
                , (ImageView) bindings[12]
                , (TextView) bindings[13]
                , (LinearLayout) bindings[2]
                , (ImageView) bindings[10]
                , (TextView) bindings[11]
                , (BaseViewBinding) bindings[5]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[9]
                , (TextView) bindings[14]
        );
        // Views found through binding tags have those tags cleared once they are mapped.
        this.curbsideLayout.setTag(null);
        this.driveThruLayout.setTag(null);
        // Registers the included header binding as a child so it is tied to this binding's
        // rebinds.
        setContainedBinding(this.dropDownHeader);
        this.driveThruListener = (LinearLayout) bindings[0];
        this.driveThruListener.setTag(null);
        this.walkinLayout.setTag(null);
        this.walkupLayout.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        // Schedules the first full bind; without it nothing would be applied until a setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so the initial -1 becomes exactly 0x8; in executeBindings 8
            // & 0xa and 8 & 0xc are both non-zero, so listeners and header model are both applied.
            pendingDirtyFlags = 8;
        }
        // The included binding is invalidated too, so a full refresh reaches the header.
        dropDownHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingDirtyFlags != 0) {
                return true;
            }
        }
        if (dropDownHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable ids 11 and 12 belong to this layout; any other id returns false so the
        // caller knows the variable was not taken.
        boolean variableSet = true;
        if (11 == variableId) {
            setPickupSelectionHandler((CheckoutChoosePickupDropdownModalFragment.PickupSelectionHandler) variable);
        } else if (12 == variableId) {
            setPickupModel((CheckoutChoosePickupDropdownModalFragment.DropdownHeader) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPickupSelectionHandler(@Nullable CheckoutChoosePickupDropdownModalFragment.PickupSelectionHandler activity) {
        // The field is stored before the dirty bit is set, so the next executeBindings reads the
        // new handler; notifyPropertyChanged(11) tells observers and requestRebind schedules the
        // pass.
        this.activity = activity;
        synchronized (this) {
            pendingDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setPickupModel(@Nullable CheckoutChoosePickupDropdownModalFragment.DropdownHeader fragment) {
        // Same sequence as the handler setter, using bit 0x4 and property id 12.
        this.fragment = fragment;
        synchronized (this) {
            pendingDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header binding needs the same lifecycle owner to observe live data on its own.
        dropDownHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, the header binding registered with
        // setContainedBinding.
        switch (localFieldId) {
            case 0:
                return onContainerChanged((BaseViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onContainerChanged(BaseViewBinding header, int fieldId) {
        // A fieldId of 0 marks a change of the whole observed object; it sets bit 0x1 and returns
        // true so a rebind is requested, while other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                pendingDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are read and cleared in one synchronized block, so a setter called during binding
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = pendingDirtyFlags;
            pendingDirtyFlags = 0;
        }
        // Reads each variable once into a local so the whole pass uses one consistent value.
        CheckoutChoosePickupDropdownModalFragment.PickupSelectionHandler activity = this.activity;
        CheckoutChoosePickupDropdownModalFragment.DropdownHeader fragment = this.fragment;

        WalkinClickListener walkinClickListener = null;
        DriveThruListener driveThruListener = null;
        CurbsideListener curbsideListener = null;
        WalkupListener walkupListener = null;
        // 0xa covers the handler bit 0x2 and the full-invalidation bit 0x8. Example: after only
        // setPickupSelectionHandler the flags are 0x2, so 0x2 & 0xa = 2 rebuilds listeners while
        // 0x2 & 0xc = 0 leaves the header alone.
        if ((dirtyFlags & 0xaL) != 0) {

            // With a null handler all four listeners stay null, so the later setOnClickListener
            // calls remove any existing click listeners.
            if (activity != null) {
                // read pickupSelectionHandler.onWalkinSelected(viewInstance)
                walkinClickListener = this.cachedWalkinListener;
                if (walkinClickListener == null) {
                    walkinClickListener = new WalkinClickListener();
                    this.cachedWalkinListener = walkinClickListener;
                }
                // bind returns the same cached instance for a non-null handler, now pointing at
                // that handler.
                walkinClickListener = walkinClickListener.bind(activity);

                // read pickupSelectionHandler.onDriveThruSelected(viewInstance)
                driveThruListener = this.cachedDriveThruListener;
                if (driveThruListener == null) {
                    driveThruListener = new DriveThruListener();
                    this.cachedDriveThruListener = driveThruListener;
                }
                driveThruListener = driveThruListener.bind(activity);

                // read pickupSelectionHandler.onCurbsideSelected(viewInstance)
                curbsideListener = this.cachedCurbsideListener;
                if (curbsideListener == null) {
                    curbsideListener = new CurbsideListener();
                    this.cachedCurbsideListener = curbsideListener;
                }
                curbsideListener = curbsideListener.bind(activity);

                // read pickupSelectionHandler.onWalkupSelected(viewInstance)
                walkupListener = this.cachedWalkupListener;
                if (walkupListener == null) {
                    walkupListener = new WalkupListener();
                    this.cachedWalkupListener = walkupListener;
                }
                walkupListener = walkupListener.bind(activity);
            }
        }
        // Listeners are applied under the same mask even when null, so clearing the handler also
        // clears the clicks.
        if ((dirtyFlags & 0xaL) != 0) {

            this.curbsideLayout.setOnClickListener(curbsideListener);
            this.driveThruLayout.setOnClickListener(driveThruListener);
            this.walkinLayout.setOnClickListener(walkinClickListener);
            this.walkupLayout.setOnClickListener(walkupListener);
        }
        // 0xc covers the model bit 0x4 and the full-invalidation bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {

            this.dropDownHeader.setPickupModel(fragment);
        }
        // Runs the header binding's own pending bindings on every pass, whatever this binding's
        // flags were.
        executeBindingsOn(dropDownHeader);
    }

    /**
     * Each listener class follows one pattern: bind stores the handler and returns null for a null
     * handler, so a listener is installed only while a handler is set; onClick passes the clicked
     * view to the handler's curbside method.
     */
    public static class CurbsideListener implements View.OnClickListener {
        private CheckoutChoosePickupDropdownModalFragment.PickupSelectionHandler PickupSelectionHandler;

        public CurbsideListener bind(CheckoutChoosePickupDropdownModalFragment.PickupSelectionHandler value) {
            this.PickupSelectionHandler = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.PickupSelectionHandler.onCurbsideSelected(view);
        }
    }

    /**
     * Same pattern as CurbsideListener, forwarding clicks to the handler's drive-thru method.
     */
    public static class DriveThruListener implements View.OnClickListener {
        private CheckoutChoosePickupDropdownModalFragment.PickupSelectionHandler PickupSelectionHandler;

        public DriveThruListener bind(CheckoutChoosePickupDropdownModalFragment.PickupSelectionHandler value) {
            this.PickupSelectionHandler = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.PickupSelectionHandler.onDriveThruSelected(view);
        }
    }

    /**
     * Same pattern, forwarding clicks to the handler's walk-in method.
     */
    public static class WalkinClickListener implements View.OnClickListener {
        private CheckoutChoosePickupDropdownModalFragment.PickupSelectionHandler PickupSelectionHandler;

        public WalkinClickListener bind(CheckoutChoosePickupDropdownModalFragment.PickupSelectionHandler value) {
            this.PickupSelectionHandler = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.PickupSelectionHandler.onWalkinSelected(view);
        }
    }

    /**
     * Same pattern, forwarding clicks to the handler's walk-up method.
     */
    public static class WalkupListener implements View.OnClickListener {
        private CheckoutChoosePickupDropdownModalFragment.PickupSelectionHandler PickupSelectionHandler;

        public WalkupListener bind(CheckoutChoosePickupDropdownModalFragment.PickupSelectionHandler value) {
            this.PickupSelectionHandler = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.PickupSelectionHandler.onWalkupSelected(view);
        }
    }
}
