package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

/**
 * Binding of the offer_redeem_new_loyalty layout: its views as final fields.
 */
public abstract class RedeemOfferBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView offerTitleText;
    @NonNull
    public final android.widget.TextView offerCodeText;
    @NonNull
    public final android.view.View animatedImage;
    @NonNull
    public final android.widget.Button continueButton;
    @NonNull
    public final android.widget.ImageView qrCodeImage;

    protected RedeemOfferBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.TextView offerTitleText
            , android.widget.TextView offerCodeText
            , android.view.View animatedImage
            , android.widget.Button continueButton
            , android.widget.ImageView qrCodeImage) {
        super(bindingComponent, root, localFieldCount);
        this.offerTitleText = offerTitleText;
        this.offerCodeText = offerCodeText;
        this.animatedImage = animatedImage;
        this.continueButton = continueButton;
        this.qrCodeImage = qrCodeImage;
    }

    @NonNull
    public static RedeemOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.offer_redeem_new_loyalty, root, attachToRoot, null);
    }

    @NonNull
    public static RedeemOfferBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.offer_redeem_new_loyalty, null, false, null);
    }

    public static RedeemOfferBinding bind(@NonNull View view) {
        return (RedeemOfferBinding) ViewDataBinding.bind(null, view, R.layout.offer_redeem_new_loyalty);
    }
}
