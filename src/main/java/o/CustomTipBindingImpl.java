/*
 * Binds the views of a tip-choice screen to a CustomTipViewModel and a
 * CustomTipFragment.TipClickHandler. Four radio buttons get text, checked state and visibility.
 * Two labels and a message area get text or visibility, the view held in customAmountInput is
 * shown or hidden, and the continue button is enabled or disabled. Setters and LiveData change
 * callbacks only set bits in one shared dirty mask under the object's lock and ask for a rebind.
 * executeBindings later takes and clears that mask, re-reads only the values whose bits are set,
 * points its observers at the current LiveData objects and writes the results into the views.
 * Radio clicks reach onRadioBtnClick through TipClickAdapter, and continue-button clicks reach
 * onCTAClick through onIndexedClick; the mask uses 0x1 to 0x80000 for the twenty LiveData slots,
 * 0x100000 for the handler, 0x200000 for the view model and 0x400000 for a full refresh.
 */
package o;

import common.CustomTipViewModel;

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
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixverix.android.dunkindonuts.fragments.CustomTipFragment;
import com.ixverix.android.dunkindonuts.views.CustomAmountEditText;

/**
 * Keeps the view references beyond those held by CustomTipBinding and also serves as the
 * IndexedClickListener.Listener for the continue button, so one object both renders state and
 * routes that click.
 */
public class CustomTipBindingImpl extends CustomTipBinding implements IndexedClickListener.Listener {

    /**
     * Null because the layout has no included layouts, so mapBindings builds no nested bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that carry an id but are located by id rather than by binding tag, each with the
     * slot it takes in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 11, 12 and 13 sit after slots 0 to 10, which the constructor also reads, which is
        // why the bindings array is sized 14.
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.common_tip_amounts_header, 11);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.tip, 12);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.tip_msg, 13);
    }
    // views
    private final LinearLayoutCompat rootLayout;
    /**
     * The four radio buttons come from slots 2 to 5. Each is bound to its own text, checked and
     * visible LiveData, and all four share one click listener.
     */
    private final androidx.appcompat.widget.AppCompatRadioButton radioFirst;
    private final androidx.appcompat.widget.AppCompatRadioButton radioSecond;
    private final androidx.appcompat.widget.AppCompatRadioButton radioThird;
    private final androidx.appcompat.widget.AppCompatRadioButton radioFourth;
    /**
     * labelA has only its visibility bound, while labelB has both its text and its visibility
     * bound.
     */
    private final AppCompatTextView labelA;
    private final AppCompatTextView labelB;
    // variables
    private TipClickAdapter tipClickAdapter;
    // listeners
    private final View.OnClickListener ctaClickListener;

    /**
     * mapBindings walks the view tree under root into a 14-slot array, which the private
     * constructor unpacks. If the views do not have the expected types, the casts there throw
     * ClassCastException.
     */
    public CustomTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the views the base class keeps to super and stores the rest in this class's final
     * fields.
     */
    private CustomTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 20 tells the base class how many LiveData observer slots to reserve, matching the
        // localFieldId values 0 to 19 used by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 20
            , (AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (RadioGroup) bindings[1]
            , (CustomAmountEditText) bindings[12]
            , (RelativeLayout) bindings[13]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            );
        // Clearing the tags that mapBindings used to find each view leaves View.setTag free for
        // other code.
        this.continueButton.setTag(null);
        this.customAmountInput.setTag(null);
        // The root view is slot 0 of the array.
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.radioFirst = (androidx.appcompat.widget.AppCompatRadioButton) bindings[2];
        this.radioFirst.setTag(null);
        this.radioSecond = (androidx.appcompat.widget.AppCompatRadioButton) bindings[3];
        this.radioSecond.setTag(null);
        this.radioThird = (androidx.appcompat.widget.AppCompatRadioButton) bindings[4];
        this.radioThird.setTag(null);
        this.radioFourth = (androidx.appcompat.widget.AppCompatRadioButton) bindings[5];
        this.radioFourth.setTag(null);
        this.labelA = (AppCompatTextView) bindings[8];
        this.labelA.setTag(null);
        this.labelB = (AppCompatTextView) bindings[9];
        this.labelB.setTag(null);
        this.tipMessageLayout.setTag(null);
        this.tipMessageText.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        this.ctaClickListener = new IndexedClickListener(this, 1);
        // Placed last so the first scheduled executeBindings runs only after every view field and
        // the listener are assigned, since that full pass touches all of them.
        invalidateAll();
    }

    /**
     * Requests a complete re-read and rewrite of every bound value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any partial bits and also replaces the
                // all-ones starting value of mDirtyFlags. Nothing is lost because 0x400000 is part
                // of every mask tested in executeBindings: for example, 0x500000 & 0x400000 is
                // non-zero, so even the radio-listener step runs.
                mDirtyFlags = 0x400000L;
        }
        // Asks the base class to schedule executeBindings instead of binding now, so several
        // changes in a row are applied in one later pass.
        requestRebind();
    }

    /**
     * Reports whether any change is still waiting for executeBindings. With no included bindings,
     * the dirty mask is the whole answer.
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

    /**
     * Generic setter keyed by the variable ids 11 and 24, the same ids the typed setters pass to
     * notifyPropertyChanged. A matching id paired with an object of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setTipClickHandler((CustomTipFragment.TipClickHandler) variable);
        }
        else if (24 == variableId) {
            setTipViewModel((CustomTipViewModel) variable);
        }
        else {
            // An unknown id returns false, telling the caller this layout has no such variable;
            // nothing is stored or marked dirty.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted: executeBindings then builds no adapter and sets the radios' click
     * listeners to null, and onIndexedClick drops continue clicks.
     */
    @Override
    public void setTipClickHandler(@Nullable CustomTipFragment.TipClickHandler TipClickHandler) {
        // Stored before the bit is set, so the pass that sees bit 0x100000 reads this handler.
        this.mTipClickHandler = TipClickHandler;
        synchronized(this) {
            // Bit 0x100000 drives only the radio-listener step. It is left out of 0x6fffff, so a
            // handler change alone re-reads no view model value.
            mDirtyFlags |= 0x100000L;
        }
        // Tells observers of this binding that variable 11 changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Null is accepted: every read then yields null, so all checked states and the continue button
     * become false, texts are set from null, and every bound visibility becomes View.GONE.
     */
    @Override
    public void setTipViewModel(@Nullable CustomTipViewModel TipViewModel) {
        this.mTipViewModel = TipViewModel;
        synchronized(this) {
            // Bit 0x200000 is in all twenty per-field masks, so a new view model causes every
            // field to be re-read and every observer to be moved to the new model's LiveData.
            mDirtyFlags |= 0x200000L;
        }
        // Tells observers of this binding that variable 24 changed.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits. localFieldId is the slot given to
     * updateLiveDataRegistration, and each case forwards to a method that sets bit 1 <<
     * localFieldId; for example, slot 12 (continueEnabled) sets 0x1000. A true result lets the
     * base class schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSecondRadioTextChanged((MutableLiveData<CharSequence>) object, fieldId);
            case 1 :
                return onSecondRadioCheckedChanged((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onThirdRadioTextChanged((MutableLiveData<CharSequence>) object, fieldId);
            case 3 :
                return onFirstRadioTextChanged((MutableLiveData<CharSequence>) object, fieldId);
            case 4 :
                return onTipMessageTextChanged((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onThirdRadioCheckedChanged((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onFourthRadioTextChanged((MutableLiveData<CharSequence>) object, fieldId);
            case 7 :
                return onFourthRadioCheckedChanged((MutableLiveData<Boolean>) object, fieldId);
            case 8 :
                return onLabelBVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
            case 9 :
                return onCustomAmountVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
            case 10 :
                return onLabelBTextChanged((MutableLiveData<String>) object, fieldId);
            case 11 :
                return onFirstRadioCheckedChanged((MutableLiveData<Boolean>) object, fieldId);
            case 12 :
                return onContinueEnabledChanged((MutableLiveData<Boolean>) object, fieldId);
            case 13 :
                return onTipMessageVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
            case 14 :
                return onLabelAVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
            case 15 :
                return onFourthRadioVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
            case 16 :
                return onFirstRadioVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
            case 17 :
                return onSecondRadioVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
            case 18 :
                return onThirdRadioVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
            case 19 :
                return onTipMessageLayoutVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        // A slot outside 0 to 19 marks nothing and asks for no rebind.
        return false;
    }
    /**
     * Slot 0 sets bit 0x1, which executeBindings tests with 0x600001 to re-read and reapply the
     * second radio's text. Only fieldId 0 counts as a change; any other value returns false and
     * sets nothing.
     */
    private boolean onSecondRadioTextChanged(MutableLiveData<CharSequence> TipViewModelSecondRadioText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The lock is the same one executeBindings holds while it takes and clears the
                    // mask, so a bit set during a pass is kept for the next pass instead of being
                    // wiped.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: re-reads secondRadioChecked and reapplies it through the checked adapter.
     */
    private boolean onSecondRadioCheckedChanged(MutableLiveData<Boolean> TipViewModelSecondRadioChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4 (1 << 2): the third radio's text.
     */
    private boolean onThirdRadioTextChanged(MutableLiveData<CharSequence> TipViewModelThirdRadioText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: the first radio's text. Slot numbers follow the switch in onFieldChange,
     * not the radio numbering.
     */
    private boolean onFirstRadioTextChanged(MutableLiveData<CharSequence> TipViewModelFirstRadioText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: the message text written into tipMessageText.
     */
    private boolean onTipMessageTextChanged(MutableLiveData<String> TipViewModelTipMessageText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: the third radio's checked state.
     */
    private boolean onThirdRadioCheckedChanged(MutableLiveData<Boolean> TipViewModelThirdRadioChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: the fourth radio's text.
     */
    private boolean onFourthRadioTextChanged(MutableLiveData<CharSequence> TipViewModelFourthRadioText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: the fourth radio's checked state.
     */
    private boolean onFourthRadioCheckedChanged(MutableLiveData<Boolean> TipViewModelFourthRadioChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: labelB's visibility, tested with 0x600100.
     */
    private boolean onLabelBVisibleChanged(MutableLiveData<Boolean> TipViewModelLabelBVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: visibility of the view in customAmountInput.
     */
    private boolean onCustomAmountVisibleChanged(MutableLiveData<Boolean> TipViewModelCustomAmountVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: labelB's text. Text and visibility have separate bits, so a change to
     * one rewrites only that property of labelB.
     */
    private boolean onLabelBTextChanged(MutableLiveData<String> TipViewModelLabelBText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: the first radio's checked state.
     */
    private boolean onFirstRadioCheckedChanged(MutableLiveData<Boolean> TipViewModelFirstRadioChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000: the continue button's enabled state.
     */
    private boolean onContinueEnabledChanged(MutableLiveData<Boolean> TipViewModelContinueEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000: visibility of tipMessageText.
     */
    private boolean onTipMessageVisibleChanged(MutableLiveData<Boolean> TipViewModelTipMessageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000: labelA's visibility.
     */
    private boolean onLabelAVisibleChanged(MutableLiveData<Boolean> TipViewModelLabelAVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000: the fourth radio's visibility.
     */
    private boolean onFourthRadioVisibleChanged(MutableLiveData<Boolean> TipViewModelFourthRadioVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, bit 0x10000: the first radio's visibility.
     */
    private boolean onFirstRadioVisibleChanged(MutableLiveData<Boolean> TipViewModelFirstRadioVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, bit 0x20000: the second radio's visibility.
     */
    private boolean onSecondRadioVisibleChanged(MutableLiveData<Boolean> TipViewModelSecondRadioVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, bit 0x40000: the third radio's visibility.
     */
    private boolean onThirdRadioVisibleChanged(MutableLiveData<Boolean> TipViewModelThirdRadioVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, bit 0x80000, the highest LiveData bit and the top of the 0xfffff part of 0x6fffff:
     * visibility of tipMessageLayout.
     */
    private boolean onTipMessageLayoutVisibleChanged(MutableLiveData<Boolean> TipViewModelTipMessageLayoutVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: first it computes each value whose bit is set, then it writes each
     * value into its view under the same mask. A property whose mask does not match is left as the
     * view already shows it.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask in one locked step means a change arriving mid-pass sets a
        // fresh bit and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into locals so one pass works with a single handler and view model even if a
        // setter runs meanwhile.
        CustomTipFragment.TipClickHandler tipClickHandler = mTipClickHandler;
        CustomTipViewModel tipViewModel = mTipViewModel;
        // Stays null unless a non-null handler is present, in which case it holds the shared
        // adapter.
        View.OnClickListener TipClickHandlerOnRadioBtnClickViewTipClickAdapter = null;
        CharSequence tipViewModelSecondRadioTextValue = null;
        // These defaults reach a view only when the matching mask also caused them to be
        // recomputed, so a default false is never written by accident.
        boolean tipViewModelSecondRadioCheckedValue = false;
        CharSequence tipViewModelThirdRadioTextValue = null;
        CharSequence tipViewModelFirstRadioTextValue = null;
        String tipViewModelTipMessageTextValue = null;
        boolean tipViewModelThirdRadioCheckedValue = false;
        CharSequence tipViewModelFourthRadioTextValue = null;
        boolean tipViewModelFourthRadioCheckedValue = false;
        // 0 equals View.VISIBLE, but like the other defaults these are written only after being
        // recomputed to VISIBLE or GONE.
        int tipViewModelLabelBVisibleViewVISIBLEViewGONE = 0;
        int tipViewModelCustomAmountVisibleViewVISIBLEViewGONE = 0;
        String tipViewModelLabelBTextValue = null;
        boolean tipViewModelFirstRadioCheckedValue = false;
        boolean tipViewModelContinueEnabledValue = false;
        int tipViewModelTipMessageVisibleViewVISIBLEViewGONE = 0;
        int tipViewModelLabelAVisibleViewVISIBLEViewGONE = 0;
        int tipViewModelFourthRadioVisibleViewVISIBLEViewGONE = 0;
        int tipViewModelFirstRadioVisibleViewVISIBLEViewGONE = 0;
        int tipViewModelSecondRadioVisibleViewVISIBLEViewGONE = 0;
        int tipViewModelThirdRadioVisibleViewVISIBLEViewGONE = 0;
        int tipViewModelTipMessageLayoutVisibleViewVISIBLEViewGONE = 0;

        // Runs on a handler change or a full refresh. With a null handler the block is skipped,
        // and the radios are later given a null listener.
        if (((dirtyFlags & 0x500000L) != 0) && (tipClickHandler) != null) {
            // read TipClickHandler::onRadioBtnClick(view)
            if (tipClickAdapter == null) {
                // Created lazily and then reused, so later handler changes only swap the adapter's
                // target.
                tipClickAdapter = new TipClickAdapter();
            }
            // setValue returns the adapter itself here because the handler is known to be
            // non-null.
            TipClickHandlerOnRadioBtnClickViewTipClickAdapter = tipClickAdapter.setValue(tipClickHandler);
        }
        // Skips every view model read when only the handler bit is set, since 0x6fffff = 0x400000
        // + 0x200000 + 0xfffff leaves out 0x100000.
        if (((dirtyFlags & 0x6fffffL) != 0)) {

            // Each field block runs on a full refresh, a new view model or its own LiveData bit;
            // for example, 0x600001 matches when onSecondRadioTextChanged set 0x1.
            if (((dirtyFlags & 0x600001L) != 0)) {
                // read tipViewModel.secondRadioText
                LiveData<CharSequence> tipViewModelSecondRadioText = null;
                // A null view model leaves the LiveData null, which unregisters the slot below and
                // leaves the value null.
                if (tipViewModel != null) {
                    tipViewModelSecondRadioText = tipViewModel.getSecondRadioText();
                }
                // Points this binding's slot-0 observer at the current LiveData, replacing any
                // earlier target. With null, the slot stops observing.
                updateLiveDataRegistration(0, tipViewModelSecondRadioText);
                if (tipViewModelSecondRadioText != null) {
                    // getValue can still be null if nothing has been set yet, and the text is then
                    // null.
                    tipViewModelSecondRadioTextValue = tipViewModelSecondRadioText.getValue();
                }
            }
            if (((dirtyFlags & 0x600002L) != 0)) {
                // read tipViewModel.secondRadioChecked
                LiveData<Boolean> tipViewModelSecondRadioChecked = null;
                if (tipViewModel != null) {
                    tipViewModelSecondRadioChecked = tipViewModel.getSecondRadioChecked();
                }
                updateLiveDataRegistration(1, tipViewModelSecondRadioChecked);
                // safeUnbox turns a null Boolean, from a missing LiveData or an unset value, into
                // false, so the radio becomes unchecked instead of unboxing failing.
                tipViewModelSecondRadioCheckedValue = ViewDataBinding.safeUnbox(tipViewModelSecondRadioChecked != null ? tipViewModelSecondRadioChecked.getValue() : null);
            }
            if (((dirtyFlags & 0x600004L) != 0)) {
                // read tipViewModel.thirdRadioText
                LiveData<CharSequence> tipViewModelThirdRadioText = null;
                if (tipViewModel != null) {
                    tipViewModelThirdRadioText = tipViewModel.getThirdRadioText();
                }
                updateLiveDataRegistration(2, tipViewModelThirdRadioText);
                if (tipViewModelThirdRadioText != null) {
                    tipViewModelThirdRadioTextValue = tipViewModelThirdRadioText.getValue();
                }
            }
            if (((dirtyFlags & 0x600008L) != 0)) {
                // read tipViewModel.firstRadioText
                LiveData<CharSequence> tipViewModelFirstRadioText = null;
                if (tipViewModel != null) {
                    tipViewModelFirstRadioText = tipViewModel.getFirstRadioText();
                }
                updateLiveDataRegistration(3, tipViewModelFirstRadioText);
                if (tipViewModelFirstRadioText != null) {
                    tipViewModelFirstRadioTextValue = tipViewModelFirstRadioText.getValue();
                }
            }
            if (((dirtyFlags & 0x600010L) != 0)) {
                // read tipViewModel.tipMessageText
                LiveData<String> tipViewModelTipMessageText = null;
                if (tipViewModel != null) {
                    tipViewModelTipMessageText = tipViewModel.getTipMessageText();
                }
                updateLiveDataRegistration(4, tipViewModelTipMessageText);
                if (tipViewModelTipMessageText != null) {
                    tipViewModelTipMessageTextValue = tipViewModelTipMessageText.getValue();
                }
            }
            if (((dirtyFlags & 0x600020L) != 0)) {
                // read tipViewModel.thirdRadioChecked
                LiveData<Boolean> tipViewModelThirdRadioChecked = null;
                if (tipViewModel != null) {
                    tipViewModelThirdRadioChecked = tipViewModel.getThirdRadioChecked();
                }
                updateLiveDataRegistration(5, tipViewModelThirdRadioChecked);
                tipViewModelThirdRadioCheckedValue = ViewDataBinding.safeUnbox(tipViewModelThirdRadioChecked != null ? tipViewModelThirdRadioChecked.getValue() : null);
            }
            if (((dirtyFlags & 0x600040L) != 0)) {
                // read tipViewModel.fourthRadioText
                LiveData<CharSequence> tipViewModelFourthRadioText = null;
                if (tipViewModel != null) {
                    tipViewModelFourthRadioText = tipViewModel.getFourthRadioText();
                }
                updateLiveDataRegistration(6, tipViewModelFourthRadioText);
                if (tipViewModelFourthRadioText != null) {
                    tipViewModelFourthRadioTextValue = tipViewModelFourthRadioText.getValue();
                }
            }
            if (((dirtyFlags & 0x600080L) != 0)) {
                // read tipViewModel.fourthRadioChecked
                LiveData<Boolean> tipViewModelFourthRadioChecked = null;
                if (tipViewModel != null) {
                    tipViewModelFourthRadioChecked = tipViewModel.getFourthRadioChecked();
                }
                updateLiveDataRegistration(7, tipViewModelFourthRadioChecked);
                tipViewModelFourthRadioCheckedValue = ViewDataBinding.safeUnbox(tipViewModelFourthRadioChecked != null ? tipViewModelFourthRadioChecked.getValue() : null);
            }
            if (((dirtyFlags & 0x600100L) != 0)) {
                // read tipViewModel.labelBVisible
                LiveData<Boolean> tipViewModelLabelBVisible = null;
                if (tipViewModel != null) {
                    tipViewModelLabelBVisible = tipViewModel.getLabelBVisible();
                }
                updateLiveDataRegistration(8, tipViewModelLabelBVisible);
                boolean tipViewModelLabelBVisibleValue = ViewDataBinding.safeUnbox(tipViewModelLabelBVisible != null ? tipViewModelLabelBVisible.getValue() : null);
                if((dirtyFlags & 0x600100L) != 0) {
                    if(tipViewModelLabelBVisibleValue) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // true gives View.VISIBLE, while false or null gives View.GONE, so a hidden labelB
                // takes no layout space.
                tipViewModelLabelBVisibleViewVISIBLEViewGONE = ((tipViewModelLabelBVisibleValue) ? (View.VISIBLE) : (View.GONE));
            }
            if (((dirtyFlags & 0x600200L) != 0)) {
                // read tipViewModel.customAmountVisible
                LiveData<Boolean> tipViewModelCustomAmountVisible = null;
                if (tipViewModel != null) {
                    tipViewModelCustomAmountVisible = tipViewModel.getCustomAmountVisible();
                }
                updateLiveDataRegistration(9, tipViewModelCustomAmountVisible);
                boolean tipViewModelCustomAmountVisibleValue = ViewDataBinding.safeUnbox(tipViewModelCustomAmountVisible != null ? tipViewModelCustomAmountVisible.getValue() : null);
                if((dirtyFlags & 0x600200L) != 0) {
                    if(tipViewModelCustomAmountVisibleValue) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                // Follows the same true-to-VISIBLE, otherwise-GONE rule for the view in
                // customAmountInput.
                tipViewModelCustomAmountVisibleViewVISIBLEViewGONE = ((tipViewModelCustomAmountVisibleValue) ? (View.VISIBLE) : (View.GONE));
            }
            if (((dirtyFlags & 0x600400L) != 0)) {
                // read tipViewModel.labelBText
                LiveData<String> tipViewModelLabelBText = null;
                if (tipViewModel != null) {
                    tipViewModelLabelBText = tipViewModel.getLabelBText();
                }
                updateLiveDataRegistration(10, tipViewModelLabelBText);
                if (tipViewModelLabelBText != null) {
                    tipViewModelLabelBTextValue = tipViewModelLabelBText.getValue();
                }
            }
            if (((dirtyFlags & 0x600800L) != 0)) {
                // read tipViewModel.firstRadioChecked
                LiveData<Boolean> tipViewModelFirstRadioChecked = null;
                if (tipViewModel != null) {
                    tipViewModelFirstRadioChecked = tipViewModel.getFirstRadioChecked();
                }
                updateLiveDataRegistration(11, tipViewModelFirstRadioChecked);
                tipViewModelFirstRadioCheckedValue = ViewDataBinding.safeUnbox(tipViewModelFirstRadioChecked != null ? tipViewModelFirstRadioChecked.getValue() : null);
            }
            if (((dirtyFlags & 0x601000L) != 0)) {
                // read tipViewModel.continueEnabled
                LiveData<Boolean> tipViewModelContinueEnabled = null;
                if (tipViewModel != null) {
                    tipViewModelContinueEnabled = tipViewModel.getContinueEnabled();
                }
                updateLiveDataRegistration(12, tipViewModelContinueEnabled);
                // A null or unset continueEnabled disables the button, through safeUnbox.
                tipViewModelContinueEnabledValue = ViewDataBinding.safeUnbox(tipViewModelContinueEnabled != null ? tipViewModelContinueEnabled.getValue() : null);
            }
            if (((dirtyFlags & 0x602000L) != 0)) {
                // read tipViewModel.tipMessageVisible
                LiveData<Boolean> tipViewModelTipMessageVisible = null;
                if (tipViewModel != null) {
                    tipViewModelTipMessageVisible = tipViewModel.getTipMessageVisible();
                }
                updateLiveDataRegistration(13, tipViewModelTipMessageVisible);
                boolean tipViewModelTipMessageVisibleValue = ViewDataBinding.safeUnbox(tipViewModelTipMessageVisible != null ? tipViewModelTipMessageVisible.getValue() : null);
                if((dirtyFlags & 0x602000L) != 0) {
                    if(tipViewModelTipMessageVisibleValue) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                tipViewModelTipMessageVisibleViewVISIBLEViewGONE = ((tipViewModelTipMessageVisibleValue) ? (View.VISIBLE) : (View.GONE));
            }
            if (((dirtyFlags & 0x604000L) != 0)) {
                // read tipViewModel.labelAVisible
                LiveData<Boolean> tipViewModelLabelAVisible = null;
                if (tipViewModel != null) {
                    tipViewModelLabelAVisible = tipViewModel.getLabelAVisible();
                }
                updateLiveDataRegistration(14, tipViewModelLabelAVisible);
                boolean tipViewModelLabelAVisibleValue = ViewDataBinding.safeUnbox(tipViewModelLabelAVisible != null ? tipViewModelLabelAVisible.getValue() : null);
                if((dirtyFlags & 0x604000L) != 0) {
                    if(tipViewModelLabelAVisibleValue) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                tipViewModelLabelAVisibleViewVISIBLEViewGONE = ((tipViewModelLabelAVisibleValue) ? (View.VISIBLE) : (View.GONE));
            }
            if (((dirtyFlags & 0x608000L) != 0)) {
                // read tipViewModel.fourthRadioVisible
                LiveData<Boolean> tipViewModelFourthRadioVisible = null;
                if (tipViewModel != null) {
                    tipViewModelFourthRadioVisible = tipViewModel.getFourthRadioVisible();
                }
                updateLiveDataRegistration(15, tipViewModelFourthRadioVisible);
                boolean tipViewModelFourthRadioVisibleValue = ViewDataBinding.safeUnbox(tipViewModelFourthRadioVisible != null ? tipViewModelFourthRadioVisible.getValue() : null);
                if((dirtyFlags & 0x608000L) != 0) {
                    if(tipViewModelFourthRadioVisibleValue) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                tipViewModelFourthRadioVisibleViewVISIBLEViewGONE = ((tipViewModelFourthRadioVisibleValue) ? (View.VISIBLE) : (View.GONE));
            }
            if (((dirtyFlags & 0x610000L) != 0)) {
                // read tipViewModel.firstRadioVisible
                LiveData<Boolean> tipViewModelFirstRadioVisible = null;
                if (tipViewModel != null) {
                    tipViewModelFirstRadioVisible = tipViewModel.getFirstRadioVisible();
                }
                updateLiveDataRegistration(16, tipViewModelFirstRadioVisible);
                boolean tipViewModelFirstRadioVisibleValue = ViewDataBinding.safeUnbox(tipViewModelFirstRadioVisible != null ? tipViewModelFirstRadioVisible.getValue() : null);
                if((dirtyFlags & 0x610000L) != 0) {
                    if(tipViewModelFirstRadioVisibleValue) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                tipViewModelFirstRadioVisibleViewVISIBLEViewGONE = ((tipViewModelFirstRadioVisibleValue) ? (View.VISIBLE) : (View.GONE));
            }
            if (((dirtyFlags & 0x620000L) != 0)) {
                // read tipViewModel.secondRadioVisible
                LiveData<Boolean> tipViewModelSecondRadioVisible = null;
                if (tipViewModel != null) {
                    tipViewModelSecondRadioVisible = tipViewModel.getSecondRadioVisible();
                }
                updateLiveDataRegistration(17, tipViewModelSecondRadioVisible);
                boolean tipViewModelSecondRadioVisibleValue = ViewDataBinding.safeUnbox(tipViewModelSecondRadioVisible != null ? tipViewModelSecondRadioVisible.getValue() : null);
                if((dirtyFlags & 0x620000L) != 0) {
                    if(tipViewModelSecondRadioVisibleValue) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                tipViewModelSecondRadioVisibleViewVISIBLEViewGONE = ((tipViewModelSecondRadioVisibleValue) ? (View.VISIBLE) : (View.GONE));
            }
            if (((dirtyFlags & 0x640000L) != 0)) {
                // read tipViewModel.thirdRadioVisible
                LiveData<Boolean> tipViewModelThirdRadioVisible = null;
                if (tipViewModel != null) {
                    tipViewModelThirdRadioVisible = tipViewModel.getThirdRadioVisible();
                }
                updateLiveDataRegistration(18, tipViewModelThirdRadioVisible);
                boolean tipViewModelThirdRadioVisibleValue = ViewDataBinding.safeUnbox(tipViewModelThirdRadioVisible != null ? tipViewModelThirdRadioVisible.getValue() : null);
                if((dirtyFlags & 0x640000L) != 0) {
                    if(tipViewModelThirdRadioVisibleValue) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                tipViewModelThirdRadioVisibleViewVISIBLEViewGONE = ((tipViewModelThirdRadioVisibleValue) ? (View.VISIBLE) : (View.GONE));
            }
            if (((dirtyFlags & 0x680000L) != 0)) {
                // read tipViewModel.tipMessageLayoutVisible
                LiveData<Boolean> tipViewModelTipMessageLayoutVisible = null;
                if (tipViewModel != null) {
                    tipViewModelTipMessageLayoutVisible = tipViewModel.getTipMessageLayoutVisible();
                }
                updateLiveDataRegistration(19, tipViewModelTipMessageLayoutVisible);
                boolean tipViewModelTipMessageLayoutVisibleValue = ViewDataBinding.safeUnbox(tipViewModelTipMessageLayoutVisible != null ? tipViewModelTipMessageLayoutVisible.getValue() : null);
                if((dirtyFlags & 0x680000L) != 0) {
                    if(tipViewModelTipMessageLayoutVisibleValue) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                // tipMessageLayout and tipMessageText use separate visibility slots (19 and 13),
                // so each can be shown or hidden on its own.
                tipViewModelTipMessageLayoutVisibleViewVISIBLEViewGONE = ((tipViewModelTipMessageLayoutVisibleValue) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Write phase: each test repeats the mask that computed the value above, so a value is
        // written only in a pass that computed it.
        if ((dirtyFlags & 0x601000L) != 0) {
            this.continueButton.setEnabled(tipViewModelContinueEnabledValue);
        }
        if ((dirtyFlags & 0x400000L) != 0) {
            // The continue listener never changes, so it is attached only on a full refresh
            // (0x400000), such as the one the constructor's invalidateAll triggers.
            this.continueButton.setOnClickListener(ctaClickListener);
        }
        if ((dirtyFlags & 0x600200L) != 0) {
            this.customAmountInput.setVisibility(tipViewModelCustomAmountVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x600800L) != 0) {
            // The checked adapter writes only when the state differs, so change listeners do not
            // fire for a state the button already has.
            CompoundButtonBindingAdapter.setChecked(this.radioFirst, tipViewModelFirstRadioCheckedValue);
        }
        if ((dirtyFlags & 0x500000L) != 0) {
            // All four radios share one adapter, which passes the clicked view to onRadioBtnClick
            // so the handler can tell them apart. A null handler clears all four listeners.
            this.radioFirst.setOnClickListener(TipClickHandlerOnRadioBtnClickViewTipClickAdapter);
            this.radioSecond.setOnClickListener(TipClickHandlerOnRadioBtnClickViewTipClickAdapter);
            this.radioThird.setOnClickListener(TipClickHandlerOnRadioBtnClickViewTipClickAdapter);
            this.radioFourth.setOnClickListener(TipClickHandlerOnRadioBtnClickViewTipClickAdapter);
        }
        if ((dirtyFlags & 0x600008L) != 0) {
            // The text adapter skips the write when the content is unchanged.
            TextViewBindingAdapter.setText(this.radioFirst, tipViewModelFirstRadioTextValue);
        }
        if ((dirtyFlags & 0x610000L) != 0) {
            this.radioFirst.setVisibility(tipViewModelFirstRadioVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x600002L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioSecond, tipViewModelSecondRadioCheckedValue);
        }
        if ((dirtyFlags & 0x600001L) != 0) {
            TextViewBindingAdapter.setText(this.radioSecond, tipViewModelSecondRadioTextValue);
        }
        if ((dirtyFlags & 0x620000L) != 0) {
            this.radioSecond.setVisibility(tipViewModelSecondRadioVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x600020L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioThird, tipViewModelThirdRadioCheckedValue);
        }
        if ((dirtyFlags & 0x600004L) != 0) {
            TextViewBindingAdapter.setText(this.radioThird, tipViewModelThirdRadioTextValue);
        }
        if ((dirtyFlags & 0x640000L) != 0) {
            this.radioThird.setVisibility(tipViewModelThirdRadioVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x600080L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioFourth, tipViewModelFourthRadioCheckedValue);
        }
        if ((dirtyFlags & 0x600040L) != 0) {
            TextViewBindingAdapter.setText(this.radioFourth, tipViewModelFourthRadioTextValue);
        }
        if ((dirtyFlags & 0x608000L) != 0) {
            this.radioFourth.setVisibility(tipViewModelFourthRadioVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x604000L) != 0) {
            // labelA gets only a visibility write because no text is bound for it.
            this.labelA.setVisibility(tipViewModelLabelAVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x600400L) != 0) {
            TextViewBindingAdapter.setText(this.labelB, tipViewModelLabelBTextValue);
        }
        if ((dirtyFlags & 0x600100L) != 0) {
            this.labelB.setVisibility(tipViewModelLabelBVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x680000L) != 0) {
            this.tipMessageLayout.setVisibility(tipViewModelTipMessageLayoutVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x600010L) != 0) {
            TextViewBindingAdapter.setText(this.tipMessageText, tipViewModelTipMessageTextValue);
        }
        if ((dirtyFlags & 0x602000L) != 0) {
            this.tipMessageText.setVisibility(tipViewModelTipMessageVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Click target for the continue button. Neither sourceId nor the view is used, so every click
     * here becomes one onCTAClick call.
     */
    @Override
    public final void onIndexedClick(int sourceId , View view) {
        // localize variables for thread safety
        CustomTipFragment.TipClickHandler tipClickHandler = mTipClickHandler;
        // With no handler set, the click is dropped.
        if (tipClickHandler != null) {
            tipClickHandler.onCTAClick();
        }
    }

    /**
     * Adapts View.OnClickListener to the handler's onRadioBtnClick. One instance is kept per
     * binding and retargeted through setValue.
     */
    public static class TipClickAdapter implements View.OnClickListener{
        private CustomTipFragment.TipClickHandler value;
        /**
         * Returns null for a null handler, so the caller installs no listener. Otherwise it
         * returns this, letting the caller store the target and install the adapter in one step.
         */
        public TipClickAdapter setValue(CustomTipFragment.TipClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view unchanged. executeBindings installs this adapter only
            // after setValue received a non-null handler.
            this.value.onRadioBtnClick(arg0);
        }
    }
}
