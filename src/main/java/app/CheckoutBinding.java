/*
 * Keeps an order confirmation screen in step with a view model made of many LiveData values, and
 * turns taps on four views into calls on a listener. A LiveData change reaches onFieldChange,
 * which only sets one bit in dirtyFlags. setListener, setViewModel and invalidateAll set bits 26,
 * 27 and 28. A later executeBindings takes and clears those bits under the object's lock, re-reads
 * only the values whose bits are set, and writes text and visibility only to the views those
 * values drive. Two included layout bindings are invalidated, given the lifecycle owner and
 * executed together with this one, while clicks reach whatever listener is set at tap time.
 */
package app;

import common.OrderConfirmationViewModel;

import common.CheckoutListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.mparticle.rokt.RoktEmbeddedView;
import common.HppOrderConfirmationFragmentBinding;
import o.IndexedClickListener;

/**
 * Binds the order confirmation's views to the LiveData fields of an OrderConfirmationViewModel and
 * sends clicks to a CheckoutListener. Dirty bits 0 to 25 match the local field ids in
 * onFieldChange. Bit 26 is the listener, bit 27 the view model and bit 28 a full rebind.
 */
public class CheckoutBinding extends HppOrderConfirmationFragmentBinding implements IndexedClickListener.Listener {
    /**
     * Built once in the static block and handed to mapBindings on every construction, so each
     * instance splits its slots the same way between included layouts and plain views.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view ids to slots 23 to 39 of the bindings array; these views are located by id, and
     * executeBindings writes to none of them.
     */
    private static final SparseIntArray VIEW_IDS;
    /**
     * Created once in the constructor with source id 2; it is attached to deliveryText only when a
     * full rebind (bit 28) runs.
     */
    private final View.OnClickListener deliveryClickListener;
    // One bit per observed field; 0x10000000 requests a full rebind.
    private long dirtyFlags;
    /**
     * Created with source id 1 and attached to orderText on a full rebind; onIndexedClick turns id
     * 1 into onOrderClick.
     */
    private final View.OnClickListener orderClickListener;
    /**
     * Slot 14 of the bindings array, the parent that holds the included payment alert layout; it
     * is kept here because it is not among the views handed to the superclass constructor.
     */
    private final RelativeLayout paymentAlertContainer;
    /**
     * Created with source id 4 and attached to paymentButton on a full rebind, while that button's
     * visibility follows paymentButtonVisible.
     */
    private final View.OnClickListener paymentClickListener;
    /**
     * Created with source id 3 and attached to pickupIcon on a full rebind; pickupIcon shares its
     * visibility with deliveryText.
     */
    private final View.OnClickListener pickupClickListener;

    static {
        // Forty slots, the same count passed to mapBindings, so every index used in the
        // constructor casts (0 to 39) exists.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(40);
        INCLUDES = includedLayouts;
        // The root in slot 0 includes the join header layout, and its binding is stored in slot
        // 22, which the constructor casts to GuestCheckoutJoinHeaderFragmentBinding.
        includedLayouts.setIncludes(0, new String[]{"guest_checkout_join_header_fragment"}, new int[]{22}, new int[]{com.dunkinbrands.otgo.R.layout.guest_checkout_join_header_fragment});
        // Slot 14 includes the default payment alert layout, and its binding is stored in slot 21,
        // which the constructor casts to DefaultPaymentAlertBinding.
        INCLUDES.setIncludes(14, new String[]{"default_payment_alert"}, new int[]{21}, new int[]{com.dunkinbrands.otgo.R.layout.default_payment_alert});
        // Views in slots 0 to 20 are found through their tags instead of through this map, which
        // is why the constructor clears each of those tags.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(com.dunkinbrands.otgo.R.id.tvWeHaveYourOrder, 23);
        VIEW_IDS.put(com.dunkinbrands.otgo.R.id.RoktEmbedded1, 24);
        VIEW_IDS.put(com.dunkinbrands.otgo.R.id.ivPickUpLocation, 25);
        VIEW_IDS.put(com.dunkinbrands.otgo.R.id.tvPickUpLocation, 26);
        VIEW_IDS.put(com.dunkinbrands.otgo.R.id.pickupType, 27);
        VIEW_IDS.put(com.dunkinbrands.otgo.R.id.pickUpTypeMessage, 28);
        VIEW_IDS.put(com.dunkinbrands.otgo.R.id.ivCalender, 29);
        VIEW_IDS.put(com.dunkinbrands.otgo.R.id.paymentType, 30);
        VIEW_IDS.put(com.dunkinbrands.otgo.R.id.tvPaymentMethodTitle, 31);
        VIEW_IDS.put(com.dunkinbrands.otgo.R.id.defaultPayment, 32);
        VIEW_IDS.put(com.dunkinbrands.otgo.R.id.loyaltyContainer, 33);
        VIEW_IDS.put(com.dunkinbrands.otgo.R.id.orderHeader, 34);
        VIEW_IDS.put(com.dunkinbrands.otgo.R.id.bagImage, 35);
        VIEW_IDS.put(com.dunkinbrands.otgo.R.id.rewardAvailableCircle, 36);
        VIEW_IDS.put(com.dunkinbrands.otgo.R.id.confirmationFragmentContainer, 37);
        VIEW_IDS.put(com.dunkinbrands.otgo.R.id.hideOnJicfDisplay, 38);
        VIEW_IDS.put(com.dunkinbrands.otgo.R.id.jicfContainer, 39);
    }

    /**
     * Splits the inflated hierarchy under root into a 40-slot array, using INCLUDES and VIEW_IDS,
     * and hands that array to the private constructor.
     */
    public CheckoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, INCLUDES, VIEW_IDS));
    }

    /**
     * Casts each slot to the view type the superclass expects, clears the tags used for lookup,
     * and creates one click listener per clickable view before requesting the first full bind.
     */
    private CheckoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 26 passed here equals the number of local field ids, 0 through 25, that
        // onFieldChange handles; the casts must agree with the view types in the inflated layout,
        // or a ClassCastException is thrown here.
        super(bindingComponent, root, 26, (RoktEmbeddedView) bindings[24], (AppCompatImageView) bindings[35], (AppCompatTextView) bindings[12], (FrameLayout) bindings[37], (GuestCheckoutJoinHeaderFragmentBinding) bindings[22], (AppCompatImageView) bindings[16], (AppCompatTextView) bindings[32], (DefaultPaymentAlertBinding) bindings[21], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[8], (View) bindings[38], (AppCompatImageView) bindings[29], (AppCompatImageView) bindings[25], (FrameLayout) bindings[39], (View) bindings[19], (FrameLayout) bindings[33], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[17], (RelativeLayout) bindings[34], (AppCompatTextView) bindings[13], (LinearLayoutCompat) bindings[11], (AppCompatImageView) bindings[30], (AppCompatTextView) bindings[28], (AppCompatImageView) bindings[27], (CoordinatorLayout) bindings[0], (RelativeLayout) bindings[36], (AppCompatButton) bindings[20], (AppCompatTextView) bindings[2], (ConstraintLayout) bindings[9], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[31], (AppCompatTextView) bindings[26], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[23]);
        // Marks every bit dirty while construction is still under way; invalidateAll at the end
        // replaces this with only the full-rebind bit.
        this.dirtyFlags = -1;
        // Tags were used only to find tagged views during mapBindings, so each tagged view's tag
        // is cleared once it is held in a field.
        this.custFirstNameTv.setTag(null);
        // Registers the join header as a child binding of this one; together with the call for the
        // payment alert, this lets the child bindings be run by executeBindingsOn at the end of
        // executeBindings.
        this.setContainedBinding(this.joinHeader);
        this.pickupIcon.setTag(null);
        this.setContainedBinding(this.defaultPaymentAlert);
        this.deliveryMessageText.setTag(null);
        this.deliveryTimeText.setTag(null);
        this.divider.setTag(null);
        // Not handed to the superclass, so it is kept in this class's own field; its tag is
        // cleared like the others.
        this.paymentAlertContainer = (RelativeLayout) bindings[14];
        this.paymentAlertContainer.setTag(null);
        this.deliveryText.setTag(null);
        this.orderNumberText.setTag(null);
        this.orderStatusText.setTag(null);
        this.paymentLayout.setTag(null);
        this.coordinatorRoot.setTag(null);
        this.paymentButton.setTag(null);
        this.storeNameText.setTag(null);
        this.storeDetailsLayout.setTag(null);
        this.storeAddressText.setTag(null);
        this.pickupTimeText.setTag(null);
        this.pickupDateText.setTag(null);
        this.subtitleText.setTag(null);
        this.paymentMethodText.setTag(null);
        this.rewardsText.setTag(null);
        this.orderText.setTag(null);
        // Lets the root view be mapped back to this binding object.
        this.setRootTag(root);
        // The ids 2, 3, 4 and 1 given here are the same values onIndexedClick switches on, so
        // changing one requires changing the matching branch there.
        this.deliveryClickListener = new IndexedClickListener(this, 2);
        this.pickupClickListener = new IndexedClickListener(this, 3);
        this.paymentClickListener = new IndexedClickListener(this, 4);
        this.orderClickListener = new IndexedClickListener(this, 1);
        // Must come last: it needs the two included bindings assigned above and schedules the
        // first executeBindings, which attaches the click listeners and fills every view.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing: bit 28 alone is enough, because it appears in every mask
            // executeBindings tests, so any other pending bit is covered by it.
            this.dirtyFlags = 268435456L;
        }
        // The included bindings keep their own dirty state, so they are invalidated separately
        // before this binding asks for a rebind.
        this.defaultPaymentAlert.invalidateAll();
        this.joinHeader.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.defaultPaymentAlert.hasPendingBindings()) {
            return true;
        }
        if (this.joinHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (11 == variableId) {
            this.setListener((CheckoutListener) variable);
        } else if (24 != variableId) {
            return false;
        } else {
            this.setViewModel((OrderConfirmationViewModel) variable);
        }
        return true;
    }

    @Override
    public void setListener(@Nullable CheckoutListener listener) {
        this.listener = listener;
        synchronized (this) {
            // Under the lock so the bit is not lost if executeBindings is taking and clearing the
            // flags at the same moment.
            this.dirtyFlags |= 0x4000000;
        }
        // Notifies observers of this binding under the same id, 11, that setVariable uses for the
        // listener.
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable OrderConfirmationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x8000000;
        }
        // Uses id 24, the same id setVariable routes to this setter.
        this.notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.defaultPaymentAlert.setLifecycleOwner(lifecycleOwner);
        this.joinHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeRewardsVisible((MutableLiveData) object, fieldId);
            case 1:
                return this.onChangePaymentButtonVisible((MutableLiveData) object, fieldId);
            case 2:
                return this.onChangeOrderNumber((MutableLiveData) object, fieldId);
            case 3:
                // Local id 3 belongs to the included payment alert binding; its bit 0x8 is outside
                // every mask executeBindings tests, so it changes no view here.
                return this.onChangeDefaultPaymentAlert((DefaultPaymentAlertBinding) object, fieldId);
            case 4:
                return this.onChangePaymentMethodDescription((MutableLiveData) object, fieldId);
            case 5:
                return this.onChangeStoreDetailsVisible((MutableLiveData) object, fieldId);
            case 6:
                return this.onChangePickupDateVisible((MutableLiveData) object, fieldId);
            case 7:
                return this.onChangeCustomerFirstName((MutableLiveData) object, fieldId);
            case 8:
                return this.onChangeDividerVisible((MutableLiveData) object, fieldId);
            case 9:
                return this.onChangeStoreName((MutableLiveData) object, fieldId);
            case 10:
                return this.onChangePaymentMethod((MutableLiveData) object, fieldId);
            case 11:
                return this.onChangePaymentLayoutVisible((MutableLiveData) object, fieldId);
            case 12:
                return this.onChangeDeliveryMessageVisible((MutableLiveData) object, fieldId);
            case 13:
                return this.onChangeDeliveryMessage((MutableLiveData) object, fieldId);
            case 14:
                return this.onChangeDeliveryOptionsVisible((MutableLiveData) object, fieldId);
            case 15:
                return this.onChangeOrderStatusVisible((MutableLiveData) object, fieldId);
            case 16:
                return this.onChangeDefaultPaymentAlertVisible((MutableLiveData) object, fieldId);
            case 17:
                return this.onChangeDeliveryTimeVisible((MutableLiveData) object, fieldId);
            case 18:
                return this.onChangeRewardsText((MutableLiveData) object, fieldId);
            case 19:
                return this.onChangePickupDate((MutableLiveData) object, fieldId);
            case 20:
                return this.onChangePickupTime((MutableLiveData) object, fieldId);
            case 21:
                return this.onChangeDeliveryTime((MutableLiveData) object, fieldId);
            case 22:
                return this.onChangeStoreAddress((MutableLiveData) object, fieldId);
            case 23:
                return this.onChangeSubtitleVisible((MutableLiveData) object, fieldId);
            case 24:
                // Local id 24 belongs to the included join header binding; like id 3, its bit
                // 0x1000000 drives no view write in this class.
                return this.onChangeJoinHeader((GuestCheckoutJoinHeaderFragmentBinding) object, fieldId);
            case 25:
                return this.onChangeOrderStatus((MutableLiveData) object, fieldId);
            // An unknown local id leaves the flags untouched and reports the change as not
            // handled.
            default:
                return false;
        }
    }

    /**
     * Local id 0 sets bit 0x1, which executeBindings reads back to show or hide rewardsText. Every
     * handler below has the same shape: any fieldId other than 0 is ignored and returns false.
     */
    private boolean onChangeRewardsVisible(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 0x2 drives paymentButton's visibility.
     */
    private boolean onChangePaymentButtonVisible(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 0x4 makes the next pass re-read the order number and write it to orderNumberText.
     */
    private boolean onChangeOrderNumber(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Sets bit 0x8 for a change reported by the included payment alert binding; the included
     * binding refreshes itself when executeBindingsOn runs it at the end of executeBindings.
     */
    private boolean onChangeDefaultPaymentAlert(DefaultPaymentAlertBinding object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Bit 0x10 drives paymentMethodText's content description, not its text, which comes from bit
     * 0x400.
     */
    private boolean onChangePaymentMethodDescription(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x10;
        }
        return true;
    }

    /**
     * Bit 0x20 drives storeDetailsLayout's visibility.
     */
    private boolean onChangeStoreDetailsVisible(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x20;
        }
        return true;
    }

    /**
     * Bit 0x40 drives pickupDateText's visibility; its text is driven separately by bit 0x80000.
     */
    private boolean onChangePickupDateVisible(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x40;
        }
        return true;
    }

    /**
     * Bit 0x80 drives the text of custFirstNameTv.
     */
    private boolean onChangeCustomerFirstName(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x80;
        }
        return true;
    }

    /**
     * Bit 0x100 drives the divider's visibility.
     */
    private boolean onChangeDividerVisible(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x100;
        }
        return true;
    }

    /**
     * Bit 0x200 drives storeNameText's text.
     */
    private boolean onChangeStoreName(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x200;
        }
        return true;
    }

    /**
     * Bit 0x400 drives paymentMethodText's text.
     */
    private boolean onChangePaymentMethod(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x400;
        }
        return true;
    }

    /**
     * Bit 0x800 drives paymentLayout's visibility.
     */
    private boolean onChangePaymentLayoutVisible(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x800;
        }
        return true;
    }

    /**
     * Bit 0x1000 drives deliveryMessageText's visibility, paired with bit 0x2000 for its text.
     */
    private boolean onChangeDeliveryMessageVisible(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1000;
        }
        return true;
    }

    /**
     * Bit 0x2000 drives deliveryMessageText's text.
     */
    private boolean onChangeDeliveryMessage(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2000;
        }
        return true;
    }

    /**
     * Bit 0x4000 drives the visibility of two views at once, pickupIcon and deliveryText.
     */
    private boolean onChangeDeliveryOptionsVisible(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4000;
        }
        return true;
    }

    /**
     * Bit 0x8000 drives orderStatusText's visibility; its text uses bit 0x2000000.
     */
    private boolean onChangeOrderStatusVisible(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8000;
        }
        return true;
    }

    /**
     * Bit 0x10000 drives the visibility of the included payment alert's root view.
     */
    private boolean onChangeDefaultPaymentAlertVisible(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x10000;
        }
        return true;
    }

    /**
     * Bit 0x20000 drives deliveryTimeText's visibility.
     */
    private boolean onChangeDeliveryTimeVisible(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x20000;
        }
        return true;
    }

    /**
     * Bit 0x40000 drives rewardsText's text; its visibility uses bit 0x1.
     */
    private boolean onChangeRewardsText(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x40000;
        }
        return true;
    }

    /**
     * Bit 0x80000 drives pickupDateText's text.
     */
    private boolean onChangePickupDate(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x80000;
        }
        return true;
    }

    /**
     * Bit 0x100000 drives pickupTimeText's text.
     */
    private boolean onChangePickupTime(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x100000;
        }
        return true;
    }

    /**
     * Bit 0x200000 drives both the text and the content description of deliveryTimeText.
     */
    private boolean onChangeDeliveryTime(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x200000;
        }
        return true;
    }

    /**
     * Bit 0x400000 drives both the text and the content description of storeAddressText.
     */
    private boolean onChangeStoreAddress(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x400000;
        }
        return true;
    }

    /**
     * Bit 0x800000 drives subtitleText's visibility.
     */
    private boolean onChangeSubtitleVisible(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x800000;
        }
        return true;
    }

    /**
     * Sets bit 0x1000000 for a change reported by the included join header binding; no view in
     * this class reads that bit.
     */
    private boolean onChangeJoinHeader(GuestCheckoutJoinHeaderFragmentBinding joinHeaderBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1000000;
        }
        return true;
    }

    /**
     * Bit 0x2000000 drives orderStatusText's text and is the reason its masks read 0x1a000000
     * instead of the 0x18... pattern used for the other values.
     */
    private boolean onChangeOrderStatus(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2000000;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long flags;
        // Reading and clearing together under the lock means a change arriving during this pass
        // sets a fresh bit for the next pass instead of being wiped out.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once into a local so a concurrent setViewModel cannot switch models partway through
        // this pass; it is picked up on the next pass through bit 27.
        OrderConfirmationViewModel viewModel = this.viewModel;
        String orderStatus = null;
        int dividerVisibility;
        String paymentMethodDescription;
        int pickupDateVisibility;
        String customerFirstName;
        String storeName;
        String paymentMethod;
        int deliveryMessageVisibility;
        String deliveryMessage;
        int deliveryOptionsVisibility;
        int defaultPaymentAlertVisibility;
        int deliveryTimeVisibility;
        String pickupDate;
        String pickupTime;
        String deliveryTime;
        String rewards;
        int rewardsVisibility;
        String orderNumber;
        int orderStatusVisibility;
        int paymentLayoutVisibility;
        int storeDetailsVisibility;
        int subtitleVisibility;
        int paymentButtonVisibility;
        String storeAddress;
        // 0x1afffff7 covers bits 0 to 2, 4 to 23, 25, 27 and 28, every bit that has a value to
        // compute. Bits 3, 24 and 26 are left out, so a pass triggered only by them computes
        // nothing and writes no view.
        if ((0x1afffff7L & flags) != 0L) {
            // Each mask has the form 0x18000000 plus one bit, so the value is recomputed when its
            // own LiveData changed, the model changed (bit 27) or a full rebind was requested (bit
            // 28).
            long rewardsDirty = flags & 0x18000001L;
            if (rewardsDirty != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getRewardsVisible();
                } else {
                    data = null;
                }
                // Registering under local id 0 makes changes to this LiveData come back as
                // onFieldChange case 0; with a null model the null passed here drops any earlier
                // registration.
                updateLiveDataRegistration(0, data);
                // A null model, null LiveData or null value all unbox to false, so a missing flag
                // hides the view instead of throwing.
                boolean visible = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (rewardsDirty != 0L) {
                    flags |= visible ? 70368744177664L : 35184372088832L;
                }
                // 8 is View.GONE and 0 is View.VISIBLE; every visibility block below maps its
                // boolean the same way.
                if (!visible) {
                    rewardsVisibility = 8;
                } else {
                    rewardsVisibility = 0;
                }
            } else {
                // Default value for when this block is skipped; the matching setVisibility uses
                // the same mask, so it is never applied.
                rewardsVisibility = 0;
            }
            long paymentButtonDirty = flags & 0x18000002L;
            if (paymentButtonDirty != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getPaymentButtonVisible();
                } else {
                    data = null;
                }
                // Local id 1 links this LiveData to onChangePaymentButtonVisible through
                // onFieldChange case 1.
                updateLiveDataRegistration(1, data);
                boolean visible = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (paymentButtonDirty != 0L) {
                    flags |= visible ? 4503599627370496L : 2251799813685248L;
                }
                if (!visible) {
                    paymentButtonVisibility = 8;
                } else {
                    paymentButtonVisibility = 0;
                }
            } else {
                paymentButtonVisibility = 0;
            }
            if ((flags & 0x18000004L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getOrderNumber();
                } else {
                    data = null;
                }
                // Each registration id matches the onFieldChange case for the same value; a
                // mismatch here would send its changes to the wrong dirty bit.
                updateLiveDataRegistration(2, data);
                if (data != null) {
                    // A null string value is passed on to the view as null; nothing here replaces
                    // it with a default.
                    orderNumber = (String) data.getValue();
                } else {
                    orderNumber = null;
                }
            } else {
                orderNumber = null;
            }
            if ((flags & 0x18000010L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getPaymentMethodDescription();
                } else {
                    data = null;
                }
                // Local id 4 skips over 3, which belongs to the included payment alert binding.
                updateLiveDataRegistration(4, data);
                if (data != null) {
                    paymentMethodDescription = (String) data.getValue();
                } else {
                    paymentMethodDescription = null;
                }
            } else {
                paymentMethodDescription = null;
            }
            long storeDetailsDirty = flags & 0x18000020L;
            if (storeDetailsDirty != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getStoreDetailsVisible();
                } else {
                    data = null;
                }
                // Local id 5 registers storeDetailsVisible.
                updateLiveDataRegistration(5, data);
                boolean visible = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (storeDetailsDirty != 0L) {
                    flags |= visible ? 1073741824L : 536870912L;
                }
                if (!visible) {
                    storeDetailsVisibility = 8;
                } else {
                    storeDetailsVisibility = 0;
                }
            } else {
                storeDetailsVisibility = 0;
            }
            long pickupDateDirty = flags & 0x18000040L;
            if (pickupDateDirty != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getPickupDateVisible();
                } else {
                    data = null;
                }
                // Local id 6 registers pickupDateVisible.
                updateLiveDataRegistration(6, data);
                boolean visible = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (pickupDateDirty != 0L) {
                    flags |= visible ? 17592186044416L : 8796093022208L;
                }
                if (!visible) {
                    pickupDateVisibility = 8;
                } else {
                    pickupDateVisibility = 0;
                }
            } else {
                pickupDateVisibility = 0;
            }
            if ((flags & 0x18000080L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getCustomerFirstName();
                } else {
                    data = null;
                }
                // Local id 7 registers customerFirstName, the value shown in custFirstNameTv.
                updateLiveDataRegistration(7, data);
                if (data != null) {
                    customerFirstName = (String) data.getValue();
                } else {
                    customerFirstName = null;
                }
            } else {
                customerFirstName = null;
            }
            long dividerDirty = flags & 0x18000100L;
            if (dividerDirty != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getDividerVisible();
                } else {
                    data = null;
                }
                // Local id 8 registers dividerVisible.
                updateLiveDataRegistration(8, data);
                boolean visible = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (dividerDirty != 0L) {
                    flags |= visible ? 274877906944L : 137438953472L;
                }
                if (!visible) {
                    dividerVisibility = 8;
                } else {
                    dividerVisibility = 0;
                }
            } else {
                dividerVisibility = 0;
            }
            if ((flags & 0x18000200L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getStoreName();
                } else {
                    data = null;
                }
                // Local id 9 registers storeName.
                updateLiveDataRegistration(9, data);
                if (data != null) {
                    storeName = (String) data.getValue();
                } else {
                    storeName = null;
                }
            } else {
                storeName = null;
            }
            if ((0x18000400L & flags) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getPaymentMethod();
                } else {
                    data = null;
                }
                // Local id 10 registers paymentMethod.
                updateLiveDataRegistration(10, data);
                if (data != null) {
                    paymentMethod = (String) data.getValue();
                } else {
                    paymentMethod = null;
                }
            } else {
                paymentMethod = null;
            }
            long paymentLayoutDirty = flags & 0x18000800L;
            if (paymentLayoutDirty != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getPaymentLayoutVisible();
                } else {
                    data = null;
                }
                // Local id 11 registers paymentLayoutVisible.
                updateLiveDataRegistration(11, data);
                boolean visible = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (paymentLayoutDirty != 0L) {
                    flags |= visible ? 1099511627776L : 549755813888L;
                }
                if (!visible) {
                    paymentLayoutVisibility = 8;
                } else {
                    paymentLayoutVisibility = 0;
                }
            } else {
                paymentLayoutVisibility = 0;
            }
            long deliveryMessageDirty = flags & 0x18001000L;
            if (deliveryMessageDirty != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getDeliveryMessageVisible();
                } else {
                    data = null;
                }
                // Local id 12 registers deliveryMessageVisible.
                updateLiveDataRegistration(12, data);
                boolean visible = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (deliveryMessageDirty != 0L) {
                    flags |= visible ? 68719476736L : 34359738368L;
                }
                if (!visible) {
                    deliveryMessageVisibility = 8;
                } else {
                    deliveryMessageVisibility = 0;
                }
            } else {
                deliveryMessageVisibility = 0;
            }
            if ((flags & 0x18002000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getDeliveryMessage();
                } else {
                    data = null;
                }
                // Local id 13 registers deliveryMessage.
                updateLiveDataRegistration(13, data);
                if (data != null) {
                    deliveryMessage = (String) data.getValue();
                } else {
                    deliveryMessage = null;
                }
            } else {
                deliveryMessage = null;
            }
            long deliveryOptionsDirty = flags & 0x18004000L;
            if (deliveryOptionsDirty != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getDeliveryOptionsVisible();
                } else {
                    data = null;
                }
                // Local id 14 registers deliveryOptionsVisible, whose single result is applied to
                // two views below.
                updateLiveDataRegistration(14, data);
                boolean visible = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (deliveryOptionsDirty != 0L) {
                    flags |= visible ? 1125899906842624L : 562949953421312L;
                }
                if (!visible) {
                    deliveryOptionsVisibility = 8;
                } else {
                    deliveryOptionsVisibility = 0;
                }
            } else {
                deliveryOptionsVisibility = 0;
            }
            long orderStatusDirty = flags & 0x18008000L;
            if (orderStatusDirty != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getOrderStatusVisible();
                } else {
                    data = null;
                }
                // Local id 15 registers orderStatusVisible.
                updateLiveDataRegistration(15, data);
                boolean visible = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (orderStatusDirty != 0L) {
                    flags |= visible ? 4294967296L : 2147483648L;
                }
                if (!visible) {
                    orderStatusVisibility = 8;
                } else {
                    orderStatusVisibility = 0;
                }
            } else {
                orderStatusVisibility = 0;
            }
            long defaultPaymentAlertDirty = flags & 0x18010000L;
            if (defaultPaymentAlertDirty != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getDefaultPaymentAlertVisible();
                } else {
                    data = null;
                }
                // Local id 16 registers defaultPaymentAlertVisible.
                updateLiveDataRegistration(16, data);
                boolean visible = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (defaultPaymentAlertDirty != 0L) {
                    flags |= visible ? 4398046511104L : 2199023255552L;
                }
                if (!visible) {
                    defaultPaymentAlertVisibility = 8;
                } else {
                    defaultPaymentAlertVisibility = 0;
                }
            } else {
                defaultPaymentAlertVisibility = 0;
            }
            long deliveryTimeDirty = flags & 0x18020000L;
            if (deliveryTimeDirty != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getDeliveryTimeVisible();
                } else {
                    data = null;
                }
                // Local id 17 registers deliveryTimeVisible.
                updateLiveDataRegistration(17, data);
                boolean visible = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (deliveryTimeDirty != 0L) {
                    flags |= visible ? 281474976710656L : 140737488355328L;
                }
                if (!visible) {
                    deliveryTimeVisibility = 8;
                } else {
                    deliveryTimeVisibility = 0;
                }
            } else {
                deliveryTimeVisibility = 0;
            }
            if ((flags & 0x18040000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getRewardsText();
                } else {
                    data = null;
                }
                // Local id 18 registers rewardsText.
                updateLiveDataRegistration(18, data);
                if (data != null) {
                    rewards = (String) data.getValue();
                } else {
                    rewards = null;
                }
            } else {
                rewards = null;
            }
            if ((flags & 0x18080000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getPickupDate();
                } else {
                    data = null;
                }
                // Local id 19 registers pickupDate.
                updateLiveDataRegistration(19, data);
                if (data != null) {
                    pickupDate = (String) data.getValue();
                } else {
                    pickupDate = null;
                }
            } else {
                pickupDate = null;
            }
            if ((flags & 0x18100000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getPickupTime();
                } else {
                    data = null;
                }
                // Local id 20 registers pickupTime.
                updateLiveDataRegistration(20, data);
                if (data != null) {
                    pickupTime = (String) data.getValue();
                } else {
                    pickupTime = null;
                }
            } else {
                pickupTime = null;
            }
            if ((flags & 0x18200000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getDeliveryTime();
                } else {
                    data = null;
                }
                // Local id 21 registers deliveryTime, used for both text and content description.
                updateLiveDataRegistration(21, data);
                if (data != null) {
                    deliveryTime = (String) data.getValue();
                } else {
                    deliveryTime = null;
                }
            } else {
                deliveryTime = null;
            }
            if ((flags & 0x18400000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getStoreAddress();
                } else {
                    data = null;
                }
                // Local id 22 registers storeAddress, used for both text and content description.
                updateLiveDataRegistration(22, data);
                if (data != null) {
                    storeAddress = (String) data.getValue();
                } else {
                    storeAddress = null;
                }
            } else {
                storeAddress = null;
            }
            long subtitleDirty = flags & 0x18800000L;
            if (subtitleDirty != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getSubtitleVisible();
                } else {
                    data = null;
                }
                // Local id 23 registers subtitleVisible.
                updateLiveDataRegistration(23, data);
                boolean visible = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (subtitleDirty != 0L) {
                    flags |= visible ? 17179869184L : 8589934592L;
                }
                if (!visible) {
                    subtitleVisibility = 8;
                } else {
                    subtitleVisibility = 0;
                }
            } else {
                subtitleVisibility = 0;
            }
            // Tests bits 25, 27 and 28; bit 24 between them is the join header's and takes no part
            // in this value.
            if ((flags & 0x1a000000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getOrderStatus();
                } else {
                    data = null;
                }
                // Local id 25 jumps past 24, which the included join header binding uses.
                updateLiveDataRegistration(25, data);
                if (data != null) {
                    // orderStatus starts as null, so a null model or LiveData leaves it null
                    // without an else branch.
                    orderStatus = (String) data.getValue();
                }
            }
        } else {
            // Reached only when none of the value bits is set; the defaults keep every local
            // assigned, and none is applied, because each write below tests a mask that is then
            // zero.
            orderStatus = null;
            deliveryTime = null;
            orderNumber = null;
            deliveryMessage = null;
            customerFirstName = null;
            storeName = null;
            pickupTime = null;
            storeAddress = null;
            pickupDate = null;
            paymentMethodDescription = null;
            paymentMethod = null;
            rewards = null;
            defaultPaymentAlertVisibility = 0;
            deliveryMessageVisibility = 0;
            deliveryTimeVisibility = 0;
            orderStatusVisibility = 0;
            paymentLayoutVisibility = 0;
            paymentButtonVisibility = 0;
            deliveryOptionsVisibility = 0;
            dividerVisibility = 0;
            rewardsVisibility = 0;
            subtitleVisibility = 0;
            pickupDateVisibility = 0;
            storeDetailsVisibility = 0;
        }
        // View writes begin here. Each one tests the same mask used to compute its value, so a
        // view is touched only when its value was just recomputed.
        if ((flags & 0x18000080L) != 0L) {
            TextViewBindingAdapter.setText(this.custFirstNameTv, customerFirstName);
        }
        // Listeners are attached only on a full rebind; the constructor ends with invalidateAll,
        // so they are always attached on the first pass.
        if ((flags & 0x10000000L) != 0L) {
            this.pickupIcon.setOnClickListener(this.pickupClickListener);
            this.deliveryText.setOnClickListener(this.deliveryClickListener);
            this.paymentButton.setOnClickListener(this.paymentClickListener);
            this.orderText.setOnClickListener(this.orderClickListener);
        }
        // One flag shows or hides both views together.
        if ((flags & 0x18004000L) != 0L) {
            this.pickupIcon.setVisibility(deliveryOptionsVisibility);
            this.deliveryText.setVisibility(deliveryOptionsVisibility);
        }
        if ((flags & 0x18010000L) != 0L) {
            // Visibility goes to the included layout's root view, not to paymentAlertContainer
            // around it.
            this.defaultPaymentAlert.getRoot().setVisibility(defaultPaymentAlertVisibility);
        }
        if ((flags & 0x18002000L) != 0L) {
            TextViewBindingAdapter.setText(this.deliveryMessageText, deliveryMessage);
        }
        if ((flags & 0x18001000L) != 0L) {
            this.deliveryMessageText.setVisibility(deliveryMessageVisibility);
        }
        if ((flags & 0x18200000L) != 0L) {
            // The content description is set only when the build SDK int reported by the library
            // is at least 4; the text is set either way.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.deliveryTimeText.setContentDescription(deliveryTime);
            }
            TextViewBindingAdapter.setText(this.deliveryTimeText, deliveryTime);
        }
        if ((flags & 0x18020000L) != 0L) {
            this.deliveryTimeText.setVisibility(deliveryTimeVisibility);
        }
        if ((0x18000100L & flags) != 0L) {
            this.divider.setVisibility(dividerVisibility);
        }
        if ((flags & 0x18000004L) != 0L) {
            TextViewBindingAdapter.setText(this.orderNumberText, orderNumber);
        }
        // Same three-bit mask as the orderStatus computation, so the text is written exactly when
        // it was recomputed.
        if ((0x1a000000L & flags) != 0L) {
            TextViewBindingAdapter.setText(this.orderStatusText, orderStatus);
        }
        if ((0x18008000L & flags) != 0L) {
            this.orderStatusText.setVisibility(orderStatusVisibility);
        }
        if ((0x18000800L & flags) != 0L) {
            this.paymentLayout.setVisibility(paymentLayoutVisibility);
        }
        if ((flags & 0x18000002L) != 0L) {
            this.paymentButton.setVisibility(paymentButtonVisibility);
        }
        if ((0x18000200L & flags) != 0L) {
            TextViewBindingAdapter.setText(this.storeNameText, storeName);
        }
        if ((flags & 0x18000020L) != 0L) {
            this.storeDetailsLayout.setVisibility(storeDetailsVisibility);
        }
        if ((0x18400000L & flags) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.storeAddressText.setContentDescription(storeAddress);
            }
            TextViewBindingAdapter.setText(this.storeAddressText, storeAddress);
        }
        if ((0x18100000L & flags) != 0L) {
            TextViewBindingAdapter.setText(this.pickupTimeText, pickupTime);
        }
        if ((0x18080000L & flags) != 0L) {
            TextViewBindingAdapter.setText(this.pickupDateText, pickupDate);
        }
        if ((0x18000040L & flags) != 0L) {
            this.pickupDateText.setVisibility(pickupDateVisibility);
        }
        if ((0x18800000L & flags) != 0L) {
            this.subtitleText.setVisibility(subtitleVisibility);
        }
        // Combines the dirty check with the SDK check; paymentMethodText's text is handled
        // separately under bit 0x400.
        if ((flags & 0x18000010L) != 0L && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.paymentMethodText.setContentDescription(paymentMethodDescription);
        }
        if ((0x18000400L & flags) != 0L) {
            TextViewBindingAdapter.setText(this.paymentMethodText, paymentMethod);
        }
        if ((0x18040000L & flags) != 0L) {
            TextViewBindingAdapter.setText(this.rewardsText, rewards);
        }
        if ((flags & 0x18000001L) != 0L) {
            this.rewardsText.setVisibility(rewardsVisibility);
        }
        // Runs the included bindings after this one's views are written, so any pending changes in
        // the payment alert and the join header are applied in the same pass.
        ViewDataBinding.executeBindingsOn(this.defaultPaymentAlert);
        ViewDataBinding.executeBindingsOn(this.joinHeader);
    }

    // Dispatches the click listeners created in the constructor by their source id.
    @Override
    public final void onIndexedClick(int sourceId, View view) {
        // Source ids come from the constructor: 1 order, 2 delivery, 3 pickup and 4 payment. The
        // listener field is read at tap time, so a null listener makes the tap do nothing, and an
        // id outside 1 to 4 is ignored.
        if (sourceId != 1) {
            if (sourceId == 2) {
                // Copied to a local before the null check, so a concurrent setListener(null)
                // cannot cause a NullPointerException between the check and the call.
                CheckoutListener listener = this.listener;
                if (listener != null) {
                    listener.onDeliveryClick();
                }
            } else if (sourceId == 3) {
                CheckoutListener listener = this.listener;
                if (listener != null) {
                    listener.onPickupClick();
                }
            } else if (sourceId == 4) {
                CheckoutListener listener = this.listener;
                if (listener != null) {
                    listener.onPaymentClick();
                }
            }
        } else {
            // Id 1 is handled in the else branch of the first test; the order of the tests does
            // not change which callback each id reaches.
            CheckoutListener listener = this.listener;
            if (listener != null) {
                listener.onOrderClick();
            }
        }
    }
}
