/*
 * Shows a summary header for the chosen payment method: a card image, a title, and the last four
 * digits of the card. setPayment picks the content. A missing method or a gift card whose balance
 * is below the amount shows a warning image with "update payment" text. Every branch ends by
 * copying the description text into the image's content description for accessibility. CardTarget
 * can receive a Glide-loaded drawable and place it beside the description text.
 */
package com.ixverix.android.dunkindonuts.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixverix.android.sdk.payment.creditcard.CreditCardPayment;
import com.ixverix.android.sdk.payment.giftcard.GiftCard;
import com.dunkinbrands.otgo.R;

import o.DateUtils;
import o.PaymentHeaderViewBinding;
import app.PaymentMethod;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

public class PaymentHeaderView extends LinearLayout {

    private PaymentHeaderViewBinding binding;
    /**
     * Kept for setHeaderBackground, which resolves its drawable through this context.
     */
    private Context context;

    public PaymentHeaderView(Context context) {
        super(context);
        this.context = context;
        inflateBinding();
    }

    public PaymentHeaderView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        inflateBinding();
    }

    public void inflateBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.payment_header_view, this, true);
    }

    public void setImage(int drawableId) {
        binding.cardImage.setImageResource(drawableId);
    }

    /**
     * Glide shows defaultImage while the URL loads. Binding the request to this view ties the load
     * to the view's lifecycle.
     */
    public void setImage(String url, int defaultImage) {
        Glide.with(this)
                .load(url)
                .apply(new RequestOptions().placeholder(defaultImage))
                .into(binding.cardImage);
    }

    public void setDescription(String description) {
        binding.descriptionText.setText(String.format(getContext().getString(R.string.endingIn), description));
    }

    /**
     * For a gift card with amount 10.00 and balance 7.50, amount is greater, so the warning branch
     * runs. With a balance of exactly 10.00 the card is shown. The substring calls assume card
     * numbers have at least four characters; for example, "6000123412341234" yields "1234".
     */
    public void setPayment(PaymentMethod paymentMethod, double amount) {
        if(paymentMethod != null) {
            //Paying With/Ending in
            binding.titleText.setText(R.string.payingWith);
            if(paymentMethod.getType() == PaymentMethod.Type.GiftCard) {
                //Check for balance here
                GiftCard card = paymentMethod.getGiftCard();
                if(amount > card.getBalance()) {
                    setImage(R.drawable.warning_pink);
                    binding.titleText.setText(R.string.updatePaymentCaps);
                    binding.descriptionText.setText(R.string.cardBalanceLow);
                } else {
                    setImage(R.drawable.dd_card);
                    String cardNumber = card.getCardNumber();
                    setDescription(cardNumber.substring(cardNumber.length() - 4));
                }
            } else {
                CreditCardPayment card = paymentMethod.getCreditCard();
                int resource = DateUtils.getCardImage(card.getCardType());
                // getCardImage returns -1 when there is no image for the card type, in which case
                // the previously set image stays.
                if(-1 != resource) {
                    setImage(resource);
                }

                //Show the last four digits of the card
                String cardNumber = card.getCardNumber();
                setDescription(cardNumber.substring(cardNumber.length() - 4));
            }
        } else {
            setImage(R.drawable.warning_pink);
            binding.titleText.setText(R.string.updatePaymentCaps);
            binding.descriptionText.setText(R.string.addACard);
        }
        //Make sure to update accessibility description
        binding.cardImage.setContentDescription(binding.descriptionText.getText());
    }

    public void setHeaderBackground() {
        binding.headerContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.outer_payment_header_rect));
    }

    /**
     * A Glide target that puts the loaded drawable at the start of the description text. The
     * header field must be assigned before the load completes, because showCardIcon dereferences
     * it.
     */
    public class CardTarget extends SimpleTarget<Drawable> {
        PaymentHeaderView header;

        @Override
        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
            showCardIcon(drawable, transition);
        }

        public void showCardIcon(Drawable drawable, Transition<? super Drawable> transition) {
            header.binding.descriptionText.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        }

    }

}
