/*
 * Binds a layout of six digit fields and related text views to an MfaClickHandler view model.
 * Construction lets mapBindings fill 16 view slots, casts them for the FormBinding superclass and
 * creates three IndexedClickListener instances whose indices route into onIndexedClick. A dirty
 * bitmask, guarded by synchronizing on this, records pending work; executeBindings consumes it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.UntouchableRelativeLayout;

import common.FormBinding;
import common.MfaClickHandler;

public class CollapsibleActionView extends FormBinding implements IndexedClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The static block fills slots 4 to 15; slots 0 to 3 are not listed here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final NestedScrollView mboundView0;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full rebind; invalidateAll sets it to 2 before
     * any binding runs.
     */
    private long mDirtyFlags;
    /**
     * Fixed indices: input 1, resend 2, no code 3, matched by onIndexedClick.
     */
    private final View.OnClickListener noCodeClickListener;
    private final View.OnClickListener inputClickListener;
    private final View.OnClickListener resendClickListener;

    // Views with ids but no binding expressions, mapped to their binding index
    static {
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.mfaContainer, 4);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.mfaContainerLinLay, 5);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.enterCodeText, 6);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.codeInputContainer, 7);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.digit1, 8);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.digit2, 9);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.digit3, 10);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.digit4, 11);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.digit5, 12);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.digit6, 13);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.inputCodeDivider, 14);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.invalidCodeText, 15);
    }
    
    public CollapsibleActionView(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // 16 is one more than the highest slot index used (15).
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 16, CollapsibleActionView.sIncludes, CollapsibleActionView.sViewsWithIds));
    }
    
    private CollapsibleActionView(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Each cast position must match the slot index of its view, or the cast throws
        // ClassCastException.
        super(dataBindingComponent, view, 0, (LinearLayoutCompat)array[7], (UntouchableRelativeLayout)array[1], (AppCompatEditText)array[8], (AppCompatEditText)array[9], (AppCompatEditText)array[10], (AppCompatEditText)array[11], (AppCompatEditText)array[12], (AppCompatEditText)array[13], (AppCompatTextView)array[6], (View)array[14], (AppCompatTextView)array[15], (RelativeLayout)array[4], (LinearLayoutCompat)array[5], (AppCompatTextView)array[3], (AppCompatTextView)array[2]);
        this.mDirtyFlags = -1L;
        this.untouchableLayout.setTag(null);
        this.mboundView0 = (NestedScrollView)array[0];
        this.mboundView0.setTag(null);
        this.footerText.setTag(null);
        this.actionText.setTag(null);
        this.setRootTag(view);
        this.noCodeClickListener = new IndexedClickListener(this, 3);
        this.inputClickListener = new IndexedClickListener(this, 1);
        this.resendClickListener = new IndexedClickListener(this, 2);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        // Sets the mask to 0x2 only; executeBindings tests no other bit, so no pending work is
        // lost.
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b2 = true;
        // Only variable id 11 is accepted; any other id is ignored and reported with false.
        if (11 == n) {
            this.setViewModel((MfaClickHandler)o);
        }
        else {
            b2 = false;
        }
        return b2;
    }
    
    @Override
    public void setViewModel(@Nullable final MfaClickHandler viewModel) {
        // The field is set outside the lock; clicks read it when they happen, so a new model takes
        // effect at once.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        final long mDirtyFlags;
        // Reads and clears the mask together, so changes during binding set fresh bits for the
        // next pass.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // A view-model change alone (0x1) needs no work here, because the listeners look up
        // viewModel on each click.
        if ((mDirtyFlags & 0x2L) != 0x0L) {
            this.untouchableLayout.setOnClickListener(this.inputClickListener);
            this.footerText.setOnClickListener(this.noCodeClickListener);
            this.actionText.setOnClickListener(this.resendClickListener);
        }
    }
    
    @Override
    public final void onIndexedClick(final int n, final View view) {
        switch (n) {
            case 1: {
                final MfaClickHandler viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    viewModel3.onInputClick();
                }
                break;
            }
            case 2: {
                final MfaClickHandler viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onResendCodeClick();
                }
                break;
            }
            case 3: {
                final MfaClickHandler viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.onNoCodeReceivedClick();
                }
                break;
            }
            default: {
                break;
            }
        }
    }
    
    /**
     * No observable fields are bound, so change notifications never cause a rebind.
     */
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
