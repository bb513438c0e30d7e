/*
 * Binds a pickup location screen to a LocationPickupViewModel. Twelve LiveData values drive texts
 * and visibilities, and one plain getter controls the progress button. Observed changes and view
 * model swaps set bits in mDirtyFlags through onFieldChange and setViewModel. executeBindings then
 * takes and clears those bits, re-registers only the LiveData whose bits are set, and writes only
 * the views affected. Two indexed click listeners send taps on the progress button and the options
 * view back to whichever view model is current at click time.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dunkinbrands.otgo.R;
import o.IndexedClickListener;

/**
 * Implements IndexedClickListener.Listener so both click callbacks land in onIndexedClick, told
 * apart by their index.
 */
public class LocationPickupBinding extends BaseLocationPickupBinding implements IndexedClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views used only by id take slots 14 to 18 of the 19-slot array. Slots 0 to 13 are the bound
     * views the constructor resets.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The index 1 callback, attached to the progress button when 0x2000 is dirty.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * The index 2 callback for the options view, attached in the same step as mCallback1.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Bits 0x1 to 0x800 are LiveData slots 0 to 11, 0x1000 is a view model change and 0x2000 is
     * full invalidation. Higher bits are only ever set on the local copy inside executeBindings.
     * The field starts with all bits set until the constructor's invalidateAll narrows it to
     * 0x2000.
     */
    private long mDirtyFlags = -1L;
    /**
     * Views in slots 10, 13 and 8 that this class updates itself rather than through the base
     * class fields.
     */
    private final AppCompatTextView iconShowMessageCourier;
    private final AppCompatTextView mapImage;
    private final View separatorView;

    static {
        sViewsWithIds.put(R.id.locationContainer, 14);
        sViewsWithIds.put(R.id.addressContainerLayout, 15);
        sViewsWithIds.put(R.id.divider1, 16);
        sViewsWithIds.put(R.id.pickUpDateTimeContainer, 17);
        sViewsWithIds.put(R.id.divider2, 18);
    }

    public LocationPickupBinding(@Nullable DataBindingComponent component, @androidx.annotation.NonNull View root) {
        // Fills a 19-slot array from the view tree, using sViewsWithIds for slots 14 to 18.
        this(component, root, ViewDataBinding.mapBindings(component, root, 19, sIncludes, sViewsWithIds));
    }

    private LocationPickupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Twelve is the number of observable slots, matching localFieldId 0 to 11 in
        // onFieldChange.
        super(bindingComponent, root, 12
                , (LinearLayoutCompat) bindings[15]
                , (AppCompatTextView) bindings[9]
                , (View) bindings[16]
                , (View) bindings[18]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[14]
                , (CoordinatorLayout) bindings[0]
                , (AppCompatTextView) bindings[4]
                , (LinearLayout) bindings[17]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatImageView) bindings[7]
                , (AppCompatTextView) bindings[3]);
        // Each bound view's tag is reset to null once the view is held in a field.
        this.addressDrawerOptions.setTag(null);
        this.albumAdded.setTag(null);
        this.deactivatedAlbumWarning.setTag(null);
        this.divideBar.setTag(null);
        this.iconShowMessageCourier = (AppCompatTextView) bindings[10];
        this.iconShowMessageCourier.setTag(null);
        this.mapImage = (AppCompatTextView) bindings[13];
        this.mapImage.setTag(null);
        this.separatorView = (View) bindings[8];
        this.separatorView.setTag(null);
        this.coordinator.setTag(null);
        this.pickupAddress.setTag(null);
        this.detailText.setTag(null);
        this.headerText.setTag(null);
        this.statusText.setTag(null);
        this.addressDrawerProgressButton.setTag(null);
        this.subContainerId.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback2 = new IndexedClickListener(this, 2);
        // invalidate target and listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x2000 is set, but every view block tests a mask that contains it. The next
            // pass therefore re-registers all twelve LiveData, writes every view, and is the only
            // kind of pass that attaches the click listeners.
            mDirtyFlags = 0x2000L;
        }
        // Rebinding is scheduled, not run here. hasPendingBindings reports true until
        // executeBindings zeroes the flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable id 24 holds the view model
        if (24 == variableId) {
            // A variable that is not a LocationPickupViewModel fails this cast with
            // ClassCastException, while null is accepted and clears the model.
            setViewModel((LocationPickupViewModel) variable);
        } else {
            // Any other id is reported as not handled.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LocationPickupViewModel ViewModel) {
        // The field is assigned before the flag is set, so the pass triggered by the flag reads
        // the new model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x1000 is in every block mask, so a new model re-registers all twelve LiveData and
            // refreshes every view. Only the click listeners, which read mViewModel at click time,
            // are left as they are.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 header
        // text, 1 status visibility, 2 pickup address, 3 album added text, 4 courier icon, 5 map
        // image, 6 options hidden, 7 status text, 8 detail text, 9 deactivated album warning, 10
        // divide bar text, 11 sub-container text.
        switch (localFieldId) {
            case 0:
                return onField0Changed((MutableLiveData<String>) object, fieldId);
            case 1:
                return onField1Changed((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onField2Changed((MutableLiveData<String>) object, fieldId);
            case 3:
                return onField3Changed((MutableLiveData<String>) object, fieldId);
            case 4:
                return onField4Changed((MutableLiveData<Boolean>) object, fieldId);
            case 5:
                return onField5Changed((MutableLiveData<Boolean>) object, fieldId);
            case 6:
                return onField6Changed((MutableLiveData<Boolean>) object, fieldId);
            case 7:
                return onField7Changed((MutableLiveData<String>) object, fieldId);
            case 8:
                return onField8Changed((MutableLiveData<String>) object, fieldId);
            case 9:
                return onField9Changed((MutableLiveData<String>) object, fieldId);
            case 10:
                return onDetailChanged((MutableLiveData<String>) object, fieldId);
            case 11:
                return onField11Changed((MutableLiveData<String>) object, fieldId);
        }
        // Unknown slots leave the flags untouched and report no change.
        return false;
    }

    /**
     * Every slot handler sets 1 shifted left by its slot number, but only for fieldId 0. Any other
     * fieldId returns false and changes nothing. For example, slot 3 sets 1 << 3 = 0x8.
     */
    private boolean onField0Changed(MutableLiveData<String> field0, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onField1Changed(MutableLiveData<Boolean> field1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onField2Changed(MutableLiveData<String> field2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onField3Changed(MutableLiveData<String> field3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onField4Changed(MutableLiveData<Boolean> field4, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onField5Changed(MutableLiveData<Boolean> field5, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onField6Changed(MutableLiveData<Boolean> field6, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onField7Changed(MutableLiveData<String> field7, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onField8Changed(MutableLiveData<String> field8, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onField9Changed(MutableLiveData<String> field9, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves slot 10, which executeBindings registers to the divide bar text, and sets 0x400.
     */
    private boolean onDetailChanged(MutableLiveData<String> field10, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11, the sub-container text, sets 0x800, the highest LiveData bit.
     */
    private boolean onField11Changed(MutableLiveData<String> field11, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are read and zeroed under one lock. A change arriving while this method runs
        // therefore sets fresh bits for another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every block in this pass works against the same model.
        LocationPickupViewModel viewModel = mViewModel;
        // Text values stay null when the view model or its LiveData is null, and the target view
        // is then given null text.
        String headerTextValue = null;
        int statusTextVisibility = 0;
        String pickupAddressValue = null;
        int progressButtonVisibility = 0;
        String albumAddedValue = null;
        MutableLiveData<Boolean> courierIconVisible = null;
        Boolean courierIconVisibleValue = null;
        int courierIconVisibility = 0;
        int mapImageVisibility = 0;
        boolean optionsHiddenValue = false;
        int addressDrawerOptionsVisibility = 0;
        String statusTextValue = null;
        String detailTextValue = null;
        String deactivatedAlbumWarningValue = null;
        String divideBarValue = null;
        String subContainerValue = null;
        boolean courierIconHidden = false;
        int separatorVisibility = 0;

        // 0x3fff covers the twelve slot bits plus 0x1000 and 0x2000. No block inside runs unless
        // one of these is set.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // Each mask is the slot's own bit plus 0x3000, so the block runs for its LiveData
            // change, a new view model or full invalidation. Slot 0 uses 0x3001.
            if ((dirtyFlags & 0x3001L) != 0) {
                LiveData<String> headerTextData = null;
                if (viewModel != null) {
                    headerTextData = viewModel.getHeaderText();
                }
                // Points slot 0 at the current LiveData, replacing any earlier one. With no view
                // model, null is passed and the slot stops watching.
                updateLiveDataRegistration(0, headerTextData);

                if (headerTextData != null) {
                    headerTextValue = headerTextData.getValue();
                }
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                LiveData<Boolean> statusVisible = null;
                if (viewModel != null) {
                    statusVisible = viewModel.getStatusVisible();
                }
                updateLiveDataRegistration(1, statusVisible);

                // safeUnbox turns a null Boolean into false, so a missing value hides the status
                // text with GONE.
                boolean statusVisibleValue = ViewDataBinding.safeUnbox(statusVisible != null ? statusVisible.getValue() : null);
                if ((dirtyFlags & 0x3002L) != 0) {
                    if (statusVisibleValue) {
                        // These bits record the chosen branch on the local copy only. Of all such
                        // branch bits, only 0x80000 is tested later in this method.
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                statusTextVisibility = statusVisibleValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                LiveData<String> pickupAddressData = null;
                if (viewModel != null) {
                    pickupAddressData = viewModel.getPickupAddress();
                }
                updateLiveDataRegistration(2, pickupAddressData);

                if (pickupAddressData != null) {
                    pickupAddressValue = pickupAddressData.getValue();
                }
            }
            // The progress button comes from a plain getter with no slot of its own. Nothing here
            // watches it, so it refreshes only on 0x1000 or 0x2000.
            if ((dirtyFlags & 0x3000L) != 0) {
                boolean progressButtonVisible = false;
                if (viewModel != null) {
                    progressButtonVisible = viewModel.isProgressButtonVisible();
                }
                if ((dirtyFlags & 0x3000L) != 0) {
                    if (progressButtonVisible) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                progressButtonVisibility = progressButtonVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                LiveData<String> albumAddedData = null;
                if (viewModel != null) {
                    albumAddedData = viewModel.getAlbumAddedText();
                }
                updateLiveDataRegistration(3, albumAddedData);

                if (albumAddedData != null) {
                    albumAddedValue = albumAddedData.getValue();
                }
            }
            // courierIconVisible is declared outside this block because the 0x80000 step below
            // shares the variable.
            if ((dirtyFlags & 0x3010L) != 0) {
                if (viewModel != null) {
                    courierIconVisible = viewModel.getCourierIconVisible();
                }
                updateLiveDataRegistration(4, courierIconVisible);

                if (courierIconVisible != null) {
                    courierIconVisibleValue = courierIconVisible.getValue();
                }
                boolean courierIconShown = ViewDataBinding.safeUnbox(courierIconVisibleValue);
                if ((dirtyFlags & 0x3010L) != 0) {
                    if (courierIconShown) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                courierIconVisibility = courierIconShown ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                LiveData<Boolean> mapImageVisible = null;
                if (viewModel != null) {
                    mapImageVisible = viewModel.getMapImageVisible();
                }
                updateLiveDataRegistration(5, mapImageVisible);

                boolean mapImageVisibleValue = ViewDataBinding.safeUnbox(mapImageVisible != null ? mapImageVisible.getValue() : null);
                if ((dirtyFlags & 0x3020L) != 0) {
                    if (mapImageVisibleValue) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                mapImageVisibility = mapImageVisibleValue ? View.VISIBLE : View.GONE;
            }
            // The mask includes 0x10, the courier slot, so a courier change also recomputes
            // optionsHiddenValue for the separator.
            if ((dirtyFlags & 0x3050L) != 0) {
                LiveData<Boolean> optionsHidden = null;
                if (viewModel != null) {
                    optionsHidden = viewModel.getOptionsHidden();
                }
                updateLiveDataRegistration(6, optionsHidden);

                optionsHiddenValue = ViewDataBinding.safeUnbox(optionsHidden != null ? optionsHidden.getValue() : null);
                // 0x3040 governs the options view itself and 0x3050 governs the separator. A true
                // value under 0x3050 sets 0x80000, which causes the courier value to be read again
                // below.
                if ((dirtyFlags & 0x3040L) != 0) {
                    if (optionsHiddenValue) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x3050L) != 0) {
                    if (optionsHiddenValue) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x3040L) != 0) {
                    // Inverted: true hides the options view, while null, unboxed to false, shows
                    // it.
                    addressDrawerOptionsVisibility = optionsHiddenValue ? View.GONE : View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                LiveData<String> statusTextData = null;
                if (viewModel != null) {
                    statusTextData = viewModel.getStatusText();
                }
                updateLiveDataRegistration(7, statusTextData);

                if (statusTextData != null) {
                    statusTextValue = statusTextData.getValue();
                }
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                LiveData<String> detailTextData = null;
                if (viewModel != null) {
                    detailTextData = viewModel.getDetailText();
                }
                updateLiveDataRegistration(8, detailTextData);

                if (detailTextData != null) {
                    detailTextValue = detailTextData.getValue();
                }
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                LiveData<String> deactivatedAlbumWarningData = null;
                if (viewModel != null) {
                    deactivatedAlbumWarningData = viewModel.getDeactivatedAlbumWarning();
                }
                updateLiveDataRegistration(9, deactivatedAlbumWarningData);

                if (deactivatedAlbumWarningData != null) {
                    deactivatedAlbumWarningValue = deactivatedAlbumWarningData.getValue();
                }
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                LiveData<String> divideBarData = null;
                if (viewModel != null) {
                    divideBarData = viewModel.getDivideBarText();
                }
                updateLiveDataRegistration(10, divideBarData);

                if (divideBarData != null) {
                    divideBarValue = divideBarData.getValue();
                }
            }
            // The last text slot, following the same fetch, register and read steps as the others.
            if ((dirtyFlags & 0x3800L) != 0) {
                LiveData<String> subContainerData = null;
                if (viewModel != null) {
                    subContainerData = viewModel.getSubContainerText();
                }
                updateLiveDataRegistration(11, subContainerData);

                if (subContainerData != null) {
                    subContainerValue = subContainerData.getValue();
                }
            }
        }
        // Runs only when 0x3050 is dirty and options are hidden. Only in that case is the courier
        // value consulted for the separator; otherwise courierIconHidden stays false.
        if ((dirtyFlags & 0x80000L) != 0) {
            if (viewModel != null) {
                courierIconVisible = viewModel.getCourierIconVisible();
            }
            updateLiveDataRegistration(4, courierIconVisible);

            if (courierIconVisible != null) {
                courierIconVisibleValue = courierIconVisible.getValue();
            }
            boolean courierIconShown = ViewDataBinding.safeUnbox(courierIconVisibleValue);
            if ((dirtyFlags & 0x3010L) != 0) {
                if (courierIconShown) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            // A null or false courier value makes courierIconHidden true.
            courierIconHidden = !courierIconShown;
        }
        if ((dirtyFlags & 0x3050L) != 0) {
            // the separator shows only while the options are hidden and the courier icon is not shown
            boolean separatorShown = optionsHiddenValue ? courierIconHidden : false;
            if ((dirtyFlags & 0x3050L) != 0) {
                if (separatorShown) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            // With options hidden true and courier icon false, the separator is VISIBLE. With
            // options hidden false, it is GONE whatever the courier value is.
            separatorVisibility = separatorShown ? View.VISIBLE : View.GONE;
        }

        // Listeners are attached only on full invalidation, not on view model swaps, because they
        // look up mViewModel when clicked.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.addressDrawerOptions.setOnClickListener(mCallback2);
            this.addressDrawerProgressButton.setOnClickListener(mCallback1);
        }

        // Each view is written only under the mask that computed its value, so a view whose data
        // did not change keeps its current state.
        if ((dirtyFlags & 0x3040L) != 0) {
            this.addressDrawerOptions.setVisibility(addressDrawerOptionsVisibility);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            TextViewBindingAdapter.setText(this.albumAdded, albumAddedValue);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            TextViewBindingAdapter.setText(this.deactivatedAlbumWarning, deactivatedAlbumWarningValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            TextViewBindingAdapter.setText(this.divideBar, divideBarValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            this.iconShowMessageCourier.setVisibility(courierIconVisibility);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            this.mapImage.setVisibility(mapImageVisibility);
        }
        if ((dirtyFlags & 0x3050L) != 0) {
            this.separatorView.setVisibility(separatorVisibility);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            TextViewBindingAdapter.setText(this.pickupAddress, pickupAddressValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            TextViewBindingAdapter.setText(this.detailText, detailTextValue);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            TextViewBindingAdapter.setText(this.headerText, headerTextValue);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, statusTextValue);
        }
        // The status text's visibility follows slot 1 while its text follows slot 7, and the two
        // are written independently.
        if ((dirtyFlags & 0x3002L) != 0) {
            this.statusText.setVisibility(statusTextVisibility);
        }
        // Driven by the 0x3000 bits alone, matching the plain getter above.
        if ((dirtyFlags & 0x3000L) != 0) {
            this.addressDrawerProgressButton.setVisibility(progressButtonVisibility);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            TextViewBindingAdapter.setText(this.subContainerId, subContainerValue);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onIndexedClick(int viewId, View callbackArg_0) {
        // Index 1 comes from mCallback1 on the progress button and index 2 from mCallback2 on the
        // options view. Any other index is ignored.
        switch (viewId) {
            case 1:
                LocationPickupViewModel viewModel = mViewModel;
                // With no view model set, the click does nothing.
                if (viewModel != null) {
                    viewModel.onProgressButtonClicked();
                }
                break;
            case 2:
                viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onOptionsClicked();
                }
                break;
        }
    }
}
