/*
 * Binds the store detail screen, whose root is a ScrollView, to one variable: a StoreInfoView
 * handler that receives clicks. The static table maps layout view ids to binding slots, and the
 * constructor hands the mapped views to the base binding. setHandler or invalidateAll sets a dirty
 * bit and asks for a rebind. executeBindings then installs one shared click listener on five views
 * that forwards to the handler, or removes the listeners when the handler is null. No observable
 * fields are tracked, so field changes never cause a rebind.
 */
package o;

import com.daimajia.swipe.SwipeLayout;
import common.StoreViewScrolledBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StoreViewBinding extends StoreViewScrolledBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so sIncludes stays null.
        sIncludes = null;
        // Maps each view id to its slot in the sixty-entry bindings array; the table covers slots
        // 6 to 59, and mapBindings locates slots 0 to 5 from view tags instead.
        sViewsWithIds = new SparseIntArray();
        // Each put pairs one id with one slot; slot 6 becomes the container LinearLayout passed to
        // the base constructor.
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.store_view_container, 6);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.store_view_swipe_layout, 7);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.store_view_recent_store_delete, 8);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.store_view_info, 9);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.store_view_operational_status_text, 10);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.store_view_info_map_container, 11);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.store_view_title_layout, 12);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.store_view_title, 13);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.store_view_adl_add_info, 14);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.store_city_state_postal_code, 15);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.store_view_distance, 16);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.store_view_time_indication, 17);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.store_view_options, 18);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.store_view_sub_info, 19);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.store_view_additional_info_text, 20);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.store_view_sub_options, 21);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.store_view_store_hours_text, 22);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.store_view_store_hours_time, 23);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.store_view_day_picker, 24);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.store_view_walk_in, 25);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.store_view_walk_in_pick_up, 26);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.store_view_walk_in_pick_up_hours, 27);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.store_view_drive_thru, 28);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.store_view_drive_thru_pick_up, 29);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.store_view_drive_thru_pick_up_hours, 30);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.store_view_curbside, 31);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.store_view_curbside_pick_up, 32);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.store_view_curbside_pick_up_hours, 33);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.store_view_walk_up, 34);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.store_view_walk_up_pick_up, 35);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.store_view_walk_up_pick_up_hours, 36);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.store_view_button_container_store_view, 37);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.store_view_directions, 38);
        // Slot 39 is the directions button, passed second to the base constructor; slot 41 is the
        // call button, passed first.
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.btnDirections, 39);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.store_view_call, 40);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.btnCall, 41);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.store_view_order_container, 42);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.store_view_pick_up_chooser_header, 43);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.store_view_pick_up_type_container, 44);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.store_view_walk_in_image, 45);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.store_view_walk_in_text, 46);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.store_view_drive_thru_image, 47);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.store_view_drive_thru_text, 48);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.store_view_curbside_image, 49);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.store_view_curbside_text, 50);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.store_view_walk_up_text, 51);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.store_view_solo_pick_up_type_container, 52);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.store_view_solo_pick_up_type_layout, 53);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.store_view_solo_pick_up_type_image, 54);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.store_view_solo_pick_up_type_text, 55);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.store_view_alert_container, 56);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.store_view_alert_title, 57);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.store_view_alert_message, 58);
        // Slot 59 is the highest, so the slot count of sixty given to mapBindings must exceed it.
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.store_view_alert_button, 59);
    }
    /**
     * The root ScrollView from slot 0, kept here because the base constructor is not given it.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * mapBindings walks the given root and fills an array of sixty slots using the id table above
     * and the views' tags; that array feeds the private constructor.
     */
    public StoreViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    /**
     * Zero observed local fields, so onFieldChange has nothing to route. Each cast must match the
     * widget type in the layout, or construction fails with ClassCastException.
     */
    private StoreViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example the
        // first two are slot 41, the call button, and slot 39, the directions button, both found
        // through the id table.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[41]
            , (androidx.appcompat.widget.AppCompatButton) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[59]
            , (android.widget.LinearLayout) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.LinearLayout) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.fragment.app.FragmentContainerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.LinearLayout) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (android.widget.LinearLayout) bindings[44]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.RelativeLayout) bindings[52]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[54]
            , (android.widget.LinearLayout) bindings[53]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (SwipeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing the tags on the root and on the five listener targets drops the layout tags
        // once they have been mapped.
        this.mboundView0.setTag(null);
        this.storeViewDirections.setTag(null);
        this.storeViewOptions.setTag(null);
        this.storeViewPickUp.setTag(null);
        this.storeViewSoloPickUpTypeContainer.setTag(null);
        this.storeViewSoloPickUpTypeButton.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first executeBindings, which installs
        // listeners for whatever handler is set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough, because executeBindings tests the mask 0x3 and either bit
                // applies the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * With no included bindings only this binding's mask counts; its all-ones starting value is
     * replaced by invalidateAll in the constructor.
     */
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
        // Variable id 11 is the only one accepted and is cast to the handler type, so an object of
        // any other type throws ClassCastException.
        if (11 == variableId) {
            setHandler((com.ixverix.android.dunkindonuts.views.StoreInfoView.StoreInfoViewHandler) variable);
        }
        else {
            // Unknown ids change nothing and report false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.ixverix.android.dunkindonuts.views.StoreInfoView.StoreInfoViewHandler Handler) {
        // Stored before the bit is set so the next executeBindings reads the new handler; setting
        // null later removes the click listeners.
        this.mHandler = Handler;
        synchronized(this) {
            // Sets the handler bit under the same lock that executeBindings uses to snapshot and
            // clear the mask.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 11, the handler, changed.
        notifyPropertyChanged(11);
        // Schedules executeBindings, which reads mHandler when it runs, so the last handler set
        // before that pass is the one installed.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is zero, so no observed field can report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock lets a setHandler that arrives mid-pass keep
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixverix.android.dunkindonuts.views.StoreInfoView.StoreInfoViewHandler handler = mHandler;
        HandlerClickListener handlerClickListener = null;

        // Runs when the handler changed (0x1) or a full rebind was requested (0x2). Example: after
        // setHandler(h) the mask is 0x1, and 0x1 & 0x3 = 1, so the listener is pointed at h.
        if ((dirtyFlags & 0x3L) != 0) {
                if (handler != null) {
                    // Created once and reused across rebinds; later passes only re-point it at the
                    // current handler.
                    if (mHandlerAndroidViewViewOnClickListener == null) {
                        mHandlerAndroidViewViewOnClickListener = new HandlerClickListener();
                    }
                    // setValue yields null for a null handler, so the views below get no listener.
                    handlerClickListener = mHandlerAndroidViewViewOnClickListener.setValue(handler);
                }
        }
        // Applies the same listener, or null, to all five views; when neither bit is set the
        // existing listeners stay in place.
        if ((dirtyFlags & 0x3L) != 0) {
            this.storeViewDirections.setOnClickListener(handlerClickListener);
            this.storeViewOptions.setOnClickListener(handlerClickListener);
            this.storeViewPickUp.setOnClickListener(handlerClickListener);
            this.storeViewSoloPickUpTypeContainer.setOnClickListener(handlerClickListener);
            this.storeViewSoloPickUpTypeButton.setOnClickListener(handlerClickListener);
        }
    }

    // Forwards view clicks to the bound handler
    public static class HandlerClickListener implements android.view.View.OnClickListener{
        private com.ixverix.android.dunkindonuts.views.StoreInfoView.StoreInfoViewHandler value;
        /**
         * Returns this for a non-null handler and null otherwise, so the caller can install the
         * result directly as the listener.
         */
        public HandlerClickListener setValue(com.ixverix.android.dunkindonuts.views.StoreInfoView.StoreInfoViewHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // One instance serves all five views, so the handler tells them apart by the clicked
            // view passed through.
            this.value.onViewClicked(arg0);
        }
    }
    /**
     * Created lazily in executeBindings and kept for the life of this binding.
     */
    private HandlerClickListener mHandlerAndroidViewViewOnClickListener;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
