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
 * Binding of the scan_pay layout: its views as final fields and cardActions as variables.
 */
public abstract class ScanPayBinding extends ViewDataBinding {

    @Bindable
    protected java.lang.Object cardActions;

    @NonNull
    public final android.widget.TextView balanceText;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.TextView cardNumberText;
    @NonNull
    public final android.widget.ImageView refreshIcon;
    @NonNull
    public final android.widget.ImageView qrImage;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView loadingAnimation;
    @NonNull
    public final android.widget.ImageView refreshProgress;

    protected ScanPayBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.TextView balanceText
            , android.widget.TextView dateText
            , android.widget.TextView cardNumberText
            , android.widget.ImageView refreshIcon
            , android.widget.ImageView qrImage
            , com.airbnb.lottie.LottieAnimationView loadingAnimation
            , android.widget.ImageView refreshProgress) {
        super(bindingComponent, root, localFieldCount);
        this.balanceText = balanceText;
        this.dateText = dateText;
        this.cardNumberText = cardNumberText;
        this.refreshIcon = refreshIcon;
        this.qrImage = qrImage;
        this.loadingAnimation = loadingAnimation;
        this.refreshProgress = refreshProgress;
    }

    public abstract void setCardActions(@Nullable java.lang.Object cardActions);

    @Nullable
    public java.lang.Object getCardActions() {
        return cardActions;
    }

    @NonNull
    public static ScanPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.scan_pay, root, attachToRoot, null);
    }

    @NonNull
    public static ScanPayBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.scan_pay, null, false, null);
    }

    public static ScanPayBinding bind(@NonNull View view) {
        return (ScanPayBinding) ViewDataBinding.bind(null, view, R.layout.scan_pay);
    }
}
