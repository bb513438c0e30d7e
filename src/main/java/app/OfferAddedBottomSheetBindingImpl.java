/*
 * Concrete binding for the offer-added bottom sheet. It resolves the layout into an 11-slot view
 * array and records header changes and new handlers as bits in mDirtyFlags. executeBindings then
 * applies only the dirty parts. The included header binding follows this one for lifecycle owner,
 * invalidation, pending checks and execution. Done-button clicks go through an
 * IndexedClickListener to onIndexedClick.
 */
package app;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixverix.android.dunkindonuts.dialogs.OfferBottomSheetDialog;
import com.dunkinbrands.otgo.R;
import o.IndexedClickListener;

public class OfferAddedBottomSheetBindingImpl extends OfferAddedBottomSheetBinding implements IndexedClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @Nullable
    private final android.view.View.OnClickListener mCallback0;
    // bit 0: header changed, bit 1: notify changed, bit 2: full rebind
    private long mDirtyFlags = -1L;

    static {
        // Slots: 0 root, 1 done button, 2 the included header under the root, 3 to 10 the ids
        // mapped below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"simple_header_layout"}, new int[]{2}, new int[]{R.layout.simple_header_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.offer_added_title, 3);
        sViewsWithIds.put(R.id.offer_added_info, 4);
        sViewsWithIds.put(R.id.select_a_location_image, 5);
        sViewsWithIds.put(R.id.select_a_location_text, 6);
        sViewsWithIds.put(R.id.add_the_qualifying_item_image, 7);
        sViewsWithIds.put(R.id.add_the_qualifying_item_text, 8);
        sViewsWithIds.put(R.id.checkout_and_save_image, 9);
        sViewsWithIds.put(R.id.checkout_and_save_text, 10);
    }

    public OfferAddedBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent dataBindingComponent, @androidx.annotation.NonNull android.view.View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private OfferAddedBottomSheetBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, android.view.View view, Object[] bindings) {
        // The casts must follow the slot map above; the base constructor takes info (slot 4)
        // before title (slot 3).
        super(dataBindingComponent, view, 1, (ImageView) bindings[7], (TextView) bindings[8], (ImageView) bindings[9], (TextView) bindings[10], (Button) bindings[1], (ConstraintLayout) bindings[0], (SimpleHeaderLayoutBinding) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (ImageView) bindings[5], (TextView) bindings[6]);
        this.doneButton.setTag(null);
        this.rootLayout.setTag(null);
        setContainedBinding(this.header);
        setRootTag(view);
        // onIndexedClick does not check the index 1 passed here, because only one button is wired.
        this.mCallback0 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    public boolean onFieldChange(int i, Object obj, int i2) {
        // Field 0 is the header, the only local field declared to the base constructor.
        if (i != 0) {
            return false;
        }
        return onHeaderChanged((SimpleHeaderLayoutBinding) obj, i2);
    }

    private boolean onHeaderChanged(SimpleHeaderLayoutBinding header, int i) {
        // Only property id 0 from the header sets bit 0.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2, so the next execution attaches the click listener and also pushes
            // notify to the header.
            this.mDirtyFlags = 4;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending header work also counts, so the sheet stays pending until both bindings are
        // clean.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int i, @Nullable Object obj) {
        // 11 is the id this class uses for notify, the same one it sends in notifyPropertyChanged.
        if (11 != i) {
            return false;
        }
        setNotify((OfferBottomSheetDialog.BottomSheetButtonHandler) obj);
        return true;
    }

    @Override
    public void setNotify(@Nullable OfferBottomSheetDialog.BottomSheetButtonHandler notify) {
        this.notify = notify;
        synchronized (this) {
            // Bit 1 makes the next execution push the new handler into the header.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and cleared under the lock, so a change that arrives during execution dirties
            // the binding again instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OfferBottomSheetDialog.BottomSheetButtonHandler notify = this.notify;
        if ((dirtyFlags & 4) != 0) {
            this.doneButton.setOnClickListener(this.mCallback0);
        }
        // Mask 6 tests bits 1 and 2. For example, flags 2 updates the header but skips the
        // listener, and flags 4 does both.
        if ((dirtyFlags & 6) != 0) {
            this.header.setNotify(notify);
        }
        executeBindingsOn(this.header);
    }

    @Override
    public final void onIndexedClick(int i, android.view.View view) {
        // The field is read at click time, so a handler set after the last rebind is still used.
        OfferBottomSheetDialog.BottomSheetButtonHandler notify = this.notify;
        if (notify != null) {
            notify.onButtonClick();
        }
    }
}
