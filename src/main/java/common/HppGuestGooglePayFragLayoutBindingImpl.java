/*
 * Concrete binding for the guest Google Pay layout. Its constructor maps 21 view slots, one of
 * them a nested buy-button binding, and installs a single click callback on rootLayout that
 * forwards to the current listener. Dirty bits record what must be rebound: 4 for a full
 * invalidation, 2 for a new listener, 1 for a change reported by the nested binding.
 * executeBindings consumes the bits, attaches the click callback on a full rebind and runs the
 * nested binding's pending work.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixverix.android.dunkindonuts.hpp.fragments.HppGuestGooglePayFragment;
import com.dunkinbrands.otgo.R;
import o.IndexedClickListener;

public class HppGuestGooglePayFragLayoutBindingImpl extends HppGuestGooglePayFragLayoutBinding implements IndexedClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(21);
    private static final SparseIntArray viewsWithIds;
    private final View.OnClickListener mCallback5;
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    static {
        // Slot 0 includes hpp_buy_with_googlepay_button, whose binding is placed in slot 2.
        includes.setIncludes(0, new String[]{"hpp_buy_with_googlepay_button"}, new int[]{2}, new int[]{R.layout.hpp_buy_with_googlepay_button});
        // Slots 3 to 20 are views found by id; slots 0 and 1 are tagged views.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.paymentLabel, 3);
        viewsWithIds.put(R.id.cardImg, 4);
        viewsWithIds.put(R.id.paymentName, 5);
        viewsWithIds.put(R.id.changePaymentText, 6);
        viewsWithIds.put(R.id.paymentSummaryDivider, 7);
        viewsWithIds.put(R.id.summaryContainer, 8);
        viewsWithIds.put(R.id.summaryLabel, 9);
        viewsWithIds.put(R.id.space, 10);
        viewsWithIds.put(R.id.totalText, 11);
        viewsWithIds.put(R.id.orderTotal, 12);
        viewsWithIds.put(R.id.summaryBottomDivider, 13);
        viewsWithIds.put(R.id.promoContainer, 14);
        viewsWithIds.put(R.id.agreePromo, 15);
        viewsWithIds.put(R.id.promoText, 16);
        viewsWithIds.put(R.id.termsContainer, 17);
        viewsWithIds.put(R.id.agreeTC, 18);
        viewsWithIds.put(R.id.TCtext, 19);
        viewsWithIds.put(R.id.spaceForModalButton, 20);
    }

    public HppGuestGooglePayFragLayoutBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @androidx.annotation.NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 21, includes, viewsWithIds));
    }

    private HppGuestGooglePayFragLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Field names do not follow the view ids: for example cancelText receives slot 19
        // (TCtext), tcText slot 5 (paymentName) and promoText slot 3 (paymentLabel). The 1 passed
        // to super is the local field count; field 0 is the nested binding handled in
        // onFieldChange.
        super(dataBindingComponent, view, 1, (TextView) objArr[19], (CheckBox) objArr[15], (CheckBox) objArr[18], (ImageView) objArr[4], (TextView) objArr[6], (HppBuyWithGooglepayButtonBinding) objArr[2], (TextView) objArr[12], (ConstraintLayout) objArr[1], (TextView) objArr[3], (TextView) objArr[5], (View) objArr[7], (RelativeLayout) objArr[14], (TextView) objArr[16], (View) objArr[10], (View) objArr[20], (View) objArr[13], (ConstraintLayout) objArr[8], (TextView) objArr[9], (RelativeLayout) objArr[17], (TextView) objArr[11]);
        // Marks buyButton as contained in this binding so its rebind requests go through this
        // binding.
        setContainedBinding(this.buyButton);
        this.mboundView0 = (ConstraintLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(view);
        // One listener instance, index 1, lives for the binding's lifetime; it calls
        // onIndexedClick, which reads the listener field at click time.
        this.mCallback5 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.buyButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding also counts, so this returns true when either binding
        // is dirty.
        if (this.buyButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        if (11 != variableId) {
            handled = false;
        } else {
            setListener((HppGuestGooglePayFragment.ActionListener) variable);
        }
        return handled;
    }

    @Override
    public void setListener(@Nullable HppGuestGooglePayFragment.ActionListener listener) {
        this.listener = listener;
        synchronized (this) {
            // Sets bit 2, which executeBindings does not test: the click callback reads listener
            // when clicked, so no view update is needed.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.buyButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onBuyButtonChanged((HppBuyWithGooglepayButtonBinding) object, fieldId);
    }

    private boolean onBuyButtonChanged(HppBuyWithGooglepayButtonBinding buyButton, int fieldId) {
        // Field id 0 from the nested binding sets bit 1 and returns true so the runtime schedules
        // a rebind; other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only a full invalidation (bit 4) attaches the callback; since mCallback5 never changes,
        // later listener updates need no reattachment.
        if ((flags & 4) != 0) {
            this.rootLayout.setOnClickListener(this.mCallback5);
        }
        // Runs on every pass, whatever the bits, so the nested binding's pending work is carried
        // out here.
        ViewDataBinding.executeBindingsOn(this.buyButton);
    }

    @Override
    public final void onIndexedClick(int sourceIndex, View callbackArg_0) {
        // sourceIndex is not checked because only one indexed callback exists; with a null
        // listener the click does nothing.
        HppGuestGooglePayFragment.ActionListener listener = this.listener;
        if (listener != null) {
            listener.onContainerClicked();
        }
    }
}
