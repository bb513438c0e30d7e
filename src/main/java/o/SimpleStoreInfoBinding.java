/*
 * Data binding for a store info layout. The constructor maps 38 views into an array by slot, hands
 * them to StoreViewSimpleBinding and clears the tags on nine of them. Its single variable, a
 * SimpleStoreInfoViewHandler, is set through setVariable with id 11 or through setHandler. Either
 * way dirtyFlags is marked and a rebind is requested. executeBindings takes and clears those
 * flags, then attaches four reusable click listeners that forward clicks to the handler, or
 * detaches them when the handler is null. Outside construction, each read or write of dirtyFlags
 * happens under the instance lock.
 */
package o;

import com.daimajia.swipe.SwipeLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.SimpleStoreInfoView;
import com.dunkinbrands.otgo.R;

public class SimpleStoreInfoBinding extends StoreViewSimpleBinding {
    /**
     * Null because the layout has no included layouts; it is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    
    /**
     * Maps each view's resource id to its slot in the array the constructor receives. Slots 0 to 8
     * have no entry here; they are the nine views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    
    /**
     * The four listener objects are created lazily in executeBindings and kept, so later rebinds
     * only swap the handler inside them.
     */
    private StoreClickListener storeClickListener;

    private SecondaryClickListener secondaryClickListener;

    private PrimaryClickListener primaryClickListener;

    private TertiaryClickListener tertiaryClickListener;

    /**
     * Starts with every bit set, so hasPendingBindings reports true before any call. Bit 0 means
     * the handler changed, and bit 1 means everything was invalidated.
     */
    private long dirtyFlags = -1L;

    /**
     * Each cast picks one slot of setData, in the order of the superclass parameters. A slot read
     * as the wrong type fails here with ClassCastException. The local field count is 0 because the
     * binding watches no observable fields.
     */
    private SimpleStoreInfoBinding(DataBindingComponent createIfNot, View container, Object[] setData) {
        super(createIfNot, container, 0, (AppCompatButton) setData[37], (LinearLayoutCompat) setData[34], (AppCompatTextView) setData[36], (AppCompatTextView) setData[35], (AppCompatImageView) setData[11], (AppCompatTextView) setData[15], (FrameLayout) setData[33], (LinearLayoutCompat) setData[0], (LinearLayoutCompat) setData[6], (AppCompatImageView) setData[25], (AppCompatTextView) setData[26], (AppCompatTextView) setData[16], (LinearLayoutCompat) setData[5], (AppCompatTextView) setData[24], (AppCompatImageView) setData[2], (RelativeLayout) setData[10], (AppCompatImageView) setData[3], (LinearLayoutCompat) setData[20], (LinearLayoutCompat) setData[22], (AppCompatTextView) setData[21], (AppCompatImageView) setData[18], (AppCompatButton) setData[1], (RelativeLayout) setData[28], (AppCompatImageView) setData[30], (LinearLayoutCompat) setData[29], (AppCompatButton) setData[8], (AppCompatTextView) setData[31], (LinearLayoutCompat) setData[17], (AppCompatTextView) setData[19], (SwipeLayout) setData[9], (LinearLayoutCompat) setData[12], (AppCompatTextView) setData[13], (FrameLayout) setData[32], (LinearLayoutCompat) setData[4], (AppCompatTextView) setData[23], (LinearLayoutCompat) setData[7], (AppCompatTextView) setData[27], (AppCompatTextView) setData[14]);
        storeViewContainer.setTag(null);
        curbsideContainer.setTag(null);
        driveThruContainer.setTag(null);
        primaryActionImage.setTag(null);
        storeActionImage.setTag(null);
        secondaryActionButton.setTag(null);
        soloPickUpTypeButton.setTag(null);
        walkInContainer.setTag(null);
        walkUpContainer.setTag(null);
        // Ties this binding to the root view so the binding can later be looked up from that view.
        setRootTag(container);
        // Schedules the first bind pass, so the listeners are set even if no handler is ever
        // given.
        invalidateAll();
    }

    public SimpleStoreInfoBinding(@Nullable DataBindingComponent setData, @NonNull View _bindingComponent) {
        // Here 38 is the slot count: indices 0 to 37, matching the highest index read in the
        // private constructor.
        this(setData, _bindingComponent, ViewDataBinding.mapBindings(setData, _bindingComponent, 38, INCLUDES, VIEW_IDS));
    }

    static {
        VIEW_IDS.put(R.id.simple_store_view_swipe_layout, 9);
        VIEW_IDS.put(R.id.simple_store_view_info, 10);
        VIEW_IDS.put(R.id.simple_store_view_arrow, 11);
        VIEW_IDS.put(R.id.simple_store_view_text_container, 12);
        VIEW_IDS.put(R.id.simple_store_view_title, 13);
        VIEW_IDS.put(R.id.store_view_adl_add_info, 14);
        VIEW_IDS.put(R.id.simple_store_view_city_state, 15);
        VIEW_IDS.put(R.id.simple_store_view_distance, 16);
        VIEW_IDS.put(R.id.simple_store_view_store_busy_message_layout, 17);
        VIEW_IDS.put(R.id.simple_store_view_pulse_animation, 18);
        VIEW_IDS.put(R.id.simple_store_view_store_status, 19);
        VIEW_IDS.put(R.id.simple_store_view_order_container, 20);
        VIEW_IDS.put(R.id.simple_store_view_pickup_chooser_header, 21);
        VIEW_IDS.put(R.id.simple_store_view_pick_up_type_container, 22);
        VIEW_IDS.put(R.id.simple_store_view_walk_in_text, 23);
        VIEW_IDS.put(R.id.simple_store_view_drive_thru_text, 24);
        VIEW_IDS.put(R.id.simple_store_view_curbside_image, 25);
        VIEW_IDS.put(R.id.simple_store_view_curbside_text, 26);
        VIEW_IDS.put(R.id.simple_store_view_walk_up_text, 27);
        VIEW_IDS.put(R.id.simple_store_view_solo_pick_up_type_container, 28);
        VIEW_IDS.put(R.id.simple_store_view_solo_pick_up_type_layout, 29);
        VIEW_IDS.put(R.id.simple_store_view_solo_pick_up_type_image, 30);
        VIEW_IDS.put(R.id.simple_store_view_solo_pick_up_type_text, 31);
        VIEW_IDS.put(R.id.simple_store_view_unavailable_store_container, 32);
        VIEW_IDS.put(R.id.simple_store_view_coming_soon_container, 33);
        VIEW_IDS.put(R.id.simple_store_view_alert_container, 34);
        VIEW_IDS.put(R.id.simple_store_view_alert_title, 35);
        VIEW_IDS.put(R.id.simple_store_view_alert_message, 36);
        VIEW_IDS.put(R.id.simple_store_view_alert_button, 37);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with bit 1 alone. For example, the initial -1 becomes 2,
            // which still passes the dirtyFlags & 3 test in executeBindings.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits outside the two that executeBindings
            // checks.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean value;
        // Only id 11 belongs to this layout. Any other id returns false so the caller knows the
        // variable was not taken. The same id is reported in notifyPropertyChanged.
        if (11 == variableId) {
            setHandler((SimpleStoreInfoView.SimpleStoreInfoViewHandler) variable);
            value = true;
        } else {
            value = false;
        }
        return value;
    }

    @Override
    public void setHandler(@Nullable SimpleStoreInfoView.SimpleStoreInfoViewHandler handler) {
        // The handler field is inherited. It is written before the lock is taken, and only the
        // flag update is guarded.
        this.handler = handler;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }
        // Tells listeners of property 11 that it changed, then queues executeBindings through
        // requestRebind.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setHandler that arrives
            // during binding sets fresh bits and causes another pass instead of being lost.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The handler is read once into a local, so every listener in this pass gets the same
        // handler.
        SimpleStoreInfoView.SimpleStoreInfoViewHandler handler = this.handler;
        // bit 0: handler changed, bit 1: everything invalidated
        long localDirtyFlags = dirtyFlags2 & 3L;
        PrimaryClickListener primaryClickListener;
        StoreClickListener storeClickListener;
        SecondaryClickListener secondaryClickListener;
        TertiaryClickListener tertiaryClickListener;
        // Listeners are built only when the flags are dirty and a handler exists. If the handler
        // is null, all four stay null and the views below lose their click listeners.
        if (localDirtyFlags != 0L && handler != null) {
            PrimaryClickListener primary = this.primaryClickListener;
            if (primary == null) {
                primary = new PrimaryClickListener();
                this.primaryClickListener = primary;
            }
            // setHandler returns the same cached object when the handler is non-null, so the views
            // keep one listener instance across rebinds.
            primaryClickListener = primary.setHandler(handler);
            StoreClickListener store = this.storeClickListener;
            if (store == null) {
                store = new StoreClickListener();
                this.storeClickListener = store;
            }
            storeClickListener = store.setHandler(handler);
            SecondaryClickListener secondary = this.secondaryClickListener;
            if (secondary == null) {
                secondary = new SecondaryClickListener();
                this.secondaryClickListener = secondary;
            }
            secondaryClickListener = secondary.setHandler(handler);
            TertiaryClickListener tertiary = this.tertiaryClickListener;
            if (tertiary == null) {
                tertiary = new TertiaryClickListener();
                this.tertiaryClickListener = tertiary;
            }
            tertiaryClickListener = tertiary.setHandler(handler);
        } else {
            primaryClickListener = null;
            storeClickListener = null;
            secondaryClickListener = null;
            tertiaryClickListener = null;
        }
        // With no relevant bit set, the views keep the listeners from the previous pass.
        if (localDirtyFlags != 0L) {
            // One tertiary listener serves five pick-up-type views: the curbside, drive-thru,
            // walk-in and walk-up containers and the solo button. The handler tells them apart by
            // the clicked view it receives.
            curbsideContainer.setOnClickListener(tertiaryClickListener);
            driveThruContainer.setOnClickListener(tertiaryClickListener);
            primaryActionImage.setOnClickListener(primaryClickListener);
            storeActionImage.setOnClickListener(storeClickListener);
            secondaryActionButton.setOnClickListener(secondaryClickListener);
            soloPickUpTypeButton.setOnClickListener(tertiaryClickListener);
            walkInContainer.setOnClickListener(tertiaryClickListener);
            walkUpContainer.setOnClickListener(tertiaryClickListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks the binding dirty.
        return false;
    }

    public static class PrimaryClickListener
    implements View.OnClickListener {
        private SimpleStoreInfoView.SimpleStoreInfoViewHandler handler;

        /**
         * Returns null for a null handler, so the result can go straight to setOnClickListener and
         * clear the click.
         */
        public PrimaryClickListener setHandler(SimpleStoreInfoView.SimpleStoreInfoViewHandler handler) {
            this.handler = handler;
            if (handler == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            // Forwards the clicked view to the handler's primary-click method.
            this.handler.onPrimaryClick(view);
        }
    }

    public static class SecondaryClickListener
    implements View.OnClickListener {
        private SimpleStoreInfoView.SimpleStoreInfoViewHandler handler;

        /**
         * Same contract as PrimaryClickListener.setHandler: it returns this, or null when the
         * handler is null.
         */
        public SecondaryClickListener setHandler(SimpleStoreInfoView.SimpleStoreInfoViewHandler handler) {
            this.handler = handler;
            if (handler == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.handler.onSecondaryClick(view);
        }
    }

    public static class StoreClickListener
    implements View.OnClickListener {
        private SimpleStoreInfoView.SimpleStoreInfoViewHandler handler;

        /**
         * Same contract as the other listeners: it returns this, or null when the handler is null.
         */
        public StoreClickListener setHandler(SimpleStoreInfoView.SimpleStoreInfoViewHandler handler) {
            this.handler = handler;
            if (handler == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.handler.onStoreClick(view);
        }
    }

    public static class TertiaryClickListener
    implements View.OnClickListener {
        private SimpleStoreInfoView.SimpleStoreInfoViewHandler handler;

        /**
         * Same contract as the other listeners, but this one instance is shared by five views.
         */
        public TertiaryClickListener setHandler(SimpleStoreInfoView.SimpleStoreInfoViewHandler handler) {
            this.handler = handler;
            if (handler == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.handler.onPickUpTypeClick(view);
        }
    }
}
