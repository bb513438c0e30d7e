/*
 * Binds a tip-selection view tree to a TippingViewModel and a TippingHandler. It pushes text and
 * visibility from sixteen observed LiveData fields onto labels, values, radio buttons and layouts,
 * and forwards the custom-tip click to the handler. Setters and change callbacks only set bits in
 * the shared mDirtyFlags word under the instance lock and ask for a rebind. executeBindings later
 * takes and clears that word and updates only the views whose bits are set. An included
 * section-header binding is kept in step through invalidation, pending-binding checks, the
 * lifecycle owner and the handler, and is bound last.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import o.IndexedClickListener;
import o.FragmentCheckoutTipContainerBinding;
import o.InputTipSetting;

/**
 * Implements IndexedClickListener.Listener so one click listener object can route taps back into
 * this binding, where onIndexedClick forwards them to the current handler.
 */
public class TippingBindingImpl extends FragmentCheckoutTipContainerBinding implements IndexedClickListener.Listener {
    /**
     * Describes the single include in the layout: the root at index 0 contains the section-header
     * layout, which is stored at index 19 of the 25-entry view array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 20 to 24 for views that are handed to the base binding but get
     * no bound expressions, so mapBindings can place them by id.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * These views are held only here, not as fields of the base binding; the constructor fills
     * each one once from the mapped view array.
     */
    private final LinearLayoutCompat mRootLayout;
    private final RelativeLayout mTipSelectionLayout;
    private final LinearLayoutCompat mTipOptionThreeLayout;
    private final LinearLayoutCompat mTipOptionOneLayout;
    private final LinearLayoutCompat mTipOptionTwoLayout;
    /**
     * A single listener created with source id 1 and attached to the custom-tip layout; it calls
     * back into onIndexedClick.
     */
    private final View.OnClickListener mEditClickListener;
    /**
     * Bit set of pending work. Bits 0x1 through 0x10000 are the observed fields (bit = 1 <<
     * localFieldId), 0x20000 is the handler, 0x40000 the view model and 0x80000 a full
     * invalidation. It starts at -1, but the constructor's invalidateAll replaces it with 0x80000.
     * It is guarded by synchronized(this) wherever it is touched.
     */
    private long mDirtyFlags = -1L;
    static {
        // Twenty-five slots cover every view mapBindings collects for this layout, indexes 0
        // through 24.
        sIncludes =
            new ViewDataBinding.IncludedLayouts(25);
        // Index 0 is the root that holds the include; the header layout's binding is placed at
        // slot 19, which the constructor casts to SubSectionHeaderWithInfoBinding.
        sIncludes.setIncludes(0, 
            new String[] {"sub_section_header_with_info"},
            new int[] {19},
            new int[] {com.dunkinbrands.otgo.R.layout.sub_section_header_with_info});
        sViewsWithIds =
            new SparseIntArray();
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.tippingRadioGroup, 20);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.radio1, 21);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.textLayout, 22);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.noTipText, 23);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.tippingShimmerGroup, 24);
    }

    /**
     * Public entry point: mapBindings walks the inflated view once and returns the array that the
     * private constructor unpacks by index.
     */
    public TippingBindingImpl(
            @Nullable
            DataBindingComponent component,
            @NonNull
            View view) {
        // 25 is the total view count, matching the size given to sIncludes.
        this(component, view, ViewDataBinding.mapBindings(component, view, 25, sIncludes, sViewsWithIds));
    }
    private TippingBindingImpl(
            DataBindingComponent component,
            View view,
            Object[] objects) {
        // Passes 17 as the number of local observable fields, matching localFieldId 0 to 16 in
        // onFieldChange, followed by views cast from fixed array slots. The slot numbers must
        // agree with the layout and with sIncludes and sViewsWithIds, or the casts fail at
        // runtime.
        super(component, view, 17
            ,(AppCompatTextView) objects[8]
            ,(AppCompatTextView) objects[11]
            ,(AppCompatTextView) objects[14]
            ,(AppCompatTextView) objects[18]
            ,(LinearLayoutCompat) objects[16]
            ,(AppCompatTextView) objects[17]
            ,(AppCompatTextView) objects[15]
            ,(AppCompatTextView) objects[23]
            ,(androidx.appcompat.widget.AppCompatRadioButton) objects[21]
            ,(androidx.appcompat.widget.AppCompatRadioButton) objects[2]
            ,(androidx.appcompat.widget.AppCompatRadioButton) objects[3]
            ,(androidx.appcompat.widget.AppCompatRadioButton) objects[4]
            ,(androidx.appcompat.widget.AppCompatRadioButton) objects[5]
            ,(LinearLayoutCompat) objects[22]
            ,(SubSectionHeaderWithInfoBinding) objects[19]
            ,(RadioGroup) objects[20]
            ,(InputTipSetting) objects[24]
            ,(AppCompatTextView) objects[7]
            ,(AppCompatTextView) objects[10]
            ,(AppCompatTextView) objects[13]
            );
        // Each bound view has its tag cleared after mapping, since the tag was only needed to
        // locate the view in the layout.
        this.tipOptionOneValue.setTag(null);
        this.tipValue.setTag(null);
        this.tipOptionThreeValue.setTag(null);
        this.customTipValue.setTag(null);
        this.customTipLayout.setTag(null);
        this.customTipText.setTag(null);
        this.customTipLabel.setTag(null);
        // The root and the four layouts below are cast from slots 0, 1, 12, 6 and 9 and kept as
        // private fields, because only this class changes their visibility.
        this.mRootLayout = (LinearLayoutCompat) objects[0];
        this.mRootLayout.setTag(null);
        this.mTipSelectionLayout = (RelativeLayout) objects[1];
        this.mTipSelectionLayout.setTag(null);
        this.mTipOptionThreeLayout = (LinearLayoutCompat) objects[12];
        this.mTipOptionThreeLayout.setTag(null);
        this.mTipOptionOneLayout = (LinearLayoutCompat) objects[6];
        this.mTipOptionOneLayout.setTag(null);
        this.mTipOptionTwoLayout = (LinearLayoutCompat) objects[9];
        this.mTipOptionTwoLayout.setTag(null);
        this.tipOptionOneRadio.setTag(null);
        this.tipOptionTwoRadio.setTag(null);
        this.tipOptionThreeRadio.setTag(null);
        this.customTipRadio.setTag(null);
        // Registers the included header as a child binding so the base class tracks it alongside
        // this one.
        setContainedBinding(this.sectionHeader);
        this.tipOptionOneLabel.setTag(null);
        this.tipOptionTwoLabel.setTag(null);
        this.tipOptionThreeLabel.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(view);
        // The listener must exist before invalidateAll, because the first executeBindings pass
        // (full-invalidation bit 0x80000) attaches it to customTipLayout.
        this.mEditClickListener = new IndexedClickListener(this, 1);
        // Schedules the initial bind with every section enabled.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x80000 rather than ORing into them. Every mask tested in
     * executeBindings includes that bit, so all sections rerun. The header is invalidated too, and
     * then a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 524288L;
        }
        // The header is invalidated separately because its dirty bits live in its own binding, not
        // in this word.
        this.sectionHeader.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or when the included header still
     * has pending bindings. The flag check runs under the lock and the header check runs outside
     * it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.sectionHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id: 11 sets the handler and 24 the view model, matching the ids
     * passed to notifyPropertyChanged in those setters. Any other id returns false and leaves the
     * binding unchanged. A value of the wrong type for 11 or 24 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setHandler((TippingHandler) variable);
        }
        else
        if (24 == variableId) {
            setViewModel((TippingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the handler, sets bit 0x20000 and requests a rebind. In executeBindings that bit
     * selects only the header's setHandler call (mask 0xa0000) and is left out of the view-model
     * block mask 0xdffef, so no LiveData is re-read. The click path reads this field directly, so
     * a new handler takes effect for clicks at once.
     */
    @Override
    public void setHandler(@Nullable TippingHandler handler) {
        this.handler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Notifies observers of this binding under id 11, the same id setVariable uses for the
        // handler.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Stores the view model and sets bit 0x40000, which is part of every LiveData mask (0xc0001,
     * 0xc0002 and so on). The next pass therefore re-reads all sixteen LiveData, re-registers
     * observers on the new instances and refreshes every dependent view. Null is accepted: each
     * getter is skipped and each slot registration is updated with null.
     */
    @Override
    public void setViewModel(@Nullable TippingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        // Id 24 matches the view-model branch in setVariable.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the header so its LiveData are observed against the same lifecycle as
     * this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.sectionHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object reports a change. localFieldId is the slot given to
     * updateLiveDataRegistration in executeBindings, and each case sets bit 1 << localFieldId; for
     * example, slot 6 sets 0x40. Slot 4 is the included header rather than a LiveData. An unknown
     * slot returns false, meaning no rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCustomTipHint(((MutableLiveData<CharSequence>) object), fieldId);
            case 1 :
                return onChangeViewModelTipValuesVisible(((MutableLiveData<Boolean>) object), fieldId);
            case 2 :
                return onChangeViewModelCustomTipText(((MutableLiveData<CharSequence>) object), fieldId);
            case 3 :
                return onChangeViewModelTipOptionTwoLabel(((MutableLiveData<CharSequence>) object), fieldId);
            case 4 :
                return onChangeSectionHeader(((SubSectionHeaderWithInfoBinding) object), fieldId);
            case 5 :
                return onChangeViewModelTipSelectionVisible(((MutableLiveData<Boolean>) object), fieldId);
            case 6 :
                return onChangeViewModelTipOptionOneValue(((MutableLiveData<CharSequence>) object), fieldId);
            case 7 :
                return onChangeViewModelTipOptionTwoValue(((MutableLiveData<CharSequence>) object), fieldId);
            case 8 :
                return onChangeViewModelCustomTipValue(((MutableLiveData<CharSequence>) object), fieldId);
            case 9 :
                return onChangeViewModelTipOptionOneLabel(((MutableLiveData<CharSequence>) object), fieldId);
            case 10 :
                return onChangeViewModelCustomTipVisible(((MutableLiveData<Boolean>) object), fieldId);
            case 11 :
                return onChangeViewModelTipOptionThreeVisible(((MutableLiveData<Boolean>) object), fieldId);
            case 12 :
                return onChangeViewModelTipOptionThreeLabel(((MutableLiveData<CharSequence>) object), fieldId);
            case 13 :
                return onChangeViewModelTipOptionThreeValue(((MutableLiveData<CharSequence>) object), fieldId);
            case 14 :
                return onChangeViewModelCustomTipValueVisible(((MutableLiveData<Boolean>) object), fieldId);
            case 15 :
                return onChangeViewModelTipOptionOneVisible(((MutableLiveData<Boolean>) object), fieldId);
            case 16 :
                return onChangeViewModelTipOptionTwoVisible(((MutableLiveData<Boolean>) object), fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change that LiveData reports, marks the slot dirty; any
     * other field id returns false. The handlers below follow the same shape and differ only in
     * the bit they set.
     */
    private boolean onChangeViewModelCustomTipHint(MutableLiveData<CharSequence> viewModelCustomTipHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTipValuesVisible(MutableLiveData<Boolean> viewModelTipValuesVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomTipText(MutableLiveData<CharSequence> viewModelCustomTipText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTipOptionTwoLabel(MutableLiveData<CharSequence> viewModelTipOptionTwoLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10 when the header reports a whole-object change; the header's own views are
     * refreshed by executeBindingsOn at the end of executeBindings.
     */
    private boolean onChangeSectionHeader(SubSectionHeaderWithInfoBinding sectionHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTipSelectionVisible(MutableLiveData<Boolean> viewModelTipSelectionVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTipOptionOneValue(MutableLiveData<CharSequence> viewModelTipOptionOneValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTipOptionTwoValue(MutableLiveData<CharSequence> viewModelTipOptionTwoValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomTipValue(MutableLiveData<CharSequence> viewModelCustomTipValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTipOptionOneLabel(MutableLiveData<CharSequence> viewModelTipOptionOneLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomTipVisible(MutableLiveData<Boolean> viewModelCustomTipVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTipOptionThreeVisible(MutableLiveData<Boolean> viewModelTipOptionThreeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTipOptionThreeLabel(MutableLiveData<CharSequence> viewModelTipOptionThreeLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTipOptionThreeValue(MutableLiveData<CharSequence> viewModelTipOptionThreeValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomTipValueVisible(MutableLiveData<Boolean> viewModelCustomTipValueVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTipOptionOneVisible(MutableLiveData<Boolean> viewModelTipOptionOneVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTipOptionTwoVisible(MutableLiveData<Boolean> viewModelTipOptionTwoVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the dirty bits and zeroes the field under the lock, so a change that
     * arrives mid-pass sets fresh bits and causes another pass instead of being lost. Values are
     * gathered in one block and pushed to views in a second. Each view update is gated by a mask
     * made of its source bit plus 0x40000 (new view model) and 0x80000 (full invalidation).
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence customTipHint = null;
        int tipValuesVisibility = 0;
        java.lang.CharSequence customTipTextValue = null;
        java.lang.CharSequence tipOptionTwoLabelValue = null;
        int tipSelectionVisibility = 0;
        java.lang.CharSequence tipOptionOneValueText = null;
        java.lang.CharSequence tipOptionTwoValueText = null;
        java.lang.CharSequence customTipValueText = null;
        java.lang.CharSequence tipOptionOneLabelValue = null;
        int customTipVisibility = 0;
        int tipOptionThreeVisibility = 0;
        java.lang.CharSequence tipOptionThreeLabelValue = null;
        java.lang.CharSequence tipOptionThreeValueText = null;
        int customTipValueVisibility = 0;
        int tipOptionOneVisibility = 0;
        int tipOptionTwoVisibility = 0;
        // Handler and view model are read into locals once, so the whole pass uses one consistent
        // pair even if a setter runs on another thread.
        TippingHandler handler = this.handler;
        TippingViewModel viewModel = this.viewModel;

        // 0xdffef covers the sixteen LiveData bits plus 0x40000 and 0x80000, but leaves out 0x10
        // (header) and 0x20000 (handler). A pass triggered only by setHandler, for instance, skips
        // all LiveData reads.
        if ((dirtyFlags & 0xdffefL) != 0) {


            // Mask 0xc0001 = 0x80000 | 0x40000 | 0x1. The custom-tip hint is re-read when
            // everything was invalidated, when the view model was replaced, or when that LiveData
            // itself changed. If viewModel is null, the hint stays null.
            if ((dirtyFlags & 0xc0001L) != 0) {

                    // read viewModel.customTipHint
                    LiveData<CharSequence> viewModelCustomTipHint = null;
                    if (viewModel != null) {
                        viewModelCustomTipHint = viewModel.getCustomTipHint();
                    }
                    // Points slot 0 at the current LiveData so its future changes reach
                    // onFieldChange; passing null drops the earlier observation, so a replaced
                    // view model no longer triggers rebinds here.
                    updateLiveDataRegistration(0, viewModelCustomTipHint);


                    // getValue returns the current value immediately; a LiveData that was never
                    // set yields null, which TextViewBindingAdapter.setText receives as is.
                    if (viewModelCustomTipHint != null) {
                        // read viewModel.customTipHint.getValue()
                        customTipHint = viewModelCustomTipHint.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0002L) != 0) {

                    // read viewModel.tipValuesVisible
                    LiveData<Boolean> viewModelTipValuesVisible = null;
                    if (viewModel != null) {
                        viewModelTipValuesVisible = viewModel.getTipValuesVisible();
                    }
                    updateLiveDataRegistration(1, viewModelTipValuesVisible);

                    java.lang.Boolean tipValuesVisibleValue = null;
                    if (viewModelTipValuesVisible != null) {
                        // read viewModel.tipValuesVisible.getValue()
                        tipValuesVisibleValue = viewModelTipValuesVisible.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so a missing view model, a
                    // missing LiveData or an unset value all hide the tip values (View.GONE).
                    boolean tipValuesVisible = ViewDataBinding.safeUnbox(tipValuesVisibleValue);
                // Records which branch of the visibility choice was taken in extra high bits of
                // the local copy only; mDirtyFlags is not touched here.
                if((dirtyFlags & 0xc0002L) != 0) {
                    if(tipValuesVisible) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }

                    // read viewModel.tipValuesVisible.getValue() ? View.VISIBLE : View.GONE
                    tipValuesVisibility = tipValuesVisible ? View.VISIBLE : View.GONE;
            }
            // The custom-tip text, hint and value are three separate LiveData in slots 2, 0 and 8,
            // and each is refreshed independently.
            if ((dirtyFlags & 0xc0004L) != 0) {

                    // read viewModel.customTipText
                    LiveData<CharSequence> viewModelCustomTipText = null;
                    if (viewModel != null) {
                        viewModelCustomTipText = viewModel.getCustomTipText();
                    }
                    updateLiveDataRegistration(2, viewModelCustomTipText);


                    if (viewModelCustomTipText != null) {
                        // read viewModel.customTipText.getValue()
                        customTipTextValue = viewModelCustomTipText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0008L) != 0) {

                    // read viewModel.tipOptionTwoLabel
                    LiveData<CharSequence> viewModelTipOptionTwoLabel = null;
                    if (viewModel != null) {
                        viewModelTipOptionTwoLabel = viewModel.getTipOptionTwoLabel();
                    }
                    updateLiveDataRegistration(3, viewModelTipOptionTwoLabel);


                    if (viewModelTipOptionTwoLabel != null) {
                        // read viewModel.tipOptionTwoLabel.getValue()
                        tipOptionTwoLabelValue = viewModelTipOptionTwoLabel.getValue();
                    }
            }
            // Same pattern for the tip-selection area; its result drives mTipSelectionLayout only.
            if ((dirtyFlags & 0xc0020L) != 0) {

                    // read viewModel.tipSelectionVisible
                    LiveData<Boolean> viewModelTipSelectionVisible = null;
                    if (viewModel != null) {
                        viewModelTipSelectionVisible = viewModel.getTipSelectionVisible();
                    }
                    updateLiveDataRegistration(5, viewModelTipSelectionVisible);

                    java.lang.Boolean tipSelectionVisibleValue = null;
                    if (viewModelTipSelectionVisible != null) {
                        // read viewModel.tipSelectionVisible.getValue()
                        tipSelectionVisibleValue = viewModelTipSelectionVisible.getValue();
                    }


                    boolean tipSelectionVisible = ViewDataBinding.safeUnbox(tipSelectionVisibleValue);
                if((dirtyFlags & 0xc0020L) != 0) {
                    if(tipSelectionVisible) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                    // read viewModel.tipSelectionVisible.getValue() ? View.VISIBLE : View.GONE
                    tipSelectionVisibility = tipSelectionVisible ? View.VISIBLE : View.GONE;
            }
            // Value texts for options one, two and three use slots 6, 7 and 13 and are shown in
            // tipOptionOneValue, tipValue and tipOptionThreeValue.
            if ((dirtyFlags & 0xc0040L) != 0) {

                    // read viewModel.tipOptionOneValue
                    LiveData<CharSequence> viewModelTipOptionOneValue = null;
                    if (viewModel != null) {
                        viewModelTipOptionOneValue = viewModel.getTipOptionOneValue();
                    }
                    updateLiveDataRegistration(6, viewModelTipOptionOneValue);


                    if (viewModelTipOptionOneValue != null) {
                        // read viewModel.tipOptionOneValue.getValue()
                        tipOptionOneValueText = viewModelTipOptionOneValue.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0080L) != 0) {

                    // read viewModel.tipOptionTwoValue
                    LiveData<CharSequence> viewModelTipOptionTwoValue = null;
                    if (viewModel != null) {
                        viewModelTipOptionTwoValue = viewModel.getTipOptionTwoValue();
                    }
                    updateLiveDataRegistration(7, viewModelTipOptionTwoValue);


                    if (viewModelTipOptionTwoValue != null) {
                        // read viewModel.tipOptionTwoValue.getValue()
                        tipOptionTwoValueText = viewModelTipOptionTwoValue.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0100L) != 0) {

                    // read viewModel.customTipValue
                    LiveData<CharSequence> viewModelCustomTipValue = null;
                    if (viewModel != null) {
                        viewModelCustomTipValue = viewModel.getCustomTipValue();
                    }
                    updateLiveDataRegistration(8, viewModelCustomTipValue);


                    if (viewModelCustomTipValue != null) {
                        // read viewModel.customTipValue.getValue()
                        customTipValueText = viewModelCustomTipValue.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0200L) != 0) {

                    // read viewModel.tipOptionOneLabel
                    LiveData<CharSequence> viewModelTipOptionOneLabel = null;
                    if (viewModel != null) {
                        viewModelTipOptionOneLabel = viewModel.getTipOptionOneLabel();
                    }
                    updateLiveDataRegistration(9, viewModelTipOptionOneLabel);


                    if (viewModelTipOptionOneLabel != null) {
                        // read viewModel.tipOptionOneLabel.getValue()
                        tipOptionOneLabelValue = viewModelTipOptionOneLabel.getValue();
                    }
            }
            // customTipVisible drives customTipLabel and customTipRadio together, so those two
            // always share a visibility.
            if ((dirtyFlags & 0xc0400L) != 0) {

                    // read viewModel.customTipVisible
                    LiveData<Boolean> viewModelCustomTipVisible = null;
                    if (viewModel != null) {
                        viewModelCustomTipVisible = viewModel.getCustomTipVisible();
                    }
                    updateLiveDataRegistration(10, viewModelCustomTipVisible);

                    java.lang.Boolean customTipVisibleValue = null;
                    if (viewModelCustomTipVisible != null) {
                        // read viewModel.customTipVisible.getValue()
                        customTipVisibleValue = viewModelCustomTipVisible.getValue();
                    }


                    boolean customTipVisible = ViewDataBinding.safeUnbox(customTipVisibleValue);
                if((dirtyFlags & 0xc0400L) != 0) {
                    if(customTipVisible) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }

                    // read viewModel.customTipVisible.getValue() ? View.VISIBLE : View.GONE
                    customTipVisibility = customTipVisible ? View.VISIBLE : View.GONE;
            }
            // Bit 0x800 (slot 11) controls option three's layout and radio together.
            if ((dirtyFlags & 0xc0800L) != 0) {

                    // read viewModel.tipOptionThreeVisible
                    LiveData<Boolean> viewModelTipOptionThreeVisible = null;
                    if (viewModel != null) {
                        viewModelTipOptionThreeVisible = viewModel.getTipOptionThreeVisible();
                    }
                    updateLiveDataRegistration(11, viewModelTipOptionThreeVisible);

                    java.lang.Boolean tipOptionThreeVisibleValue = null;
                    if (viewModelTipOptionThreeVisible != null) {
                        // read viewModel.tipOptionThreeVisible.getValue()
                        tipOptionThreeVisibleValue = viewModelTipOptionThreeVisible.getValue();
                    }


                    boolean tipOptionThreeVisible = ViewDataBinding.safeUnbox(tipOptionThreeVisibleValue);
                if((dirtyFlags & 0xc0800L) != 0) {
                    if(tipOptionThreeVisible) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }

                    // read viewModel.tipOptionThreeVisible.getValue() ? View.VISIBLE : View.GONE
                    tipOptionThreeVisibility = tipOptionThreeVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc1000L) != 0) {

                    // read viewModel.tipOptionThreeLabel
                    LiveData<CharSequence> viewModelTipOptionThreeLabel = null;
                    if (viewModel != null) {
                        viewModelTipOptionThreeLabel = viewModel.getTipOptionThreeLabel();
                    }
                    updateLiveDataRegistration(12, viewModelTipOptionThreeLabel);


                    if (viewModelTipOptionThreeLabel != null) {
                        // read viewModel.tipOptionThreeLabel.getValue()
                        tipOptionThreeLabelValue = viewModelTipOptionThreeLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2000L) != 0) {

                    // read viewModel.tipOptionThreeValue
                    LiveData<CharSequence> viewModelTipOptionThreeValue = null;
                    if (viewModel != null) {
                        viewModelTipOptionThreeValue = viewModel.getTipOptionThreeValue();
                    }
                    updateLiveDataRegistration(13, viewModelTipOptionThreeValue);


                    if (viewModelTipOptionThreeValue != null) {
                        // read viewModel.tipOptionThreeValue.getValue()
                        tipOptionThreeValueText = viewModelTipOptionThreeValue.getValue();
                    }
            }
            // Controls only the customTipValue text view; the custom-tip label and radio follow
            // slot 10 instead.
            if ((dirtyFlags & 0xc4000L) != 0) {

                    // read viewModel.customTipValueVisible
                    LiveData<Boolean> viewModelCustomTipValueVisible = null;
                    if (viewModel != null) {
                        viewModelCustomTipValueVisible = viewModel.getCustomTipValueVisible();
                    }
                    updateLiveDataRegistration(14, viewModelCustomTipValueVisible);

                    java.lang.Boolean customTipValueVisibleValue = null;
                    if (viewModelCustomTipValueVisible != null) {
                        // read viewModel.customTipValueVisible.getValue()
                        customTipValueVisibleValue = viewModelCustomTipValueVisible.getValue();
                    }


                    boolean customTipValueVisible = ViewDataBinding.safeUnbox(customTipValueVisibleValue);
                if((dirtyFlags & 0xc4000L) != 0) {
                    if(customTipValueVisible) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }

                    // read viewModel.customTipValueVisible.getValue() ? View.VISIBLE : View.GONE
                    customTipValueVisibility = customTipValueVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc8000L) != 0) {

                    // read viewModel.tipOptionOneVisible
                    LiveData<Boolean> viewModelTipOptionOneVisible = null;
                    if (viewModel != null) {
                        viewModelTipOptionOneVisible = viewModel.getTipOptionOneVisible();
                    }
                    updateLiveDataRegistration(15, viewModelTipOptionOneVisible);

                    java.lang.Boolean tipOptionOneVisibleValue = null;
                    if (viewModelTipOptionOneVisible != null) {
                        // read viewModel.tipOptionOneVisible.getValue()
                        tipOptionOneVisibleValue = viewModelTipOptionOneVisible.getValue();
                    }


                    boolean tipOptionOneVisible = ViewDataBinding.safeUnbox(tipOptionOneVisibleValue);
                if((dirtyFlags & 0xc8000L) != 0) {
                    if(tipOptionOneVisible) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }

                    // read viewModel.tipOptionOneVisible.getValue() ? View.VISIBLE : View.GONE
                    tipOptionOneVisibility = tipOptionOneVisible ? View.VISIBLE : View.GONE;
            }
            // Option two's mask is 0xd0000 because its bit, 0x10000, is combined with 0xc0000:
            // 0xc0000 | 0x10000 = 0xd0000.
            if ((dirtyFlags & 0xd0000L) != 0) {

                    // read viewModel.tipOptionTwoVisible
                    LiveData<Boolean> viewModelTipOptionTwoVisible = null;
                    if (viewModel != null) {
                        viewModelTipOptionTwoVisible = viewModel.getTipOptionTwoVisible();
                    }
                    updateLiveDataRegistration(16, viewModelTipOptionTwoVisible);

                    java.lang.Boolean tipOptionTwoVisibleValue = null;
                    if (viewModelTipOptionTwoVisible != null) {
                        // read viewModel.tipOptionTwoVisible.getValue()
                        tipOptionTwoVisibleValue = viewModelTipOptionTwoVisible.getValue();
                    }


                    boolean tipOptionTwoVisible = ViewDataBinding.safeUnbox(tipOptionTwoVisibleValue);
                if((dirtyFlags & 0xd0000L) != 0) {
                    if(tipOptionTwoVisible) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                    // read viewModel.tipOptionTwoVisible.getValue() ? View.VISIBLE : View.GONE
                    tipOptionTwoVisibility = tipOptionTwoVisible ? View.VISIBLE : View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0040L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tipOptionOneValue, tipOptionOneValueText);
        }
        // One flag, tipValuesVisible, sets the visibility of all three option value views; option
        // two's value view is the field named tipValue.
        if ((dirtyFlags & 0xc0002L) != 0) {
            // api target 1

            this.tipOptionOneValue.setVisibility(tipValuesVisibility);
            this.tipValue.setVisibility(tipValuesVisibility);
            this.tipOptionThreeValue.setVisibility(tipValuesVisibility);
        }
        // Option two's value text lands in tipValue, not in a field named for option two.
        if ((dirtyFlags & 0xc0080L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tipValue, tipOptionTwoValueText);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tipOptionThreeValue, tipOptionThreeValueText);
        }
        // Text and visibility of customTipValue are independent: slot 8 changes the text and slot
        // 14 the visibility.
        if ((dirtyFlags & 0xc0100L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.customTipValue, customTipValueText);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {
            // api target 1

            this.customTipValue.setVisibility(customTipValueVisibility);
        }
        // The content description is set only on SDK 4 and above; a null hint is passed through
        // unchanged.
        if ((dirtyFlags & 0xc0001L) != 0) {
            // api target 4

                if (getBuildSdkInt() >= 4) {
                    this.customTipLayout.setContentDescription(customTipHint);
                }
        }
        // Bit 0x80000 alone: the click listener is attached only on a full invalidation, such as
        // the one the constructor triggers, and not on view-model or LiveData changes.
        if ((dirtyFlags & 0x80000L) != 0) {
            // api target 1

            this.customTipLayout.setOnClickListener(this.mEditClickListener);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.customTipText, customTipTextValue);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {
            // api target 1

            this.customTipLabel.setVisibility(customTipVisibility);
            this.customTipRadio.setVisibility(customTipVisibility);
        }
        // Visibility of the RelativeLayout from slot 1 follows slot 5 only.
        if ((dirtyFlags & 0xc0020L) != 0) {
            // api target 1

            this.mTipSelectionLayout.setVisibility(tipSelectionVisibility);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {
            // api target 1

            this.mTipOptionThreeLayout.setVisibility(tipOptionThreeVisibility);
            this.tipOptionThreeRadio.setVisibility(tipOptionThreeVisibility);
        }
        // Each option's layout and radio button change together from one visibility value, so a
        // hidden option cannot leave its radio visible.
        if ((dirtyFlags & 0xc8000L) != 0) {
            // api target 1

            this.mTipOptionOneLayout.setVisibility(tipOptionOneVisibility);
            this.tipOptionOneRadio.setVisibility(tipOptionOneVisibility);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {
            // api target 1

            this.mTipOptionTwoLayout.setVisibility(tipOptionTwoVisibility);
            this.tipOptionTwoRadio.setVisibility(tipOptionTwoVisibility);
        }
        // 0xa0000 = 0x80000 | 0x20000, so the header gets the handler after a full invalidation or
        // a setHandler call, and a null handler is passed on as null.
        if ((dirtyFlags & 0xa0000L) != 0) {
            // api target 1

            this.sectionHeader.setHandler(handler);
        }
        // Labels for options one, two and three are written from slots 9, 3 and 12 respectively.
        if ((dirtyFlags & 0xc0200L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tipOptionOneLabel, tipOptionOneLabelValue);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tipOptionTwoLabel, tipOptionTwoLabelValue);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tipOptionThreeLabel, tipOptionThreeLabelValue);
        }
        // The header is bound last, so its pass sees the handler that was set just above.
        executeBindingsOn(this.sectionHeader);
    }
    // Listener Stub Implementations
    // callback impl
    @Override
    public final void onIndexedClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        TippingHandler action = this.handler;
        // action != null
        boolean actionNotNull = false;

        // sourceId is not consulted, since the only listener passes 1. The handler is copied to a
        // local first, so a concurrent setHandler(null) cannot null it between the check and the
        // call.
        actionNotNull = (action) != (null);
        // With no handler set, the tap is silently ignored.
        if (actionNotNull) {


            action.onEditClick();
        }
    }

}
