package com.ixverix.android.dunkindonuts.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.dunkinbrands.otgo.R;

import o.DateFormatUtils;
import com.ixverix.android.sdk.cart.offer.Offer;
import o.OfferInfoBinding;

/**
 * Built only from code with an Offer. There is no AttributeSet constructor, so it cannot be
 * inflated from XML.
 */
public class OfferInfoView extends LinearLayout {
    private final Offer offer;
    private final Context context;

    public OfferInfoView(Context context, Offer offer) {
        super(context);
        this.context = context;
        this.offer = offer;
        bindOffer();
    }

    private void bindOffer() {
        LayoutInflater inflater = LayoutInflater.from(this.getContext());
        OfferInfoBinding offerInfoBinding = DataBindingUtil.inflate(inflater, R.layout.offer_info_layout, this, true);
        // getBrand() must be non-null. toUpperCase uses the default locale.
        offerInfoBinding.brandText.setText(offer.getBrand().toUpperCase());
        offerInfoBinding.firstText.setText(offer.getDescription());
        if (offer.getExpiryDate() != null) {
            offerInfoBinding.expiryText.setText(String.format(context.getString(R.string.expireAbbr), DateFormatUtils.formatRecordSlashDate(offer)));
            offerInfoBinding.expiryText.setContentDescription(String.format(context.getString(R.string.exp_cd), DateFormatUtils.formatExpiryDate(offer)));
        }
        else {
            offerInfoBinding.expiryText.setText(String.format(context.getString(R.string.expireAbbr), "N/A"));
            offerInfoBinding.expiryText.setContentDescription(String.format(context.getString(R.string.exp_cd), context.getString(R.string.not_available_caps)));
        }
        // A null detail shows the literal "N/A".
        if (offer.getDetail()!= null) {
            offerInfoBinding.detailText.setText(offer.getDetail());
        }
        else {
            offerInfoBinding.detailText.setText("N/A");
        }
    }
}
