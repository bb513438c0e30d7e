/*
 * Binds the auto-reload payment screen's views to a presenter's LiveData values and a click
 * handler, and drives an included add-card layout. Setters and LiveData observers only set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits, reads
 * only the dirty presenter values, derives visibilities, and writes only the views whose masks
 * match. Bits 0x1 to 0x20 stand for the six observed sources, 0x40 for the click handler, 0x80 for
 * the presenter and 0x100 for a full invalidation. Higher bits are set only on a local copy during
 * one pass, to record which branch a derived value took.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixverix.android.dunkindonuts.hpp.fragments.HppAutoReloadPaymentFragment;
import com.dunkinbrands.otgo.R;

public class FragmentAutoReloadPaymentBinding extends HppAutoReloadPaymentFragmentBinding {
    
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Cached across passes, so each rebind with a click handler reuses the same listener objects
     * instead of allocating new ones.
     */
    private ChannelClickListener channelClickListener;
    private SecondaryClickListener secondaryClickListener;
    /**
     * Setters, observers and executeBindings read and write this only under synchronized(this).
     */
    private long mDirtyFlags;
    private final LinearLayoutCompat rootLayout;
    
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        // The root view in slot 0 includes the add-card layout, whose binding lands in slot 5 of
        // the mapped array. A size of 8 covers slots 0 to 7.
        INCLUDES.setIncludes(0, new String[] {"add_credit_debit_card_pink_arrow"}, new int[] {5}, new int[] {R.layout.add_credit_debit_card_pink_arrow});
        VIEWS_WITH_IDS = new SparseIntArray();
        // These two views are found by id rather than by binding tag, and go to slots 6 and 7.
        VIEWS_WITH_IDS.put(R.id.auto_reload_notification_settings_header_text_view, 6);
        VIEWS_WITH_IDS.put(R.id.right_arrow, 7);
    }
    
    public FragmentAutoReloadPaymentBinding(@Nullable final DataBindingComponent component, @NonNull final View view) {
        // mapBindings walks the view tree into an 8-slot array, which the private constructor
        // casts slot by slot into the superclass's view fields.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, INCLUDES, VIEWS_WITH_IDS));
    }
    
    private FragmentAutoReloadPaymentBinding(final DataBindingComponent component, final View view, final Object[] array) {
        // The 6 is the number of locally observed sources, matching ids 0 to 5 in onFieldChange.
        super(component, view, 6, (AddCreditDebitCardPinkArrowBinding)array[5], (AppCompatTextView)array[6], (androidx.appcompat.widget.AppCompatImageView)array[2], (ConstraintLayout)array[1], (AppCompatTextView)array[3], (androidx.appcompat.widget.AppCompatImageView)array[7], (View)array[4]);
        this.mDirtyFlags = -1L;
        this.setContainedBinding(this.addCardLayout);
        // mapBindings needed the binding tags only to locate these views, so each tag is reset to
        // null once the view is held in a field.
        this.iconImageView.setTag((Object)null);
        this.paymentContainer.setTag((Object)null);
        this.subtitleTextView.setTag((Object)null);
        (this.rootLayout = (LinearLayoutCompat)array[0]).setTag((Object)null);
        this.separatorView.setTag((Object)null);
        this.setRootTag(view);
        // The -1 written above is replaced here by 0x100, a bit that every mask in executeBindings
        // includes, so the first pass writes every view.
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 256L;
        }
        // The included binding keeps its own dirty flags, so it must be invalidated separately.
        // hasPendingBindings and executeBindings consult it in the same way.
        this.addCardLayout.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.addCardLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Returns true only for the two ids this layout accepts: 11 goes to setClickHandler and 24
        // to setPresenter. Any other id is ignored and returns false, and a value of the wrong
        // type fails the cast.
        boolean b = true;
        if (11 == n) {
            this.setClickHandler((HppAutoReloadPaymentFragment.ClickHandler)o);
        }
        else {
            if (24 != n) {
                b = false;
            }
            else {
                this.setPresenter((AutoReloadPaymentPresenter)o);
            }
        }
        return b;
    }
    
    @Override
    public void setClickHandler(@Nullable final HppAutoReloadPaymentFragment.ClickHandler clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        // This is the same id that setVariable accepts for the handler, so listeners on this
        // binding hear of the change under that id.
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }
    
    @Override
    public void setPresenter(@Nullable final AutoReloadPaymentPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(24);
        super.requestRebind();
    }
    
    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.addCardLayout.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // The case number is the local id given to updateLiveDataRegistration in executeBindings:
        // 0 icon, 1 auto-reload flag, 3 checked, 4 enabled, 5 subtitle. Case 2 is the included
        // binding. Each handler sets its own bit, from 0x1 up to 0x20.
        switch (n) {
            default: {
                return false;
            }
            case 5: {
                return this.onSubtitleChanged((LiveData<CharSequence>)o, n2);
            }
            case 4: {
                return this.onEnabledChanged((MutableLiveData<Boolean>)o, n2);
            }
            case 3: {
                return this.onCheckedChanged((MutableLiveData<Boolean>)o, n2);
            }
            case 2: {
                return this.onContainerChanged((AddCreditDebitCardPinkArrowBinding)o, n2);
            }
            case 1: {
                return this.onFlag2Changed((MutableLiveData<Boolean>)o, n2);
            }
            case 0: {
                return this.onIntegerChanged((LiveData<Integer>)o, n2);
            }
        }
    }
    
    private boolean onIntegerChanged(final LiveData<Integer> integerChanged, final int n) {
        // Only a property id of 0 marks the source dirty and returns true. Any other id is
        // ignored, and the five handlers below follow the same rule.
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }
    
    private boolean onFlag2Changed(final MutableLiveData<Boolean> mutableLiveData, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
            return true;
        }
    }
    
    private boolean onContainerChanged(final AddCreditDebitCardPinkArrowBinding binding, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
            return true;
        }
    }
    
    private boolean onCheckedChanged(final MutableLiveData<Boolean> mutableLiveData, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
            return true;
        }
    }
    
    private boolean onEnabledChanged(final MutableLiveData<Boolean> mutableLiveData, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
            return true;
        }
    }
    
    private boolean onSubtitleChanged(final LiveData<CharSequence> subtitleChanged, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
            return true;
        }
    }
    
    @Override
    public void executeBindings() {
        long mDirtyFlags;
        // Copying and clearing under the lock means a change that arrives mid-pass sets a fresh
        // bit and triggers a later pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final HppAutoReloadPaymentFragment.ClickHandler clickHandler = this.clickHandler;
        final AutoReloadPaymentPresenter presenter = this.presenter;
        ChannelClickListener channelListener;
        SecondaryClickListener secondaryListener;
        // The listeners are rebuilt only when the handler or a full invalidation is dirty. With a
        // null handler both stay null, which clears the click listeners when the views are written
        // below.
        if ((mDirtyFlags & 0x140L) != 0L && clickHandler != null) {
            ChannelClickListener channelClickListener = this.channelClickListener;
            if (channelClickListener == null) {
                channelClickListener = new ChannelClickListener();
                this.channelClickListener = channelClickListener;
            }
            channelListener = channelClickListener.setChannel(clickHandler);
            SecondaryClickListener secondaryClickListener = this.secondaryClickListener;
            if (secondaryClickListener == null) {
                secondaryClickListener = new SecondaryClickListener();
                this.secondaryClickListener = secondaryClickListener;
            }
            secondaryListener = secondaryClickListener.setChannel(clickHandler);
        }
        else {
            secondaryListener = null;
            channelListener = null;
        }
        final int gone = 8;
        int integerValue;
        boolean checked;
        int includeVisibility;
        boolean notChecked;
        CharSequence subtitle;
        // The mask 0x1BB covers the presenter, invalidation and every LiveData bit except the
        // included binding's 0x4, so this block is skipped when only that binding changed.
        if ((mDirtyFlags & 0x1BBL) != 0L) {
            if ((mDirtyFlags & 0x181L) != 0L) {
                LiveData<Integer> integer;
                if (presenter != null) {
                    integer = presenter.getIconRes();
                }
                else {
                    integer = null;
                }
                // Re-registering on each read moves the observer to whatever LiveData the
                // presenter now returns. safeUnbox turns a null value into 0 here, and into false
                // for the Boolean reads below.
                this.updateLiveDataRegistration(0, integer);
                integerValue = ViewDataBinding.safeUnbox(integer != null ? integer.getValue() : null);
            }
            else {
                integerValue = 0;
            }
            final long checkedFlags = mDirtyFlags & 0x19AL;
            if (checkedFlags != 0L) {
                LiveData checkedData;
                if (presenter != null) {
                    checkedData = presenter.isChecked();
                }
                else {
                    checkedData = null;
                }
                this.updateLiveDataRegistration(3, checkedData);
                checked = ViewDataBinding.safeUnbox(checkedData != null ? (Boolean)checkedData.getValue() : null);
                if (checkedFlags != 0L) {
                    if (checked) {
                        // The bits 0x400 and 0x200, and the higher bits set later, are branch
                        // markers on the local copy only. The bit 0x200 means checked read false,
                        // and it later gates reading the auto-reload flag and the enabled value.
                        mDirtyFlags |= 0x400L;
                    }
                    else {
                        mDirtyFlags |= 0x200L;
                    }
                }
                if ((mDirtyFlags & 0x188L) != 0L) {
                    mDirtyFlags |= checked ? 0x1000L : 0x800L;
                }
                // The add-card layout is hidden (8 is View.GONE) when checked is true and shown
                // otherwise.
                includeVisibility = (mDirtyFlags & 0x188L) != 0L && checked ? 8 : 0;
                final long notCheckedFlags = mDirtyFlags & 0x18AL;
                if (notCheckedFlags != 0L) {
                    notChecked = !checked;
                    if (notCheckedFlags != 0L) {
                        mDirtyFlags |= !checked ? 0x40000L : 0x20000L;
                    }
                }
                else {
                    notChecked = false;
                }
            }
            else {
                checked = false;
                includeVisibility = 0;
                notChecked = false;
            }
            if ((mDirtyFlags & 0x1A0L) != 0L) {
                LiveData<CharSequence> charSequence;
                if (presenter != null) {
                    charSequence = presenter.getSubtitle();
                }
                else {
                    charSequence = null;
                }
                this.updateLiveDataRegistration(5, charSequence);
                if (charSequence != null) {
                    subtitle = charSequence.getValue();
                }
                else {
                    subtitle = null;
                }
            }
            else {
                subtitle = null;
            }
        }
        else {
            checked = false;
            integerValue = 0;
            subtitle = null;
            includeVisibility = 0;
            notChecked = false;
        }
        boolean flag2;
        // The mask 0x40200 matches only when checked read false in this pass, so the auto-reload
        // flag is fetched only when it can affect the separator or the container.
        if ((mDirtyFlags & 0x40200L) != 0L) {
            LiveData flag2Data;
            if (presenter != null) {
                flag2Data = presenter.isAutoReloadOn();
            }
            else {
                flag2Data = null;
            }
            this.updateLiveDataRegistration(1, flag2Data);
            flag2 = ViewDataBinding.safeUnbox(flag2Data != null ? (Boolean)flag2Data.getValue() : null);
            if ((mDirtyFlags & 0x200L) != 0L) {
                if (flag2) {
                    mDirtyFlags |= 0x100000L;
                }
                else {
                    mDirtyFlags |= 0x80000L;
                }
            }
        }
        else {
            flag2 = false;
        }
        final long separatorFlags = mDirtyFlags & 0x18AL;
        int separatorVisibility;
        if (separatorFlags != 0L) {
            boolean showSeparator;
            if (notChecked) {
                showSeparator = flag2;
            }
            else {
                showSeparator = false;
            }
            if (separatorFlags != 0L) {
                mDirtyFlags |= showSeparator ? 0x4000L : 0x2000L;
            }
            // The separator shows only when checked is false and auto-reload is on. For example,
            // checked=false with the flag true gives VISIBLE, while checked=true always gives
            // GONE.
            separatorVisibility = showSeparator ? 0 : 8;
        }
        else {
            separatorVisibility = 0;
        }
        boolean enabled;
        // The bit 0x100000 is set only when checked is false and the auto-reload flag is true, so
        // isEnabled is read in just that case.
        if ((mDirtyFlags & 0x100000L) != 0L) {
            LiveData enabledData;
            if (presenter != null) {
                enabledData = presenter.isEnabled();
            }
            else {
                enabledData = null;
            }
            this.updateLiveDataRegistration(4, enabledData);
            enabled = ViewDataBinding.safeUnbox(enabledData != null ? (Boolean)enabledData.getValue() : null);
        }
        else {
            enabled = false;
        }
        // Forces enabled to false unless the not-checked branch ran with the flag on.
        if ((mDirtyFlags & 0x200L) == 0L || !flag2) {
            enabled = false;
        }
        final long containerFlags = mDirtyFlags & 0x19AL;
        int containerVisibility;
        if (containerFlags != 0L) {
            // As a result, the payment container is visible when checked is true, or when checked
            // is false with auto-reload on and isEnabled true. For example, checked=false,
            // flag=true and enabled=false gives GONE, while checked=true gives VISIBLE regardless
            // of the other two.
            if (checked) {
                enabled = true;
            }
            if (containerFlags != 0L) {
                mDirtyFlags |= enabled ? 0x10000L : 0x8000L;
            }
            containerVisibility = enabled ? 0 : gone;
        }
        else {
            containerVisibility = 0;
        }
        // Each view is written only when one of its inputs is dirty, using the same masks that
        // guarded the reads above.
        if ((mDirtyFlags & 0x140L) != 0L) {
            this.addCardLayout.getRoot().setOnClickListener(secondaryListener);
            this.paymentContainer.setOnClickListener(channelListener);
        }
        if ((mDirtyFlags & 0x188L) != 0L) {
            this.addCardLayout.getRoot().setVisibility(includeVisibility);
        }
        if ((mDirtyFlags & 0x181L) != 0L) {
            // The image id is 0 when the presenter, its LiveData or its value is null.
            DeviceUtils.loadImageResource(this.iconImageView, integerValue);
        }
        if ((mDirtyFlags & 0x19AL) != 0L) {
            this.paymentContainer.setVisibility(containerVisibility);
        }
        if ((mDirtyFlags & 0x1A0L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleTextView, subtitle);
        }
        if ((mDirtyFlags & 0x18AL) != 0L) {
            this.separatorView.setVisibility(separatorVisibility);
        }
        // Flushes the included add-card binding after this binding's own view writes.
        ViewDataBinding.executeBindingsOn(this.addCardLayout);
    }
    
    /**
     * Forwards clicks on the payment container to the handler's onChangeClick. setChannel returns
     * null for a null handler, so the caller then installs no listener.
     */
    public static class ChannelClickListener implements View.OnClickListener
    {
        private HppAutoReloadPaymentFragment.ClickHandler listener;
        
        public ChannelClickListener setChannel(final HppAutoReloadPaymentFragment.ClickHandler listener) {
            this.listener = listener;
            if (listener == null) {
                return null;
            }
            return this;
        }
        
        @Override
        public void onClick(final View view) {
            this.listener.onChangeClick(view);
        }
    }
    
    /**
     * Forwards clicks on the add-card root to onAddCardClick; setChannel follows the same null
     * rule as in ChannelClickListener.
     */
    public static class SecondaryClickListener implements View.OnClickListener
    {
        private HppAutoReloadPaymentFragment.ClickHandler listener;
        
        public SecondaryClickListener setChannel(final HppAutoReloadPaymentFragment.ClickHandler listener) {
            this.listener = listener;
            if (listener == null) {
                return null;
            }
            return this;
        }
        
        @Override
        public void onClick(final View view) {
            this.listener.onAddCardClick(view);
        }
    }
}
