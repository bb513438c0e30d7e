package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;
import app.PickUpTimeFragmentBinding;

/**
 * Binds a PickupTimeViewModel to the pickup-time layout. The only dynamic binding is the click
 * listener on the view in slot 1, which forwards to the view model.
 */
public class PickUpTimeFragmentBindingImpl extends PickUpTimeFragmentBinding implements IndexedClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Maps view ids to their slot in the bindings array.
    private static final SparseIntArray sViewsWithIds;

    private final View.OnClickListener clickCallback;
    @NonNull
    private final ConstraintLayout constraintLayout;
    // Bit 0: view model changed, bit 1: full rebind.
    private long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.left_icon_image_view, 2);
        sparseIntArray.put(R.id.pickup_time_header_text_view, 3);
        sparseIntArray.put(R.id.pickup_time_text_view, 4);
        sparseIntArray.put(R.id.ll_message_layout, 5);
        sparseIntArray.put(R.id.warning_message_image, 6);
        sparseIntArray.put(R.id.message_text_view, 7);
        sparseIntArray.put(R.id.linearLayoutErrorMessage, 8);
        sparseIntArray.put(R.id.errorMessage, 9);
        sparseIntArray.put(R.id.timeEstimateLargeOrderMainLayout, 10);
        sparseIntArray.put(R.id.timeEstimateLayout, 11);
        sparseIntArray.put(R.id.txtTime, 12);
        sparseIntArray.put(R.id.large_amount_order_message_layout, 13);
        sparseIntArray.put(R.id.txtMessage, 14);
        sparseIntArray.put(R.id.bottomDivider, 15);
    }

    public PickUpTimeFragmentBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 16 slots: root at 0 and the button at 1 come from layout tags; slots 2 to 15 come from
        // sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    private PickUpTimeFragmentBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (View) objArr[15], (AppCompatButton) objArr[1], (AppCompatTextView) objArr[9], (ConstraintLayout) objArr[13], (AppCompatImageView) objArr[2], (LinearLayoutCompat) objArr[8], (LinearLayoutCompat) objArr[5], (AppCompatTextView) objArr[7], (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[4], (ConstraintLayout) objArr[10], (ConstraintLayout) objArr[11], (AppCompatTextView) objArr[14], (AppCompatTextView) objArr[12], (AppCompatImageView) objArr[6]);
        // Slots 0 and 1 are not in sViewsWithIds. Their tags are cleared once they have been
        // resolved.
        this.doneButton.setTag((Object) null);
        ConstraintLayout rootLayout = (ConstraintLayout) objArr[0];
        this.constraintLayout = rootLayout;
        rootLayout.setTag((Object) null);
        setRootTag(view);
        // There is only one callback, with id 1, so onIndexedClick ignores the id it receives.
        this.clickCallback = new IndexedClickListener(this, 1);
        // The first executeBindings sees bit 1 set and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because a full rebind covers every pending bit.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Only variable id 24 (the view model) is accepted. Returning false tells the caller the
        // variable was not consumed.
        if (24 != i) {
            return false;
        }
        setViewModel((PickupTimeViewModel) obj);
        return true;
    }

    @Override
    public void setViewModel(@Nullable PickupTimeViewModel notify) {
        this.mViewModel = notify;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a change made during binding sets bits
            // again and schedules another pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A view model change (bit 0) does not reattach the listener, because the click reads
        // this.notify when it happens.
        if ((j & 2) != 0) {
            this.doneButton.setOnClickListener(this.clickCallback);
        }
    }

    @Override
    public final void onIndexedClick(int i, View view) {
        PickupTimeViewModel notify = this.mViewModel;
        // With no view model set, a click does nothing.
        if (notify != null) {
            notify.onActionButtonClick();
        }
    }
}
