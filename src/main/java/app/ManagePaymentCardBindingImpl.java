/*
 * Fills one payment card row from a PaymentCardModel: the card image, the last-four-digits card
 * number with a matching content description, the balance text, and the visibility of the balance
 * indicator and the right image. setPaymentCard stores the model, sets dirty bit 1 and requests a
 * rebind. executeBindings takes and clears the bits, and when bit 1 or the full-rebind bit 2 is
 * set it derives every value from the model and writes it to the views. No observable fields are
 * tracked, so the row refreshes only for a new model or invalidateAll.
 */
package app;

import com.ixverix.android.sdk.payment.giftcard.CardArt;
import o.DeviceUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dunkinbrands.otgo.R;

public class ManagePaymentCardBindingImpl extends ManagePaymentListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    // bit 0: payment card changed, bit 1: full rebind
    private long dirtyFlags = -1L;

    static {
        // Slots 6 to 9 are found by id. Slots 0 to 5 are the tagged views that the constructor
        // casts and then untags.
        viewIdMap.put(R.id.cardImageLayout, 6);
        viewIdMap.put(R.id.cardNumLayout, 7);
        viewIdMap.put(R.id.low_balance_warning, 8);
        viewIdMap.put(R.id.right_arrow, 9);
    }

    public ManagePaymentCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }

    private ManagePaymentCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0, (TextView) bindings[5], (ConstraintLayout) bindings[0], (ImageView) bindings[1], (LinearLayoutCompat) bindings[6], (TextView) bindings[2], (LinearLayout) bindings[7], (TextView) bindings[8], (TextView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[9]);
        this.balanceText.setTag(null);
        this.cardLayout.setTag(null);
        this.cardImage.setTag(null);
        this.cardNumberText.setTag(null);
        this.rightImage.setTag(null);
        this.balanceIndicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set here. executeBindings tests both bits at once with
            // the mask 3.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 9 is the payment card, and any other id returns false. A value that is not a
        // PaymentCardModel fails the cast.
        if (9 == variableId) {

            setPaymentCard((PaymentCardModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPaymentCard(@Nullable PaymentCardModel paymentCard) {
        this.paymentCard = paymentCard;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PaymentCardModel paymentCard = this.paymentCard;
        String managePaymentsStoredValue = null;
        String cardImageUrl = null;
        String cardNumber = null;
        String cardNumberDescription = null;
        int userBalanceVisibility = 0;
        int rightImageVisibility = 0;
        // Mask 3 matches a new card (bit 1) or a full rebind (bit 2). With a null card the
        // defaults stay in place: no card art, balance hidden and a balance of 0, which is still
        // formatted into the balance text.
        if ((dirtyFlags & 3) != 0) {
            CardArt cardArt = null;
            boolean balanceShown = false;
            double userBalance = 0;
            if (paymentCard != null) {
                cardArt = paymentCard.getCardArt();
                balanceShown = paymentCard.isBalanceShown();
                userBalance = paymentCard.getBalance();
            }
            if ((dirtyFlags & 3) != 0) {
                if (balanceShown) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            boolean rightImageHidden = PaymentCards.isRightImageHidden(paymentCard);
            String lastFourDigits = PaymentCards.getLastFourDigits(paymentCard);
            if ((dirtyFlags & 3) != 0) {
                if (rightImageHidden) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if (cardArt != null) {
                cardImageUrl = cardArt.getSmallImageUrl(getRoot().getContext());
            }

            // For example, a card with isBalanceShown true and a right image that is not hidden
            // gives VISIBLE for both views. Flipping either flag gives GONE, which also frees that
            // view's layout space.
            userBalanceVisibility = balanceShown ? View.VISIBLE : View.GONE;
            managePaymentsStoredValue = String.format(this.balanceText.getResources().getString(R.string.manage_payment_balance), userBalance);
            rightImageVisibility = rightImageHidden ? View.GONE : View.VISIBLE;
            // The same last four digits fill two strings: one is shown as the card number text and
            // the other becomes its content description for accessibility.
            cardNumberDescription = String.format(this.cardNumberText.getResources().getString(R.string.dunkin_card_last_four_digits_text), lastFourDigits);
            cardNumber = String.format(this.cardNumberText.getResources().getString(R.string.manage_payment_dd_card_last_four_digits), lastFourDigits);
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.balanceText, managePaymentsStoredValue);
            // With no card art the URL stays null. The default small card drawable and the
            // corner_radius_5 size are passed along in every case.
            DeviceUtils.loadImage(this.cardImage, cardImageUrl, AppCompatResources.getDrawable(this.cardImage.getContext(), R.drawable.ddcard_default_sm), this.cardImage.getResources().getDimensionPixelSize(R.dimen.corner_radius_5));
            TextViewBindingAdapter.setText(this.cardNumberText, cardNumber);
            this.rightImage.setVisibility(rightImageVisibility);
            this.balanceIndicator.setVisibility(userBalanceVisibility);
            // The content description is set only when the build SDK level is 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.cardNumberText.setContentDescription(cardNumberDescription);
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
