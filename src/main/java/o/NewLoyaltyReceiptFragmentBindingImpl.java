package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dunkinbrands.otgo.R;

/**
 * Binding for a layout whose root is slot 0, whose included layout is slot 1 and whose other views
 * fill slots 2 to 66.
 */
public class NewLoyaltyReceiptFragmentBindingImpl extends LoyaltyReceiptFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        // 67 is the size of the bindings array and must equal the count passed to mapBindings in
        // the constructor; it covers the root, the include and every id below.
        INCLUDES = new ViewDataBinding.IncludedLayouts(67);
        // The include sits inside the root (slot 0) and fills slot 1, which the constructor casts
        // to bypassOnPanelClosed and then passes to setContainedBinding.
        INCLUDES.setIncludes(
                0,
                new String[]{"earn_more_with_boosted_status_layout"},
                new int[] {1},
                new int[] {R.layout.earn_more_with_boosted_status_layout});
        // Each value is the bindings-array slot for that id. The constructor reads views back by
        // these numbers, so renumbering here without changing the casts puts the wrong view in a
        // field.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.layoutOrderDetails, 2);
        VIEW_IDS.put(R.id.ivCalendar, 3);
        VIEW_IDS.put(R.id.tvOrderTitle, 4);
        VIEW_IDS.put(R.id.tvOrderDate, 5);
        VIEW_IDS.put(R.id.order_date_divider, 6);
        VIEW_IDS.put(R.id.layoutHistoryOrder, 7);
        VIEW_IDS.put(R.id.ivLocation, 8);
        VIEW_IDS.put(R.id.tvLocationTitle, 9);
        VIEW_IDS.put(R.id.storeAddressLayout, 10);
        VIEW_IDS.put(R.id.storeAddress, 11);
        VIEW_IDS.put(R.id.storeAdlAddInfo, 12);
        VIEW_IDS.put(R.id.storeCityState, 13);
        VIEW_IDS.put(R.id.distance, 14);
        VIEW_IDS.put(R.id.pickupType, 15);
        VIEW_IDS.put(R.id.location_divider, 16);
        VIEW_IDS.put(R.id.paymentType, 17);
        VIEW_IDS.put(R.id.tvPaymentTitle, 18);
        VIEW_IDS.put(R.id.tvCardNumber, 19);
        VIEW_IDS.put(R.id.loyaltyContainer, 20);
        VIEW_IDS.put(R.id.viewBg, 21);
        VIEW_IDS.put(R.id.points_section_divider, 22);
        VIEW_IDS.put(R.id.viewBottom, 23);
        VIEW_IDS.put(R.id.ivGift, 24);
        VIEW_IDS.put(R.id.tvPointsTitle, 25);
        VIEW_IDS.put(R.id.pointsLayout, 26);
        VIEW_IDS.put(R.id.tvBasePoints, 27);
        VIEW_IDS.put(R.id.tvBasePointsValue, 28);
        VIEW_IDS.put(R.id.tvPowerPoints, 29);
        VIEW_IDS.put(R.id.tvPowerPointsValue, 30);
        VIEW_IDS.put(R.id.tvBonusPoints, 31);
        VIEW_IDS.put(R.id.tvBonusPointsValue, 32);
        VIEW_IDS.put(R.id.viewTotal, 33);
        VIEW_IDS.put(R.id.tvTotalPoints, 34);
        VIEW_IDS.put(R.id.tvTotalPointsValue, 35);
        VIEW_IDS.put(R.id.tvBonusHint, 36);
        VIEW_IDS.put(R.id.tvErrorMsg, 37);
        VIEW_IDS.put(R.id.shimmer_container, 38);
        VIEW_IDS.put(R.id.shimmer_layout, 39);
        VIEW_IDS.put(R.id.order_contents_text, 40);
        VIEW_IDS.put(R.id.order_contents_text_line_1, 41);
        VIEW_IDS.put(R.id.order_contents_text_line_2, 42);
        VIEW_IDS.put(R.id.order_contents_text_line_3, 43);
        VIEW_IDS.put(R.id.order_contents_text_holder, 44);
        VIEW_IDS.put(R.id.order_contents_text_holder_1, 45);
        VIEW_IDS.put(R.id.order_contents_text_holder_2, 46);
        VIEW_IDS.put(R.id.layoutImage, 47);
        VIEW_IDS.put(R.id.ivItemsCount, 48);
        VIEW_IDS.put(R.id.tvItemsCount, 49);
        VIEW_IDS.put(R.id.tvOrderItemTitle, 50);
        VIEW_IDS.put(R.id.orderOfferList, 51);
        VIEW_IDS.put(R.id.priceContainer, 52);
        VIEW_IDS.put(R.id.tvDiscount, 53);
        VIEW_IDS.put(R.id.tvDiscountValue, 54);
        VIEW_IDS.put(R.id.tvSubTotal, 55);
        VIEW_IDS.put(R.id.tvSubTotalValue, 56);
        VIEW_IDS.put(R.id.tvEstimated, 57);
        VIEW_IDS.put(R.id.tvEstimatedValue, 58);
        VIEW_IDS.put(R.id.serviceChargesLabel, 59);
        VIEW_IDS.put(R.id.serviceChargesValue, 60);
        VIEW_IDS.put(R.id.tipLabel, 61);
        VIEW_IDS.put(R.id.tip, 62);
        VIEW_IDS.put(R.id.tvTotal, 63);
        VIEW_IDS.put(R.id.tvTotalValue, 64);
        VIEW_IDS.put(R.id.priceTableDivider, 65);
        VIEW_IDS.put(R.id.inStoreNote, 66);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    public NewLoyaltyReceiptFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, INCLUDES, VIEW_IDS));
    }

    private NewLoyaltyReceiptFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included binding handled in
        // onFieldChange. The arguments follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 1
                , (AppCompatTextView) bindings[14]
                , (RewardBoostedStatusBindingBase) bindings[1]
                , (AppCompatTextView) bindings[66]
                , (AppCompatImageView) bindings[3]
                , (AppCompatTextView) bindings[24]
                , (AppCompatImageView) bindings[48]
                , (AppCompatImageView) bindings[8]
                , (ConstraintLayout) bindings[7]
                , (ConstraintLayout) bindings[47]
                , (ConstraintLayout) bindings[2]
                , (View) bindings[16]
                , (FrameLayout) bindings[20]
                , (View) bindings[40]
                , (View) bindings[44]
                , (View) bindings[45]
                , (View) bindings[46]
                , (View) bindings[41]
                , (View) bindings[42]
                , (View) bindings[43]
                , (View) bindings[6]
                , (RecyclerView) bindings[51]
                , (AppCompatImageView) bindings[17]
                , (AppCompatTextView) bindings[15]
                , (ConstraintLayout) bindings[26]
                , (View) bindings[22]
                , (ConstraintLayout) bindings[52]
                , (View) bindings[65]
                , (AppCompatTextView) bindings[59]
                , (AppCompatTextView) bindings[60]
                , (initializeGrowth) bindings[38]
                , (ConstraintLayout) bindings[39]
                , (AppCompatTextView) bindings[11]
                , (LinearLayoutCompat) bindings[10]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[62]
                , (AppCompatTextView) bindings[61]
                , (AppCompatTextView) bindings[27]
                , (AppCompatTextView) bindings[28]
                , (AppCompatTextView) bindings[36]
                , (AppCompatTextView) bindings[31]
                , (AppCompatTextView) bindings[32]
                , (AppCompatTextView) bindings[19]
                , (AppCompatTextView) bindings[53]
                , (AppCompatTextView) bindings[54]
                , (AppCompatTextView) bindings[37]
                , (AppCompatTextView) bindings[57]
                , (AppCompatTextView) bindings[58]
                , (AppCompatTextView) bindings[49]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[50]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[25]
                , (AppCompatTextView) bindings[29]
                , (AppCompatTextView) bindings[30]
                , (AppCompatTextView) bindings[55]
                , (AppCompatTextView) bindings[56]
                , (AppCompatTextView) bindings[63]
                , (AppCompatTextView) bindings[34]
                , (AppCompatTextView) bindings[35]
                , (AppCompatTextView) bindings[64]
                , (View) bindings[21]
                , (Barrier) bindings[23]
                , (View) bindings[33]
        );
        // Makes this binding the container of the included binding.
        setContainedBinding(this.boostedLayout);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first bind is scheduled.
        invalidateAll();
    }

    /**
     * Bit 0x2 marks a full rebind. The included binding is invalidated too, so both refresh on the
     * next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        boostedLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists if this binding has dirty bits or the included binding still has its
     * own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (boostedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forwarded so the included binding observes the same owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        boostedLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The value is not stored, and true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
    return variableSet;
    }

    /**
     * Only local field 0, the included binding, is observed; any other id reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBindingChanged((RewardBoostedStatusBindingBase) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets dirty bit 0x1 and reports a change; other field ids leave the flags alone.
     */
    private boolean onBindingChanged(RewardBoostedStatusBindingBase Binding, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    /**
     * Flags are cleared under the lock before the included binding runs. A change that arrives
     * during that run sets a fresh bit and is not lost.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(boostedLayout);
    }
}
