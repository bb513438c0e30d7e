/*
 * Binds the auto-reload screen to an HppAutoReloadViewModel, a click handler and a header view
 * model, tracking what must be redrawn in the mDirtyFlags bitmask. Setters and LiveData change
 * callbacks OR bits into the flags and request a rebind. executeBindings then takes and clears the
 * flags, re-reads only the view model LiveData whose bits are set, re-registers observers on them
 * and writes the values into the group, payment container and CTA button. The included header
 * binding shares the lifecycle owner, is invalidated with this binding and is executed at the end
 * of every pass. CTA clicks go to whichever click handler is set at click time.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.SimpleHeaderLayoutBinding;
import com.ixverix.android.dunkindonuts.hpp.fragments.HppAutoReloadFragment;
import com.ixverix.android.dunkindonuts.views.DisabledSwipeRefreshLayout;
import com.ixverix.android.dunkindonuts.views.TouchListeningScrollView;
import com.dunkinbrands.otgo.R;

public class HppAutoReloadFragmentBinding extends HppFragmentAutoReloadBinding implements IndexedClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    private final View.OnClickListener mCallback7;
    // Bits 0-4: header and observed LiveData, 5-7: bound variables, 8: full rebind.
    private long mDirtyFlags = -1L;

    static {
        // The included simple_header_layout lives inside the view at slot 0 and is stored at slot
        // 5 of the 14-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"simple_header_layout"}, new int[]{5}, new int[]{R.layout.simple_header_layout});
        // Views known only by id fill slots 6 to 13; the constructor casts these exact slots, so
        // the numbers here and the casts there must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 6);
        sViewsWithIds.put(R.id.rootScroller, 7);
        sViewsWithIds.put(R.id.body, 8);
        sViewsWithIds.put(R.id.auto_reload_status_fragment_container, 9);
        sViewsWithIds.put(R.id.auto_reload_settings_fragment_container, 10);
        sViewsWithIds.put(R.id.auto_reload_payment_fragment_container, 11);
        sViewsWithIds.put(R.id.thin_divider_view, 12);
        sViewsWithIds.put(R.id.bottomCTAText, 13);
    }

    public HppAutoReloadFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 14-element array; the size must match
        // the highest slot number used in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private HppAutoReloadFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields and matches the localFieldId cases 0 to 4
        // in onFieldChange.
        super(bindingComponent, root, 5, (TextView) bindings[3], (Group) bindings[1], (FragmentContainerView) bindings[2], (FragmentContainerView) bindings[11], (FragmentContainerView) bindings[10], (FragmentContainerView) bindings[9], (ConstraintLayout) bindings[8], (FrameLayout) bindings[4], (TextView) bindings[13], (SimpleHeaderLayoutBinding) bindings[5], (TouchListeningScrollView) bindings[7], (DisabledSwipeRefreshLayout) bindings[6], (View) bindings[12]);
        this.ctaButtonText.setTag(null);
        this.group.setTag(null);
        this.paymentContainer.setTag(null);
        this.ctaButton.setTag(null);
        // Registers the header as a child binding so it is tracked together with this one.
        setContainedBinding(this.header);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created once with this binding and index 1; it is attached to ctaButton only during a
        // full rebind.
        this.mCallback7 = new IndexedClickListener(this, 1);
        // Ensures the first executeBindings pass treats everything as changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, leaving only the full-rebind bit, which every mask
            // tested in executeBindings contains, so every view is rewritten and the click
            // listener reattached.
            this.mDirtyFlags = 256L;
        }
        // The header keeps its own flags, so it must be invalidated separately.
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including ones raised by LiveData callbacks not yet applied, means work
            // is pending; otherwise the answer comes from the header.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id leaves all state untouched and returns false; a value of the wrong type
        // for a known id throws ClassCastException.
        if (13 == variableId) {
            setIconified((SimpleHeaderViewModel) variable);
        } else if (11 == variableId) {
            setAutoReloadListener((HppAutoReloadFragment.ClickHandler) variable);
        } else if (24 == variableId) {
            setViewModel((HppAutoReloadViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIconified(@Nullable SimpleHeaderViewModel Iconified) {
        this.mIconified = Iconified;
        synchronized (this) {
            // Bit 0x20 only makes executeBindings pass the new value to header.setViewModel.
            this.mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setAutoReloadListener(@Nullable HppAutoReloadFragment.ClickHandler autoReloadListener) {
        this.mAutoReloadListener = autoReloadListener;
        synchronized (this) {
            // Bit 0x40 is not in any mask tested by executeBindings; the handler is read only in
            // onIndexedClick, at click time.
            this.mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable HppAutoReloadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x80 is in all four LiveData masks, so a new view model makes every LiveData be
            // fetched again and its observer moved to the new instance.
            this.mDirtyFlags |= 128L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the header observe its own LiveData too.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 receives the included header; cases 1 to 4 match the ids given to
        // updateLiveDataRegistration in executeBindings, and any other id reports no change.
        switch (localFieldId) {
            case 0: {
                return onHeaderChanged((SimpleHeaderLayoutBinding) object, fieldId);
            }
            case 1: {
                return onStatusChanged((MediatorLiveData<Boolean>) object, fieldId);
            }
            case 2: {
                return onPaymentVisibleChanged((LiveData<Boolean>) object, fieldId);
            }
            case 3: {
                return onCtaTextChanged((MediatorLiveData<CharSequence>) object, fieldId);
            }
            case 4: {
                return onCtaEnabledChanged((MediatorLiveData<Boolean>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onHeaderChanged(SimpleHeaderLayoutBinding header, int fieldId) {
        // In each handler only fieldId 0 marks the binding dirty; any other fieldId returns false
        // and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onStatusChanged(MediatorLiveData<Boolean> status, int fieldId) {
        // Bit 0x2 appears only in the group-visibility mask 0x182, so a status change rewrites
        // just the group.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onPaymentVisibleChanged(LiveData<Boolean> paymentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onCtaTextChanged(MediatorLiveData<CharSequence> ctaText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onCtaEnabledChanged(MediatorLiveData<Boolean> ctaEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        boolean ctaEnabledGetValue = false;
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change raised while views are being
            // written stays in mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SimpleHeaderViewModel Iconified = this.mIconified;
        HppAutoReloadViewModel ViewModel = this.mViewModel;
        int groupVISIBLE = 0;
        int paymentContainerGONE = 0;
        CharSequence ctaTextGetValue = null;
        // 0x19e is the union of the four LiveData masks (0x2, 0x4, 0x8, 0x10, each combined with
        // 0x80 and 0x100); if none of these bits is set, the view model is not read at all.
        if ((dirtyFlags & 0x19eL) != 0) {
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData<Boolean> status = null;
                if (ViewModel != null) {
                    status = ViewModel.getStatusVisible();
                }
                // Registering on each pass ties local field 1 to the current LiveData, so
                // callbacks keep coming from the view model that is bound now.
                updateLiveDataRegistration(1, status);
                // safeUnbox turns a null LiveData or null value into false, so the group stays
                // hidden until the status is true.
                boolean statusGetValue = ViewDataBinding.safeUnbox(status != null ? status.getValue() : null);
                if ((dirtyFlags & 0x182L) != 0) {
                    if (statusGetValue) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // Example: after setViewModel the flags are 0x80, 0x80 & 0x182 is nonzero, and
                // with status true groupVISIBLE becomes View.VISIBLE.
                groupVISIBLE = statusGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData<Boolean> paymentVisible = null;
                if (ViewModel != null) {
                    paymentVisible = ViewModel.getPaymentVisible();
                }
                updateLiveDataRegistration(2, paymentVisible);
                boolean paymentVisibleGetValue = ViewDataBinding.safeUnbox(paymentVisible != null ? paymentVisible.getValue() : null);
                if ((dirtyFlags & 0x184L) != 0) {
                    if (paymentVisibleGetValue) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // The value is VISIBLE when paymentVisible is true and GONE otherwise.
                paymentContainerGONE = paymentVisibleGetValue ? View.VISIBLE : View.GONE;
            } else {
                paymentContainerGONE = 0;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData<CharSequence> ctaText = null;
                if (ViewModel != null) {
                    ctaText = ViewModel.getCtaText();
                }
                updateLiveDataRegistration(3, ctaText);
                // Without a LiveData, ctaTextGetValue stays null and the button text is set to
                // null.
                if (ctaText != null) {
                    ctaTextGetValue = ctaText.getValue();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData<Boolean> ctaEnabled = null;
                if (ViewModel != null) {
                    ctaEnabled = ViewModel.getCtaEnabled();
                }
                updateLiveDataRegistration(4, ctaEnabled);
                // A missing LiveData or value leaves the CTA disabled.
                ctaEnabledGetValue = ViewDataBinding.safeUnbox(ctaEnabled != null ? ctaEnabled.getValue() : null);
            }
        }
        // Each view is written only under the same mask that computed its value above, so values
        // that were not computed are never applied.
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.ctaButtonText, ctaTextGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.group.setVisibility(groupVISIBLE);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.paymentContainer.setVisibility(paymentContainerGONE);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.ctaButton.setEnabled(ctaEnabledGetValue);
        }
        // Only a full rebind attaches the listener; because the handler is looked up at click
        // time, replacing it needs no reattachment.
        if ((dirtyFlags & 0x100L) != 0) {
            this.ctaButton.setOnClickListener(this.mCallback7);
        }
        // 0x120 matches either a new header view model (0x20) or a full rebind (0x100).
        if ((dirtyFlags & 0x120L) != 0) {
            this.header.setViewModel(Iconified);
        }
        // Runs the header's own pending bindings on every pass, after any new view model has been
        // handed to it.
        executeBindingsOn(this.header);
    }

    @Override
    public final void onIndexedClick(int i, View view) {
        // The index and view arguments are ignored, and a click while no handler is set does
        // nothing.
        HppAutoReloadFragment.ClickHandler autoReloadListener = this.mAutoReloadListener;
        if (autoReloadListener != null) {
            autoReloadListener.onCTAClick();
        }
    }
}
