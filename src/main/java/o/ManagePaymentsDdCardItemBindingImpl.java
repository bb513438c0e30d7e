package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dunkinbrands.otgo.R;
import com.ixverix.android.sdk.payment.giftcard.CardDesignModel;
import com.ixverix.android.sdk.payment.giftcard.GiftCard;

/**
 * Binds one gift card row: the card's art, last four digits and balance; the merge button is
 * shown for a card that is not the primary one. Dirty bits: 1 card, 2 full rebind.
 */
public class ManagePaymentsDdCardItemBindingImpl extends ManagePaymentsDdCardItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardDetailsLayout, 5);
        sViewsWithIds.put(R.id.low_balance_warning, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public ManagePaymentsDdCardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ManagePaymentsDdCardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (View) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (Button) bindings[4]);
        this.balanceText.setTag(null);
        this.cardImage.setTag(null);
        this.cardNumberText.setTag(null);
        this.mergeCardButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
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
        // The card is set through its setter; no variable id of this app's table names it.
        return false;
    }

    @Override
    public void setCard(@Nullable GiftCard card) {
        this.mCard = card;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GiftCard card = mCard;
        if ((dirtyFlags & 0x3L) != 0) {
            String lastFour = card != null ? card.getCardNumber(true) : "";
            double balance = card != null ? card.getBalance() : 0.0;
            CardDesignModel design = card != null ? card.getDesign() : null;
            String imageUrl = design != null ? design.getImageUrl(getRoot().getContext()) : null;
            boolean primary = card != null && card.isDefault();
            TextViewBindingAdapter.setText(this.cardNumberText, String.format(
                    this.cardNumberText.getResources().getString(R.string.manage_payment_dd_card_last_four_digits), lastFour));
            TextViewBindingAdapter.setText(this.balanceText, String.format(
                    this.balanceText.getResources().getString(R.string.priceDisplay), balance));
            DeviceUtils.loadImage(this.cardImage, imageUrl,
                    AppCompatResources.getDrawable(this.cardImage.getContext(), R.drawable.ddcard_default_sm),
                    this.cardImage.getResources().getDimensionPixelSize(R.dimen.corner_radius_5));
            this.mergeCardButton.setVisibility(primary ? View.GONE : View.VISIBLE);
        }
    }
}
