/*
 * Binds an auto-reload settings screen's views to an AutoReloadSettingsViewModel. The screen has a
 * top section and a bottom section, each with a radio button, a group, a background and two
 * spinners, plus title text, description text, two card images and a custom spinner. Fourteen
 * LiveData properties are observed. When one of them emits, onFieldChange sets that property's bit
 * in mDirtyFlags and a rebind is requested. executeBindings then re-reads only the flagged
 * properties and writes to only the views they affect. In the other direction, the two radio
 * clicks go to onTopClick and onBottomClick, and four spinners write their selected position back
 * into MutableLiveData fields. Every access to mDirtyFlags goes through a lock on this instance.
 */
package app;

import o.DeviceUtils;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AbsSpinnerBindingAdapter;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dunkinbrands.otgo.R;

import java.util.List;
import o.IndexedClickListener;

/**
 * Implements IndexedClickListener.Listener so the two radio buttons' click listeners can report
 * back to onIndexedClick with a source id. The view fields assigned here, such as imageIcon and
 * spinnerFirst, are declared in the superclass.
 */
public class AutoReloadSettingsBindingImpl extends HppFragmentAutoReloadSettingsBinding implements IndexedClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings maps only the views of this layout itself.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to their slot in the bindings array. Only
     * slots 18 to 24 are filled from this table; the remaining slots of the 25 are not listed
     * here.
     */
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the header text view lands in bindings[18], which the constructor passes as
        // its eleventh view argument.
        sViewsWithIds.put(R.id.auto_reload_settings_header_text_view, 18);
        sViewsWithIds.put(R.id.leftVerticalGuideline, 19);
        sViewsWithIds.put(R.id.automatically_add_by_balance_text_view, 20);
        sViewsWithIds.put(R.id.when_balance_below_text_view, 21);
        sViewsWithIds.put(R.id.automatically_add_by_schedule_text_view, 22);
        sViewsWithIds.put(R.id.charge_my_card_text_view, 23);
        sViewsWithIds.put(R.id.bottom_margin_view, 24);
    }

    /**
     * Takes the views found by mapBindings and passes them to the superclass in the superclass's
     * parameter order, which is not slot order. If the layout's slots or this argument order
     * change, the wrong view is bound to a field, and a changed view type makes its cast throw
     * ClassCastException.
     */
    private AutoReloadSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of LiveData observer slots. It matches local ids 0 to 13, which
        // updateLiveDataRegistration and onFieldChange use.
        super(bindingComponent, root, 14
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.constraintlayout.widget.Group) bindings[3]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
                , (android.widget.FrameLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.constraintlayout.widget.Group) bindings[10]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
                , (android.widget.FrameLayout) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (android.view.View) bindings[24]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.constraintlayout.widget.Guideline) bindings[19]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[12]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[14]
                , (android.view.View) bindings[15]
                , (com.ixverix.android.dunkindonuts.views.CustomSpinner) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
        );
        // Every bound view gets its tag cleared once it has been mapped, so the tag values used to
        // find the views do not stay on them.
        this.imageIcon.setTag(null);
        this.titleText.setTag(null);
        this.groupTop.setTag(null);
        this.radioFirst.setTag(null);
        this.container.setTag(null);
        this.imageArrow.setTag(null);
        this.subtitleText.setTag(null);
        this.groupBottom.setTag(null);
        this.radioSecond.setTag(null);
        this.frameSecond.setTag(null);
        this.spinnerFirst.setTag(null);
        this.spinnerSecond.setTag(null);
        this.labelFifth.setTag(null);
        // The root LinearLayout has no superclass field, so this class keeps it in mboundView0 and
        // clears its tag like the others.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spinnerThird.setTag(null);
        this.spinnerFourth.setTag(null);
        this.dividerSecond.setTag(null);
        this.customSpinner.setTag(null);
        // Links the root view to this binding, so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback4 = new IndexedClickListener(this, 2);
        // Source ids 1 and 2 match the cases in onIndexedClick: 1 calls onTopClick and 2 calls
        // onBottomClick. Both listeners are created once here and attached only during a
        // full-refresh pass.
        mCallback3 = new IndexedClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with flag 15, so the first
        // executeBindings reads every property and attaches all listeners.
        invalidateAll();
    }

    /**
     * Public entry point. mapBindings walks the root's hierarchy into a 25-slot array (indices 0
     * to 24) using sViewsWithIds, and the private constructor does the rest.
     */
    public AutoReloadSettingsBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    /**
     * Overwrites any pending flags with only bit 15 (0x8000). Every read mask in executeBindings
     * contains that bit, 0xc001 for example, so the next pass refreshes every view and reattaches
     * the listeners.
     */
    @Override
    public void invalidateAll() {
        // Locks on the instance, as the field handlers and executeBindings do, so updates to
        // mDirtyFlags do not interleave.
        synchronized(this) {
                // Plain assignment is enough here, because bit 15 alone already enables every
                // branch of the next pass.
                mDirtyFlags = 32768L;
        }
        // Schedules executeBindings to run later; it does not run it now.
        requestRebind();
    }

    /**
     * Reports true while any flag bit is set. It reads under the same lock the writers use.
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
     * Only variable id 24 is recognised. The value is cast to the view model type, so an object of
     * another type throws ClassCastException, while null is accepted and clears the model. A false
     * result tells the caller that the id is not handled here.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((AutoReloadSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model before marking flag 14 (0x4000). Every read mask includes 0x4000, so
     * the next pass re-reads all fourteen properties from the new model and moves each observer
     * onto the new LiveData objects.
     */
    @Override
    public void setViewModel(@androidx.annotation.Nullable AutoReloadSettingsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Notifies outside observers of this binding that variable 24 has changed.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits. localFieldId is the slot passed to
     * updateLiveDataRegistration, so each case number must match its slot; for example, slot 9 is
     * bounds. Unknown ids return false, and no rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTopVisibleChanged((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onTitleChanged((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onTopEntriesChanged((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 3 :
                return onAvailableItemsChanged((androidx.lifecycle.LiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 4 :
                return onTopSelectionChanged((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onSecondEntriesChanged((androidx.lifecycle.MediatorLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 6 :
                return onSecondSelectionChanged((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onThirdEntriesChanged((androidx.lifecycle.MediatorLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 8 :
                return onDescriptionChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onBoundsChanged((androidx.lifecycle.MutableLiveData<CardModel>) object, fieldId);
            case 10 :
                return onBottomEntriesChanged((androidx.lifecycle.LiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 11 :
                return onBottomVisibleChanged((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onPrimarySelectionChanged((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onSecondarySelectionChanged((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows the same pattern: for fieldId 0 it ORs its own bit into
     * mDirtyFlags (bit n for slot n, so slot 0 sets 0x1 and slot 13 sets 0x2000) and returns true
     * so the base class requests a rebind. Any other fieldId is ignored.
     */
    private boolean onTopVisibleChanged(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> TopVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(androidx.lifecycle.LiveData<java.lang.CharSequence> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTopEntriesChanged(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> TopEntries, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onAvailableItemsChanged(androidx.lifecycle.LiveData<java.util.List<java.lang.String>> AvailableItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onTopSelectionChanged(androidx.lifecycle.MediatorLiveData<java.lang.Integer> TopSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondEntriesChanged(androidx.lifecycle.MediatorLiveData<java.util.List<java.lang.String>> SecondEntries, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondSelectionChanged(androidx.lifecycle.MediatorLiveData<java.lang.Integer> SecondSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onThirdEntriesChanged(androidx.lifecycle.MediatorLiveData<java.util.List<java.lang.String>> ThirdEntries, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onDescriptionChanged(androidx.lifecycle.LiveData<java.lang.String> Description, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a new CardModel value on the LiveData sets bit 9. A change made inside the current
     * CardModel does not emit, so it is not picked up here.
     */
    private boolean onBoundsChanged(androidx.lifecycle.MutableLiveData<CardModel> Bounds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onBottomEntriesChanged(androidx.lifecycle.LiveData<java.util.List<java.lang.String>> BottomEntries, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onBottomVisibleChanged(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> BottomVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onPrimarySelectionChanged(androidx.lifecycle.MediatorLiveData<java.lang.Integer> PrimarySelection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondarySelectionChanged(androidx.lifecycle.MediatorLiveData<java.lang.Integer> SecondarySelection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the pending flags. It reads from the model only the properties whose own
     * bit, bit 14 or bit 15 is set, and then writes to only the views those values feed.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen in one locked step. A change that arrives while
            // this pass runs therefore sets a new bit and starts another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so all reads in this pass use the same model even
        // if setViewModel runs at the same time.
        AutoReloadSettingsViewModel viewModel = this.viewModel;
        // When the model or a LiveData is null, these defaults reach the views. For example,
        // topVisible stays false, so groupTop becomes GONE and radioFirst is unchecked.
        boolean topVisible = false;
        int topSectionVisibility = 0;
        int bottomSectionVisibility = 0;
        int secondSelection = 0;
        int topSelection = 0;
        String viewModelDescription = null;
        boolean bottomVisible = false;
        CharSequence viewModelTitleValue = null;
        int bottomGroupVisibility = 0;
        List<String> secondEntries = null;
        String viewModelUrl = null;
        List<String> topEntries = null;
        List<String> availableItems = null;
        Drawable topBackground = null;
        Drawable bottomBackground = null;
        int secondarySelection = 0;
        List<String> bottomEntries = null;
        int primarySelection = 0;
        List<String> thirdEntries = null;

        // 0xffff covers bits 0 to 15. When none of them is set, no model read happens at all.
        if ((dirtyFlags & 0xffffL) != 0) {
            // 0xc001 is bit 0 (topVisible), plus bit 14 (new model), plus bit 15 (full refresh).
            // Each later mask has the same form with its own bit. For example, after setViewModel
            // only 0x4000 is set, and 0x4000 & 0xc001 is nonzero, so this property is re-read.
            long topVisibleFlags = dirtyFlags & 0xc001L;
            if (topVisibleFlags != 0) {
                // read viewModel.topVisible
                LiveData<Boolean> viewModelTopVisible = null;
                if (viewModel != null) {
                    viewModelTopVisible = viewModel.getTopVisible();
                }
                // Observes the current LiveData in slot 0 and drops the observer on any earlier
                // one. A null argument only unregisters, so with a null model, updates for this
                // slot stop.
                updateLiveDataRegistration(0, viewModelTopVisible);
                // safeUnbox turns a null value into false, so an unset LiveData hides the top
                // section.
                topVisible = ViewDataBinding.safeUnbox(viewModelTopVisible != null ? viewModelTopVisible.getValue() : null);
                if (topVisibleFlags != 0) {
                    dirtyFlags |= topVisible ? 2621440L : 1310720L;
                }
                // A selected top section gets a white background with rounded top corners;
                // otherwise it gets light grey. The drawable is resolved with the container's
                // context.
                topBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(container.getContext(),
                        topVisible ? R.drawable.top_rounded_corner_white_bg
                        : R.drawable.top_rounded_corner_light_grey_bg);
                // groupTop is VISIBLE only when topVisible is true.
                topSectionVisibility = topVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                // read viewModel.title
                LiveData<CharSequence> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(1, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleValue = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                // read viewModel.topEntries
                LiveData<List<String>> viewModelTopEntries = null;
                if (viewModel != null) {
                    viewModelTopEntries = viewModel.getTopEntries();
                }
                updateLiveDataRegistration(2, viewModelTopEntries);
                if (viewModelTopEntries != null) {
                    topEntries = viewModelTopEntries.getValue();
                }
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                // read viewModel.availableItems
                LiveData<List<String>> viewModelAvailableItems = null;
                if (viewModel != null) {
                    viewModelAvailableItems = viewModel.getAvailableItems();
                }
                updateLiveDataRegistration(3, viewModelAvailableItems);
                if (viewModelAvailableItems != null) {
                    availableItems = viewModelAvailableItems.getValue();
                }
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                // read viewModel.topSelection
                LiveData<Integer> viewModelTopSelection = null;
                if (viewModel != null) {
                    viewModelTopSelection = viewModel.getTopSelection();
                }
                updateLiveDataRegistration(4, viewModelTopSelection);
                // safeUnbox turns a null value into 0, so an unset selection puts spinnerThird on
                // its first entry.
                topSelection = ViewDataBinding.safeUnbox(viewModelTopSelection != null ? viewModelTopSelection.getValue() : null);
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                // read viewModel.secondEntries
                LiveData<List<String>> viewModelSecondEntries = null;
                if (viewModel != null) {
                    viewModelSecondEntries = viewModel.getSecondEntries();
                }
                updateLiveDataRegistration(5, viewModelSecondEntries);
                if (viewModelSecondEntries != null) {
                    secondEntries = viewModelSecondEntries.getValue();
                }
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                // read viewModel.secondSelection
                LiveData<Integer> viewModelSecondSelection = null;
                if (viewModel != null) {
                    viewModelSecondSelection = viewModel.getSecondSelection();
                }
                updateLiveDataRegistration(6, viewModelSecondSelection);
                secondSelection = ViewDataBinding.safeUnbox(viewModelSecondSelection != null ? viewModelSecondSelection.getValue() : null);
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                // read viewModel.thirdEntries
                LiveData<List<String>> viewModelThirdEntries = null;
                if (viewModel != null) {
                    viewModelThirdEntries = viewModel.getThirdEntries();
                }
                updateLiveDataRegistration(7, viewModelThirdEntries);
                if (viewModelThirdEntries != null) {
                    thirdEntries = viewModelThirdEntries.getValue();
                }
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                // read viewModel.description
                LiveData<String> viewModelDescriptionData = null;
                if (viewModel != null) {
                    viewModelDescriptionData = viewModel.getDescription();
                }
                updateLiveDataRegistration(8, viewModelDescriptionData);
                if (viewModelDescriptionData != null) {
                    viewModelDescription = viewModelDescriptionData.getValue();
                }
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                // read viewModel.bounds.paddingInfo.imageUrl(context)
                LiveData<CardModel> viewModelBounds = null;
                if (viewModel != null) {
                    viewModelBounds = viewModel.getBounds();
                }
                updateLiveDataRegistration(9, viewModelBounds);
                // A null anywhere along model, LiveData, CardModel and padding info leaves
                // viewModelUrl null. loadImage is still called, with that null URL and the
                // placeholder drawable.
                CardModel viewModelBoundsValue = null;
                if (viewModelBounds != null) {
                    viewModelBoundsValue = viewModelBounds.getValue();
                }
                CardImageInfo paddingInfo = null;
                if (viewModelBoundsValue != null) {
                    paddingInfo = viewModelBoundsValue.getPaddingInfo();
                }
                if (paddingInfo != null) {
                    // The URL depends on the root view's context. It is resolved again only when
                    // bit 9, 14 or 15 is set.
                    viewModelUrl = paddingInfo.imageUrl(getRoot().getContext());
                }
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                // read viewModel.bottomEntries
                LiveData<List<String>> viewModelBottomEntries = null;
                if (viewModel != null) {
                    viewModelBottomEntries = viewModel.getBottomEntries();
                }
                updateLiveDataRegistration(10, viewModelBottomEntries);
                if (viewModelBottomEntries != null) {
                    bottomEntries = viewModelBottomEntries.getValue();
                }
            }
            // The bottom section mirrors the top one under mask 0xc800, which is bit 11 plus bits
            // 14 and 15.
            long bottomVisibleFlags = dirtyFlags & 0xc800L;
            if (bottomVisibleFlags != 0) {
                // read viewModel.bottomVisible
                LiveData<Boolean> viewModelBottomVisible = null;
                if (viewModel != null) {
                    viewModelBottomVisible = viewModel.getBottomVisible();
                }
                updateLiveDataRegistration(11, viewModelBottomVisible);
                bottomVisible = ViewDataBinding.safeUnbox(viewModelBottomVisible != null ? viewModelBottomVisible.getValue() : null);
                if (bottomVisibleFlags != 0) {
                    dirtyFlags |= bottomVisible ? 42074112L : 21037056L;
                }
                // A selected bottom section gets a plain white background; otherwise it gets light
                // grey with rounded bottom corners.
                bottomBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(frameSecond.getContext(),
                        bottomVisible ? R.drawable.white_bg
                        : R.drawable.bottom_rounded_corner_light_grey_bg);
                bottomSectionVisibility = bottomVisible ? View.VISIBLE : View.GONE;
                // This visibility is the opposite of the bottom group's: when bottomVisible is
                // true, dividerSecond is GONE, and when it is false, dividerSecond is VISIBLE.
                bottomGroupVisibility = bottomVisible ? View.GONE : View.VISIBLE;
            }
            // 0xd000 is bit 12 plus bits 14 and 15. spinnerFirst's position comes from this value;
            // its entries come from thirdEntries, bit 7.
            if ((dirtyFlags & 0xd000L) != 0) {
                // read viewModel.primarySelection
                LiveData<Integer> viewModelPrimarySelection = null;
                if (viewModel != null) {
                    viewModelPrimarySelection = viewModel.getPrimarySelection();
                }
                updateLiveDataRegistration(12, viewModelPrimarySelection);
                primarySelection = ViewDataBinding.safeUnbox(viewModelPrimarySelection != null ? viewModelPrimarySelection.getValue() : null);
            }
            // 0xe000 is bit 13 plus bits 14 and 15. The value drives spinnerSecond's position.
            if ((dirtyFlags & 0xe000L) != 0) {
                // read viewModel.secondarySelection
                LiveData<Integer> viewModelSecondarySelection = null;
                if (viewModel != null) {
                    viewModelSecondarySelection = viewModel.getSecondarySelection();
                }
                updateLiveDataRegistration(13, viewModelSecondarySelection);
                secondarySelection = ViewDataBinding.safeUnbox(viewModelSecondarySelection != null ? viewModelSecondarySelection.getValue() : null);
            }
        }
        // The view writes start here. Each block tests the same mask as the read that computed its
        // value, so no view receives a value that was not computed in this pass.
        if ((dirtyFlags & 0xc200L) != 0) {
            // imageIcon and imageArrow receive the same URL, the same placeholder drawable and the
            // same corner-radius pixel size.
            DeviceUtils.loadImage(this.imageIcon, viewModelUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageIcon.getContext(), R.drawable.ddcard_default_lg), this.imageIcon.getResources().getDimensionPixelSize(R.dimen.corner_radius_10));
            DeviceUtils.loadImage(this.imageArrow, viewModelUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageArrow.getContext(), R.drawable.ddcard_default_lg), this.imageArrow.getResources().getDimensionPixelSize(R.dimen.corner_radius_10));
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleValue);
            // titleText and subtitleText both show the title value.
            TextViewBindingAdapter.setText(this.subtitleText, viewModelTitleValue);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            this.groupTop.setVisibility(topSectionVisibility);
            // radioFirst's checked state follows topVisible from the model. A tap reaches the
            // model through onTopClick, and the checked state comes back through this line.
            CompoundButtonBindingAdapter.setChecked(this.radioFirst, topVisible);
            ViewBindingAdapter.setBackground(this.container, topBackground);
        }
        // Listeners are attached only on a full invalidation, which the constructor requests once.
        // A later setViewModel does not reattach them, and need not, because each listener reads
        // this.viewModel at the moment it fires.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.radioFirst.setOnClickListener(mCallback3);
            this.radioSecond.setOnClickListener(mCallback4);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinnerFirst, null, null, thirdSpinnerListener);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinnerSecond, null, null, bottomSpinnerListener);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinnerThird, null, null, topSpinnerListener);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinnerFourth, null, null, secondSpinnerListener);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            this.groupBottom.setVisibility(bottomSectionVisibility);
            CompoundButtonBindingAdapter.setChecked(this.radioSecond, bottomVisible);
            ViewBindingAdapter.setBackground(this.frameSecond, bottomBackground);
            // dividerSecond gets the inverted visibility computed above.
            this.dividerSecond.setVisibility(bottomGroupVisibility);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            AbsSpinnerBindingAdapter.setEntries(this.spinnerFirst, thirdEntries);
        }
        // Each spinner's entries are set before its position, because replacing the adapter resets
        // the selection and would undo a position applied first. Keep this order for all four
        // spinners. Note that spinnerFirst follows primarySelection and spinnerSecond follows
        // secondarySelection.
        if ((dirtyFlags & 0xd000L) != 0) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.spinnerFirst, primarySelection);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            AbsSpinnerBindingAdapter.setEntries(this.spinnerSecond, bottomEntries);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.spinnerSecond, secondarySelection);
        }
        // labelFifth shows the description, re-read under bit 8, 14 or 15.
        if ((dirtyFlags & 0xc100L) != 0) {
            TextViewBindingAdapter.setText(this.labelFifth, viewModelDescription);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            AbsSpinnerBindingAdapter.setEntries(this.spinnerThird, topEntries);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.spinnerThird, topSelection);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            AbsSpinnerBindingAdapter.setEntries(this.spinnerFourth, secondEntries);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.spinnerFourth, secondSelection);
        }
        // customSpinner receives entries only. No selection is bound and no listener is attached,
        // so its choice is not written back by this binding.
        if ((dirtyFlags & 0xc008L) != 0) {
            AbsSpinnerBindingAdapter.setEntries(this.customSpinner, availableItems);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onIndexedClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the two listeners built in the constructor. Any id other than 1 or 2
        // matches no case and does nothing.
        switch(sourceId) {
            // The model is read when the click happens, so a click before setViewModel, or after
            // the model is set to null, is dropped.
            case 1: {
                // viewModel
                AutoReloadSettingsViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onTopClick()
                    viewModel.onTopClick();
                }
                break;
            }
            case 2: {
                // viewModel
                AutoReloadSettingsViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onBottomClick()
                    viewModel.onBottomClick();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener thirdSpinnerListener = new androidx.databinding.InverseBindingListener() {
        // Runs when spinnerFirst's selection changes, once this listener has been attached during
        // a full-refresh pass, and writes the new position into primarySelection. That emission
        // sets bit 12, and the next pass sets the same position on spinnerFirst again. setValue
        // must run on the main thread, which is where spinner callbacks arrive.
        @Override
        public void onChange() {
            // Inverse of viewModel.primarySelection
            int selectedItemPosition = spinnerFirst.getSelectedItemPosition();
            // viewModel
            AutoReloadSettingsViewModel viewModel = AutoReloadSettingsBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Integer> viewModelPrimarySelection = viewModel.getPrimarySelection();
                if (viewModelPrimarySelection != null) {
                    // The raw index into the current entries is stored. When the spinner has no
                    // selection, getSelectedItemPosition returns -1
                    // (AdapterView.INVALID_POSITION), and -1 is what gets written.
                    viewModelPrimarySelection.setValue(selectedItemPosition);
                }
            }
        }
    };
    /**
     * Same write-back as spinnerFirst, for spinnerSecond into secondarySelection; a null view
     * model or null LiveData drops the choice.
     */
    private androidx.databinding.InverseBindingListener bottomSpinnerListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.secondarySelection
            int selectedItemPosition = spinnerSecond.getSelectedItemPosition();
            // viewModel
            AutoReloadSettingsViewModel viewModel = AutoReloadSettingsBindingImpl.this.viewModel;
            // If the model is null, or it returns a null LiveData, the selection is dropped and
            // nothing else happens.
            if (viewModel != null) {
                MutableLiveData<Integer> viewModelSecondarySelection = viewModel.getSecondarySelection();
                if (viewModelSecondarySelection != null) {
                    viewModelSecondarySelection.setValue(selectedItemPosition);
                }
            }
        }
    };
    /**
     * Same write-back for spinnerThird into topSelection.
     */
    private androidx.databinding.InverseBindingListener topSpinnerListener = new androidx.databinding.InverseBindingListener() {
        // The write to topSelection sets bit 4 through onTopSelectionChanged, and spinnerThird
        // then gets the same position again on the next pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.topSelection
            int selectedItemPosition = spinnerThird.getSelectedItemPosition();
            // viewModel
            AutoReloadSettingsViewModel viewModel = AutoReloadSettingsBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Integer> viewModelTopSelection = viewModel.getTopSelection();
                if (viewModelTopSelection != null) {
                    viewModelTopSelection.setValue(selectedItemPosition);
                }
            }
        }
    };
    /**
     * Same write-back for spinnerFourth into secondSelection.
     */
    private androidx.databinding.InverseBindingListener secondSpinnerListener = new androidx.databinding.InverseBindingListener() {
        // The write to secondSelection sets bit 6 through onSecondSelectionChanged, and
        // spinnerFourth then gets the same position again on the next pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.secondSelection
            int selectedItemPosition = spinnerFourth.getSelectedItemPosition();
            // viewModel
            AutoReloadSettingsViewModel viewModel = AutoReloadSettingsBindingImpl.this.viewModel;
            // With no model set, the position the user picked is not stored anywhere.
            if (viewModel != null) {
                MutableLiveData<Integer> viewModelSecondSelection = viewModel.getSecondSelection();
                if (viewModelSecondSelection != null) {
                    viewModelSecondSelection.setValue(selectedItemPosition);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.topVisible
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.topEntries
        flag 3 (0x8L): viewModel.availableItems
        flag 4 (0x10L): viewModel.topSelection
        flag 5 (0x20L): viewModel.secondEntries
        flag 6 (0x40L): viewModel.secondSelection
        flag 7 (0x80L): viewModel.thirdEntries
        flag 8 (0x100L): viewModel.description
        flag 9 (0x200L): viewModel.bounds
        flag 10 (0x400L): viewModel.bottomEntries
        flag 11 (0x800L): viewModel.bottomVisible
        flag 12 (0x1000L): viewModel.primarySelection
        flag 13 (0x2000L): viewModel.secondarySelection
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
    flag mapping end*/
    private final LinearLayout mboundView0;
    /**
     * Click listener for radioSecond with source id 2. It is final and created once, in the
     * constructor.
     */
    private final View.OnClickListener mCallback4;
    /**
     * Click listener for radioFirst with source id 1. It is attached only when bit 15 is set.
     */
    private final View.OnClickListener mCallback3;
}
