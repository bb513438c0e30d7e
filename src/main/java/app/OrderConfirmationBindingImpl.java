/*
 * Binds an order-confirmation screen to its view model with Android data binding, and passes the
 * screen's clicks back to that view model. Setting a view model, a LiveData change, or a change in
 * one of the two included layouts sets bits in a shared dirty mask. The base class then schedules
 * executeBindings, which takes a copy of the mask and clears it. It reads only the values whose
 * bits are set, re-registers their observers and writes the results into the views. Click
 * listeners carry an index, and onIndexedClick maps that index to the matching view-model handler.
 */
package app;

import common.OrderConfirmationViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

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

import com.dunkinbrands.otgo.R;
import com.mparticle.rokt.RoktEmbeddedView;
import o.IndexedClickListener;

/**
 * Concrete binding for the order-confirmation layout; it also acts as the shared target for all
 * seven indexed click listeners.
 */
public class OrderConfirmationBindingImpl extends OrderConfirmationBinding implements IndexedClickListener.Listener {

    /**
     * Describes the two included layouts, which are placed inside slot 1 and whose bindings land
     * in slots 22 and 23 of the mapped view array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view ids to array slots 24–38 for views that have an id but no bound expressions, so
     * mapBindings can still find them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * One listener per clickable view; the number in each name is the index passed to
     * onIndexedClick.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback7;
    /**
     * Bound views that the base class exposes no field for, so they are kept here to be updated in
     * executeBindings.
     */
    private final ConstraintLayout mboundView1;
    private final AppCompatTextView mboundView20;
    private final AppCompatTextView mboundView6;
    /**
     * Pending-change bits, guarded by this. Bits 0–15 are the sixteen observed fields, in the same
     * order as onFieldChange. Bit 16 (65536) means a new view model and bit 17 (131072) means a
     * full rebind. For example, a title change sets 1, and a new view model sets 65536.
     */
    private long mDirtyFlags;

    static {
        // The layout has 39 tagged or id-bearing views, so the mapped array has 39 slots.
        INCLUDES = new ViewDataBinding.IncludedLayouts(39);
        // Slot 1 is the container for both includes; the index arrays pair each include with its
        // slot and layout resource in order.
        INCLUDES.setIncludes(1, new String[]{"pick_up_time_tip_bubble", "default_payment_alert"}, new int[]{22, 23}, new int[]{R.layout.pick_up_time_tip_bubble, R.layout.default_payment_alert});
        // Ids listed here resolve views that have no binding tag; their slot numbers must match
        // the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvThankYou, 24);
        sViewsWithIds.put(R.id.title_header, 25);
        sViewsWithIds.put(R.id.RoktEmbedded1, 26);
        sViewsWithIds.put(R.id.calender, 27);
        sViewsWithIds.put(R.id.est_container, 28);
        sViewsWithIds.put(R.id.locationContainer, 29);
        sViewsWithIds.put(R.id.pick_up_container, 30);
        sViewsWithIds.put(R.id.paymentType, 31);
        sViewsWithIds.put(R.id.defaultPayment, 32);
        sViewsWithIds.put(R.id.paymentDetails, 33);
        sViewsWithIds.put(R.id.scheduleReceiptFragmentContainer, 34);
        sViewsWithIds.put(R.id.bottomTextLayout, 35);
        sViewsWithIds.put(R.id.point_earn, 36);
        sViewsWithIds.put(R.id.price_discount, 37);
        sViewsWithIds.put(R.id.jicfContainer, 38);
    }

    /**
     * Inflation entry point; it walks the view tree once into a 39-element array and hands it to
     * the private constructor.
     */
    public OrderConfirmationBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 39, INCLUDES, sViewsWithIds));
    }

    /**
     * Pulls each view out of the mapped array by slot and wires up listeners; the casts must agree
     * with the slot numbers the layout assigned.
     */
    private OrderConfirmationBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        // The 16 tells the base class how many local observable fields this binding tracks,
        // matching localFieldId 0–15 in onFieldChange.
        super(component, view, 16, (RoktEmbeddedView) objects[26], (LinearLayoutCompat) objects[19], (ConstraintLayout) objects[35], (AppCompatTextView) objects[4], (androidx.appcompat.widget.AppCompatImageView) objects[27], (AppCompatTextView) objects[15], (AppCompatTextView) objects[5], (androidx.appcompat.widget.AppCompatImageView) objects[17], (AppCompatTextView) objects[32], (DefaultPaymentAlertBinding) objects[23], (AppCompatTextView) objects[9], (LinearLayoutCompat) objects[28], (androidx.appcompat.widget.AppCompatImageView) objects[2], (FrameLayout) objects[38], (LinearLayoutCompat) objects[29], (AppCompatTextView) objects[21], (AppCompatTextView) objects[16], (AppCompatTextView) objects[18], (AppCompatTextView) objects[33], (LinearLayoutCompat) objects[14], (androidx.appcompat.widget.AppCompatImageView) objects[31], (LinearLayoutCompat) objects[30], (TextBindingBase) objects[22], (AppCompatTextView) objects[13], (AppCompatTextView) objects[12], (androidx.appcompat.widget.AppCompatImageView) objects[11], (AppCompatTextView) objects[36], (AppCompatTextView) objects[37], (FrameLayout) objects[34], (LinearLayoutCompat) objects[0], (AppCompatTextView) objects[8], (AppCompatTextView) objects[7], (AppCompatTextView) objects[25], (AppCompatTextView) objects[3], (AppCompatTextView) objects[24], (AppCompatTextView) objects[10]);
        // Start fully dirty; invalidateAll below replaces this with the single full-rebind bit.
        this.mDirtyFlags = -1;
        // Clearing the tags that mapBindings used to locate bound views, so they no longer carry
        // binding markers once mapped.
        this.actionLayout.setTag((Object) null);
        this.noticeText.setTag((Object) null);
        this.detailText.setTag((Object) null);
        this.actionText.setTag((Object) null);
        this.changeIcon.setTag((Object) null);
        // Registers the included payment-alert binding as a child of this one.
        setContainedBinding(this.defaultPaymentAlert);
        this.messageText.setTag((Object) null);
        this.headerIcon.setTag((Object) null);
        this.linkText.setTag((Object) null);
        this.mboundView1 = (ConstraintLayout) objects[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView20 = (AppCompatTextView) objects[20];
        this.mboundView20.setTag((Object) null);
        this.mboundView6 = (AppCompatTextView) objects[6];
        this.mboundView6.setTag((Object) null);
        this.changeText.setTag((Object) null);
        this.alternateText.setTag((Object) null);
        this.infoLayout.setTag((Object) null);
        // Same registration for the included pick-up-time tip bubble.
        setContainedBinding(this.pickUpTimeTipBubble);
        this.subtitleText.setTag((Object) null);
        this.descriptionText.setTag((Object) null);
        this.statusIcon.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        this.addressText.setTag((Object) null);
        this.locationText.setTag((Object) null);
        this.summaryText.setTag((Object) null);
        this.linkActionText.setTag((Object) null);
        // Associates the root view with this binding so it can be looked up from the view later.
        setRootTag(view);
        // Each listener forwards its click to onIndexedClick with its own index; the order of
        // creation does not matter, only the index.
        this.mCallback4 = new IndexedClickListener(this, 4);
        this.mCallback5 = new IndexedClickListener(this, 5);
        this.mCallback1 = new IndexedClickListener(this, 1);
        this.mCallback6 = new IndexedClickListener(this, 6);
        this.mCallback2 = new IndexedClickListener(this, 2);
        this.mCallback7 = new IndexedClickListener(this, 7);
        this.mCallback3 = new IndexedClickListener(this, 3);
        // Forces the first executeBindings pass to set every value and attach the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: any finer bits already pending are covered by bit 17, so
            // they can be discarded.
            this.mDirtyFlags = 131072;
        }
        // Included bindings keep their own dirty state, so they must be invalidated separately or
        // they would keep stale values.
        this.pickUpTimeTipBubble.invalidateAll();
        this.defaultPaymentAlert.invalidateAll();
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock because each child guards its own state.
        if (this.pickUpTimeTipBubble.hasPendingBindings() || this.defaultPaymentAlert.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (24 != variableId) {
            return false;
        }
        setViewModel((OrderConfirmationViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable OrderConfirmationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 65536;
        }
        // Notifies property listeners of this binding that the viewModel variable (id 24) changed.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.pickUpTimeTipBubble.setLifecycleOwner(lifecycleOwner);
        this.defaultPaymentAlert.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelShowInfo((MutableLiveData) object, fieldId);
            case 2:
                return onChangePickUpTimeTipBubble((TextBindingBase) object, fieldId);
            case 3:
                return onChangeViewModelDescription((MutableLiveData) object, fieldId);
            case 4:
                return onChangeViewModelStatusIcon((MutableLiveData) object, fieldId);
            case 5:
                return onChangeViewModelShowLocation((MutableLiveData) object, fieldId);
            case 6:
                return onChangeViewModelMessage((MutableLiveData) object, fieldId);
            case 7:
                return onChangeViewModelShowPickUpTimeTip((MutableLiveData) object, fieldId);
            case 8:
                return onChangeViewModelLocation((MutableLiveData) object, fieldId);
            case 9:
                return onChangeViewModelSubtitle((MutableLiveData) object, fieldId);
            case 10:
                return onChangeDefaultPaymentAlert((DefaultPaymentAlertBinding) object, fieldId);
            case 11:
                return onChangeViewModelSummary((MutableLiveData) object, fieldId);
            case 12:
                return onChangeViewModelShowActions((MutableLiveData) object, fieldId);
            case 13:
                return onChangeViewModelDetail((MutableLiveData) object, fieldId);
            case 14:
                return onChangeViewModelFooter((MutableLiveData) object, fieldId);
            case 15:
                return onChangeViewModelAddress((MutableLiveData) object, fieldId);
            // Ids outside 0–15 are not tracked here and trigger no rebind.
            default:
                return false;
        }
    }

    /**
     * Marks the title bit (1). Only fieldId 0, the whole-value change that LiveData reports,
     * counts; any other id is ignored and returns false.
     */
    private boolean onChangeViewModelTitle(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 2 drives the info layout's visibility.
     */
    private boolean onChangeViewModelShowInfo(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 4 is outside the 0x3fbfb mask in executeBindings, so a tip-bubble change alone reads
     * nothing from the view model and only re-runs the child's bindings at the end.
     */
    private boolean onChangePickUpTimeTipBubble(TextBindingBase binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Bit 8 refreshes the description text.
     */
    private boolean onChangeViewModelDescription(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Bit 16 refreshes the status icon resource.
     */
    private boolean onChangeViewModelStatusIcon(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Bit 32 refreshes only the location text's visibility, not its text.
     */
    private boolean onChangeViewModelShowLocation(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Bit 64 refreshes both the message text and its visibility, because visibility depends on the
     * text.
     */
    private boolean onChangeViewModelMessage(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Bit 128 toggles the tip bubble's root view.
     */
    private boolean onChangeViewModelShowPickUpTimeTip(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Bit 256 refreshes the location text itself.
     */
    private boolean onChangeViewModelLocation(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Bit 512 refreshes the subtitle text.
     */
    private boolean onChangeViewModelSubtitle(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Bit 1024, like bit 4, is outside 0x3fbfb, so a payment-alert change alone leads only to that
     * child's own executeBindings.
     */
    private boolean onChangeDefaultPaymentAlert(DefaultPaymentAlertBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    /**
     * Bit 2048 refreshes the summary text.
     */
    private boolean onChangeViewModelSummary(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        return true;
    }

    /**
     * Bit 4096 refreshes the visibility of three action views together with their opposite, the
     * alternate text.
     */
    private boolean onChangeViewModelShowActions(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        return true;
    }

    /**
     * Bit 8192 refreshes the detail text.
     */
    private boolean onChangeViewModelDetail(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8192;
        }
        return true;
    }

    /**
     * Bit 16384 refreshes the footer text.
     */
    private boolean onChangeViewModelFooter(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16384;
        }
        return true;
    }

    /**
     * Bit 32768, the highest field bit, refreshes the address text.
     */
    private boolean onChangeViewModelAddress(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32768;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one model even if setViewModel runs meanwhile; null
        // makes every value fall back to null, false or 0.
        OrderConfirmationViewModel viewModel = this.viewModel;
        int infoVisibility;
        int noticeVisibility;
        String message;
        int messageVisibility;
        String address;
        String title;
        int alternateVisibility;
        String summary;
        String location;
        String footer;
        int locationVisibility;
        int changeVisibility;
        int actionsVisibility;
        int statusIconRes;
        int pickUpTimeTipVisibility;
        String detail;
        String description;
        String subtitle;
        // 0x3fbfb is bits 0–17 minus bits 2 and 10, the two included bindings. If none of these
        // bits is set, the whole value-reading block is skipped.
        if ((dirtyFlags & 0x3fbfbL) != 0) {
            // Each section's mask has the form 0x30000 plus its own bit. For title that is
            // 0x30001: a full rebind, a new view model, or a title change all refresh it.
            if ((dirtyFlags & 0x30001L) != 0) {
                LiveData titleData;
                if (viewModel != null) {
                    titleData = viewModel.getTitle();
                } else {
                    titleData = null;
                }
                // Moves observer slot 0 to the current title LiveData, or removes it when null, so
                // later title changes come back through onChangeViewModelTitle.
                updateLiveDataRegistration(0, titleData);
                if (titleData != null) {
                    title = (String) titleData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                LiveData showInfo;
                if (viewModel != null) {
                    showInfo = viewModel.getShowInfo();
                } else {
                    showInfo = null;
                }
                updateLiveDataRegistration(1, showInfo);
                // A null LiveData or null value unboxes to false, so the info layout is hidden (8,
                // GONE) unless the value is true (0, VISIBLE).
                boolean infoShown = ViewDataBinding.safeUnbox(showInfo != null ? (Boolean) showInfo.getValue() : null);
                if ((dirtyFlags & 0x30002L) != 0) {
                    if (infoShown) {
                        dirtyFlags |= 33554432L;
                    } else {
                        dirtyFlags |= 16777216L;
                    }
                }
                infoVisibility = infoShown ? 0 : 8;
            } else {
                infoVisibility = 0;
            }
            if ((dirtyFlags & 0x30008L) != 0) {
                LiveData descriptionData;
                if (viewModel != null) {
                    descriptionData = viewModel.getDescription();
                } else {
                    descriptionData = null;
                }
                updateLiveDataRegistration(3, descriptionData);
                if (descriptionData != null) {
                    description = (String) descriptionData.getValue();
                } else {
                    description = null;
                }
            } else {
                description = null;
            }
            // Notice and change visibility come from plain getters, not LiveData, so they are
            // re-read only on a new view model or a full rebind; changing those values later does
            // not update the views by itself.
            if ((dirtyFlags & 0x30000L) != 0) {
                boolean noticeShown;
                boolean changeHidden;
                if (viewModel != null) {
                    noticeShown = viewModel.isNoticeVisible();
                    changeHidden = viewModel.isChangeHidden();
                } else {
                    noticeShown = false;
                    changeHidden = false;
                }
                if ((dirtyFlags & 0x30000L) != 0) {
                    if (noticeShown) {
                        dirtyFlags |= 536870912L;
                    } else {
                        dirtyFlags |= 268435456L;
                    }
                }
                if ((dirtyFlags & 0x30000L) != 0) {
                    if (changeHidden) {
                        dirtyFlags |= 2147483648L;
                    } else {
                        dirtyFlags |= 1073741824L;
                    }
                }
                noticeVisibility = noticeShown ? 0 : 8;
                // Inverted on purpose: true from isChangeHidden gives 8 (GONE) for both change
                // views.
                changeVisibility = changeHidden ? 8 : 0;
            } else {
                noticeVisibility = 0;
                changeVisibility = 0;
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                LiveData statusIconData;
                if (viewModel != null) {
                    statusIconData = viewModel.getStatusIcon();
                } else {
                    statusIconData = null;
                }
                updateLiveDataRegistration(4, statusIconData);
                // A null icon value unboxes to 0, and 0 is passed straight to setImageResource
                // below.
                statusIconRes = ViewDataBinding.safeUnbox(statusIconData != null ? (Integer) statusIconData.getValue() : null);
            } else {
                statusIconRes = 0;
            }
            if ((dirtyFlags & 0x30020L) != 0) {
                LiveData showLocation;
                if (viewModel != null) {
                    showLocation = viewModel.getShowLocation();
                } else {
                    showLocation = null;
                }
                updateLiveDataRegistration(5, showLocation);
                boolean locationShown = ViewDataBinding.safeUnbox(showLocation != null ? (Boolean) showLocation.getValue() : null);
                if ((dirtyFlags & 0x30020L) != 0) {
                    if (locationShown) {
                        dirtyFlags |= 8589934592L;
                    } else {
                        dirtyFlags |= 4294967296L;
                    }
                }
                locationVisibility = locationShown ? 0 : 8;
            } else {
                locationVisibility = 0;
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                LiveData messageData;
                if (viewModel != null) {
                    messageData = viewModel.getMessage();
                } else {
                    messageData = null;
                }
                updateLiveDataRegistration(6, messageData);
                if (messageData != null) {
                    message = (String) messageData.getValue();
                } else {
                    message = null;
                }
                // Only a non-null empty string counts as empty. For example, "" gives messageEmpty
                // true and visibility 8, while null gives false and leaves the message view
                // visible with no text.
                boolean messageEmpty = message != null ? message.isEmpty() : false;
                if ((dirtyFlags & 0x30040L) != 0) {
                    if (messageEmpty) {
                        dirtyFlags |= 524288L;
                    } else {
                        dirtyFlags |= 262144L;
                    }
                }
                messageVisibility = messageEmpty ? 8 : 0;
            } else {
                message = null;
                messageVisibility = 0;
            }
            if ((dirtyFlags & 0x30080L) != 0) {
                LiveData showPickUpTimeTip;
                if (viewModel != null) {
                    showPickUpTimeTip = viewModel.getShowPickUpTimeTip();
                } else {
                    showPickUpTimeTip = null;
                }
                updateLiveDataRegistration(7, showPickUpTimeTip);
                boolean tipShown = ViewDataBinding.safeUnbox(showPickUpTimeTip != null ? (Boolean) showPickUpTimeTip.getValue() : null);
                if ((dirtyFlags & 0x30080L) != 0) {
                    if (tipShown) {
                        dirtyFlags |= 2097152L;
                    } else {
                        dirtyFlags |= 1048576L;
                    }
                }
                pickUpTimeTipVisibility = tipShown ? 0 : 8;
            } else {
                pickUpTimeTipVisibility = 0;
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                LiveData locationData;
                if (viewModel != null) {
                    locationData = viewModel.getLocation();
                } else {
                    locationData = null;
                }
                updateLiveDataRegistration(8, locationData);
                if (locationData != null) {
                    location = (String) locationData.getValue();
                } else {
                    location = null;
                }
            } else {
                location = null;
            }
            if ((dirtyFlags & 0x30200L) != 0) {
                LiveData subtitleData;
                if (viewModel != null) {
                    subtitleData = viewModel.getSubtitle();
                } else {
                    subtitleData = null;
                }
                updateLiveDataRegistration(9, subtitleData);
                if (subtitleData != null) {
                    subtitle = (String) subtitleData.getValue();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                LiveData summaryData;
                if (viewModel != null) {
                    summaryData = viewModel.getSummary();
                } else {
                    summaryData = null;
                }
                updateLiveDataRegistration(11, summaryData);
                if (summaryData != null) {
                    summary = (String) summaryData.getValue();
                } else {
                    summary = null;
                }
            } else {
                summary = null;
            }
            if ((dirtyFlags & 0x31000L) != 0) {
                LiveData showActions;
                if (viewModel != null) {
                    showActions = viewModel.getShowActions();
                } else {
                    showActions = null;
                }
                updateLiveDataRegistration(12, showActions);
                // A null value unboxes to false, which shows the alternate text and hides the
                // three action views.
                boolean actionsShown = ViewDataBinding.safeUnbox(showActions != null ? (Boolean) showActions.getValue() : null);
                if ((dirtyFlags & 0x31000L) != 0) {
                    if (actionsShown) {
                        dirtyFlags |= 142606336L;
                    } else {
                        dirtyFlags |= 71303168L;
                    }
                }
                // The two visibilities are always opposite. For example, true gives actions 0 and
                // alternate 8, and false gives actions 8 and alternate 0.
                actionsVisibility = actionsShown ? 0 : 8;
                alternateVisibility = actionsShown ? 8 : 0;
            } else {
                actionsVisibility = 0;
                alternateVisibility = 0;
            }
            if ((dirtyFlags & 0x32000L) != 0) {
                LiveData detailData;
                if (viewModel != null) {
                    detailData = viewModel.getDetail();
                } else {
                    detailData = null;
                }
                updateLiveDataRegistration(13, detailData);
                if (detailData != null) {
                    detail = (String) detailData.getValue();
                } else {
                    detail = null;
                }
            } else {
                detail = null;
            }
            if ((dirtyFlags & 0x34000L) != 0) {
                LiveData footerData;
                if (viewModel != null) {
                    footerData = viewModel.getFooter();
                } else {
                    footerData = null;
                }
                updateLiveDataRegistration(14, footerData);
                if (footerData != null) {
                    footer = (String) footerData.getValue();
                } else {
                    footer = null;
                }
            } else {
                footer = null;
            }
            if ((dirtyFlags & 0x38000L) != 0) {
                LiveData addressData;
                if (viewModel != null) {
                    addressData = viewModel.getAddress();
                } else {
                    addressData = null;
                }
                updateLiveDataRegistration(15, addressData);
                if (addressData != null) {
                    address = (String) addressData.getValue();
                } else {
                    address = null;
                }
            } else {
                address = null;
            }
        } else {
            alternateVisibility = 0;
            changeVisibility = 0;
            pickUpTimeTipVisibility = 0;
            subtitle = null;
            infoVisibility = 0;
            detail = null;
            message = null;
            messageVisibility = 0;
            actionsVisibility = 0;
            noticeVisibility = 0;
            description = null;
            footer = null;
            title = null;
            locationVisibility = 0;
            statusIconRes = 0;
            address = null;
            location = null;
            summary = null;
        }
        // Listeners are attached only on a full rebind, since they never change after
        // construction.
        if ((dirtyFlags & 131072) != 0) {
            this.actionLayout.setOnClickListener(this.mCallback6);
            this.actionText.setOnClickListener(this.mCallback2);
            this.changeIcon.setOnClickListener(this.mCallback5);
            this.headerIcon.setOnClickListener(this.mCallback1);
            this.linkText.setOnClickListener(this.mCallback7);
            this.changeText.setOnClickListener(this.mCallback4);
            this.linkActionText.setOnClickListener(this.mCallback3);
        }
        // The same bit feeds all four views, so action and alternate visibility cannot get out of
        // step.
        if ((dirtyFlags & 0x31000L) != 0) {
            this.actionLayout.setVisibility(actionsVisibility);
            this.actionText.setVisibility(actionsVisibility);
            this.linkText.setVisibility(actionsVisibility);
            this.alternateText.setVisibility(alternateVisibility);
        }
        // Shares the 0x30000 guard with the non-observed getters above, so these three views
        // update only when the model is replaced or everything is invalidated.
        if ((dirtyFlags & 0x30000L) != 0) {
            this.noticeText.setVisibility(noticeVisibility);
            this.changeIcon.setVisibility(changeVisibility);
            this.changeText.setVisibility(changeVisibility);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            TextViewBindingAdapter.setText(this.detailText, detail);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            TextViewBindingAdapter.setText(this.messageText, message);
            this.messageText.setVisibility(messageVisibility);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView20, footer);
        }
        // The title goes to an unnamed bound text view held in mboundView6.
        if ((dirtyFlags & 0x30001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, title);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            this.infoLayout.setVisibility(infoVisibility);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            // Visibility is applied to the included layout's root, so the whole tip bubble appears
            // or disappears as one.
            this.pickUpTimeTipBubble.getRoot().setVisibility(pickUpTimeTipVisibility);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, description);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            // The resource id comes unchanged from the LiveData value, including 0 when the value
            // is null.
            this.statusIcon.setImageResource(statusIconRes);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            TextViewBindingAdapter.setText(this.addressText, address);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            TextViewBindingAdapter.setText(this.locationText, location);
        }
        // Text and visibility of locationText use separate bits, so either can change without
        // touching the other.
        if ((dirtyFlags & 0x30020L) != 0) {
            this.locationText.setVisibility(locationVisibility);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            TextViewBindingAdapter.setText(this.summaryText, summary);
        }
        // Included bindings run their own pending changes after this layout's values are set; a
        // child with no dirty bits does nothing here.
        ViewDataBinding.executeBindingsOn(this.pickUpTimeTipBubble);
        ViewDataBinding.executeBindingsOn(this.defaultPaymentAlert);
    }

    @Override
    public final void onIndexedClick(int i, View view) {
        switch (i) {
            case 1:
                OrderConfirmationViewModel viewModel1 = this.viewModel;
                // A click that arrives before a view model is set, or after it is cleared, is
                // ignored.
                if (viewModel1 != null) {
                    viewModel1.onHeaderIconClick();
                    return;
                }
                return;
            case 2:
                OrderConfirmationViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.onActionTextClick();
                    return;
                }
                return;
            case 3:
                OrderConfirmationViewModel viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    viewModel3.onLinkActionClick();
                    return;
                }
                return;
            case 4:
                OrderConfirmationViewModel viewModel4 = this.viewModel;
                if (viewModel4 != null) {
                    viewModel4.onChangeTextClick();
                    return;
                }
                return;
            case 5:
                OrderConfirmationViewModel viewModel5 = this.viewModel;
                if (viewModel5 != null) {
                    viewModel5.onChangeIconClick();
                    return;
                }
                return;
            case 6:
                OrderConfirmationViewModel viewModel6 = this.viewModel;
                if (viewModel6 != null) {
                    viewModel6.onActionLayoutClick();
                    return;
                }
                return;
            case 7:
                OrderConfirmationViewModel viewModel7 = this.viewModel;
                if (viewModel7 != null) {
                    viewModel7.onLinkTextClick();
                    return;
                }
                return;
            // Any index without a listener falls through with no effect.
            default:
                return;
        }
    }
}
