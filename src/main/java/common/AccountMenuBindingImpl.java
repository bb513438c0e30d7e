/*
 * Connects six row views of an inflated account menu layout to handler callbacks through data
 * binding. The public constructor has mapBindings gather the layout's views into a 25-slot array.
 * The private constructor passes those views to the superclass, builds one IndexedClickListener
 * per row and schedules a first bind. executeBindings attaches the listeners when bit 2 of
 * dirtyFlags is set, and dirtyFlags is read and written only under synchronized(this). Every tap
 * comes back to onIndexedClick, which reads mHandler at that moment, so replacing the handler
 * never needs the listeners reattached.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import o.AccountMenuCallbacks;
import o.IndexedClickListener;

/**
 * Binds the account menu's six tappable rows to an AccountMenuCallbacks. Every row shares
 * onIndexedClick, and the index picks the handler method.
 */
public class AccountMenuBindingImpl extends AccountMenuBinding implements IndexedClickListener.Listener {
    /**
     * Null because the layout has no included layouts; mapBindings gets only the id map below.
     */
    private static final ViewDataBinding.IncludedLayouts indIncludes = null;
    // Bit 1: handler changed, bit 2: click listeners still have to be attached.
    private long dirtyFlags;
    private final View.OnClickListener helpClickListener;
    private final LinearLayoutCompat indRootLayout;
    private final View.OnClickListener logoutClickListener;
    private final View.OnClickListener passwordClickListener;
    private final View.OnClickListener paymentDetailsClickListener;
    private final View.OnClickListener profileClickListener;
    private final View.OnClickListener settingsClickListener;
    /**
     * Maps view ids that carry no binding tag to their slot in the array mapBindings fills, which
     * are slots 7 to 24; slots 0 to 6 are the root and the six rows, found by their binding tags.
     */
    private static final SparseIntArray indIncludedView = new SparseIntArray();

    static {
        indIncludedView.put(com.dunkinbrands.otgo.R.id.boosted_header, 7);
        indIncludedView.put(com.dunkinbrands.otgo.R.id.boosted_title, 8);
        indIncludedView.put(com.dunkinbrands.otgo.R.id.boosted_sub_title, 9);
        indIncludedView.put(com.dunkinbrands.otgo.R.id.bonus_points_layout, 10);
        indIncludedView.put(com.dunkinbrands.otgo.R.id.bonus_points, 11);
        indIncludedView.put(com.dunkinbrands.otgo.R.id.bonus_points_suffix, 12);
        indIncludedView.put(com.dunkinbrands.otgo.R.id.exp_date, 13);
        indIncludedView.put(com.dunkinbrands.otgo.R.id.profile_text, 14);
        indIncludedView.put(com.dunkinbrands.otgo.R.id.right_arrow, 15);
        indIncludedView.put(com.dunkinbrands.otgo.R.id.password_text, 16);
        indIncludedView.put(com.dunkinbrands.otgo.R.id.password_right_arrow, 17);
        indIncludedView.put(com.dunkinbrands.otgo.R.id.payment_details_text, 18);
        indIncludedView.put(com.dunkinbrands.otgo.R.id.payment_details_right_arrow, 19);
        indIncludedView.put(com.dunkinbrands.otgo.R.id.settings_text, 20);
        indIncludedView.put(com.dunkinbrands.otgo.R.id.settings_right_arrow, 21);
        indIncludedView.put(com.dunkinbrands.otgo.R.id.get_help_text, 22);
        indIncludedView.put(com.dunkinbrands.otgo.R.id.get_help_right_arrow, 23);
        indIncludedView.put(com.dunkinbrands.otgo.R.id.log_out_text, 24);
    }

    public AccountMenuBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @androidx.annotation.NonNull View view) {
        // 25 is the array length, one past the highest slot, 24 (log_out_text).
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 25, indIncludes, indIncludedView));
    }

    private AccountMenuBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Each cast must match the view type at that slot, or construction throws
        // ClassCastException; the 0 says no observable fields are tracked, which matches
        // onFieldChange.
        super(dataBindingComponent, view, 0, (AppCompatTextView) objArr[11], (LinearLayoutCompat) objArr[10], (AppCompatTextView) objArr[12], (ConstraintLayout) objArr[7], (AppCompatTextView) objArr[9], (AppCompatTextView) objArr[8], (AppCompatTextView) objArr[13], (RelativeLayout) objArr[5], (androidx.appcompat.widget.AppCompatImageView) objArr[23], (AppCompatTextView) objArr[22], (RelativeLayout) objArr[6], (AppCompatTextView) objArr[24], (RelativeLayout) objArr[2], (androidx.appcompat.widget.AppCompatImageView) objArr[17], (AppCompatTextView) objArr[16], (RelativeLayout) objArr[3], (androidx.appcompat.widget.AppCompatImageView) objArr[19], (AppCompatTextView) objArr[18], (RelativeLayout) objArr[1], (AppCompatTextView) objArr[14], (androidx.appcompat.widget.AppCompatImageView) objArr[15], (RelativeLayout) objArr[4], (androidx.appcompat.widget.AppCompatImageView) objArr[21], (AppCompatTextView) objArr[20]);
        // Marks every bit dirty; invalidateAll at the end of this constructor then overwrites it
        // with 2.
        this.dirtyFlags = -1;
        // Clears the tags that mapBindings read from these views, now that the references are held
        // in fields.
        this.helpRow.setTag(null);
        this.logoutRow.setTag(null);
        this.indRootLayout = (LinearLayoutCompat) objArr[0];
        this.indRootLayout.setTag(null);
        this.passwordRow.setTag(null);
        this.paymentDetailsRow.setTag(null);
        this.profileRow.setTag(null);
        this.settingsRow.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(view);
        // Each index here is the one onIndexedClick switches on: profile 1, password 2, payment
        // details 3, settings 4, help 5, logout 6.
        this.logoutClickListener = new IndexedClickListener(this, 6);
        this.settingsClickListener = new IndexedClickListener(this, 4);
        this.paymentDetailsClickListener = new IndexedClickListener(this, 3);
        this.profileClickListener = new IndexedClickListener(this, 1);
        this.helpClickListener = new IndexedClickListener(this, 5);
        this.passwordClickListener = new IndexedClickListener(this, 2);
        // Sets bit 2 and schedules the first executeBindings, which attaches these listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so a pending bit 1 is dropped; executeBindings reads only
            // bit 2, so the bind loses nothing.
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
        // 11 is the same id that setHandler passes to notifyPropertyChanged; any other id returns
        // false, meaning this binding has no such variable.
        if (11 == i) {
            setHandler((AccountMenuCallbacks) obj);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setHandler(@Nullable AccountMenuCallbacks handler) {
        // Written outside the lock; onIndexedClick reads this field at click time, so the new
        // handler applies to the next tap even before any rebind.
        this.mHandler = handler;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        // With only bit 1 set, the scheduled pass attaches nothing and just clears the flags.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Takes and clears the flags under the lock, so a change that arrives mid-bind sets
            // fresh bits and gets its own pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The listeners do not depend on the handler, so they are attached only after construction
        // or invalidateAll, not after a handler change.
        if ((j & 2) != 0) {
            this.helpRow.setOnClickListener(this.helpClickListener);
            this.logoutRow.setOnClickListener(this.logoutClickListener);
            this.passwordRow.setOnClickListener(this.passwordClickListener);
            this.paymentDetailsRow.setOnClickListener(this.paymentDetailsClickListener);
            this.profileRow.setOnClickListener(this.profileClickListener);
            this.settingsRow.setOnClickListener(this.settingsClickListener);
        }
    }

    // The index is the one each listener was created with in the constructor.
    @Override
    public final void onIndexedClick(int i, View view) {
        // Example: a tap on settingsRow runs the listener built with 4 and calls onSettingsClick;
        // when no handler is set, or the index is outside 1 to 6, the tap does nothing.
        if (i == 1) {
            AccountMenuCallbacks handler = this.mHandler;
            if (handler != null) {
                handler.onProfileClick();
            }
        } else if (i == 2) {
            AccountMenuCallbacks handler2 = this.mHandler;
            if (handler2 != null) {
                handler2.onPasswordClick();
            }
        } else if (i == 3) {
            AccountMenuCallbacks handler3 = this.mHandler;
            if (handler3 != null) {
                handler3.onPaymentDetailsClick();
            }
        } else if (i == 4) {
            AccountMenuCallbacks handler4 = this.mHandler;
            if (handler4 != null) {
                handler4.onSettingsClick();
            }
        } else if (i == 5) {
            AccountMenuCallbacks handler5 = this.mHandler;
            if (handler5 != null) {
                handler5.onHelpClick();
            }
        } else if (i == 6) {
            AccountMenuCallbacks handler6 = this.mHandler;
            if (handler6 != null) {
                handler6.onLogoutClick();
            }
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i1) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }
}
