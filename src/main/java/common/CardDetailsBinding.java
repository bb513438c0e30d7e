package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

/**
 * Binding of the card_details_layout layout: its views as final fields and actions as variables.
 */
public abstract class CardDetailsBinding extends ViewDataBinding {

    @Bindable
    protected java.lang.Object actions;

    @NonNull
    public final android.widget.ImageView cardImage;
    @NonNull
    public final android.widget.Button historyButton;
    @NonNull
    public final android.widget.Button payNowButton;
    @NonNull
    public final android.widget.Button autoReloadButton;
    @NonNull
    public final android.widget.TextView balanceText;
    @NonNull
    public final android.widget.TextView cardNumberText;
    @NonNull
    public final android.widget.TextView balanceDateText;
    @NonNull
    public final android.view.View cardBackground;
    @NonNull
    public final android.widget.ImageView smallCardImage;
    @NonNull
    public final android.widget.ImageView refreshIcon;
    @NonNull
    public final android.widget.ImageView refreshSpinner;

    protected CardDetailsBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.ImageView cardImage
            , android.widget.Button historyButton
            , android.widget.Button payNowButton
            , android.widget.Button autoReloadButton
            , android.widget.TextView balanceText
            , android.widget.TextView cardNumberText
            , android.widget.TextView balanceDateText
            , android.view.View cardBackground
            , android.widget.ImageView smallCardImage
            , android.widget.ImageView refreshIcon
            , android.widget.ImageView refreshSpinner) {
        super(bindingComponent, root, localFieldCount);
        this.cardImage = cardImage;
        this.historyButton = historyButton;
        this.payNowButton = payNowButton;
        this.autoReloadButton = autoReloadButton;
        this.balanceText = balanceText;
        this.cardNumberText = cardNumberText;
        this.balanceDateText = balanceDateText;
        this.cardBackground = cardBackground;
        this.smallCardImage = smallCardImage;
        this.refreshIcon = refreshIcon;
        this.refreshSpinner = refreshSpinner;
    }

    public abstract void setActions(@Nullable java.lang.Object actions);

    @Nullable
    public java.lang.Object getActions() {
        return actions;
    }

    @NonNull
    public static CardDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.card_details_layout, root, attachToRoot, null);
    }

    @NonNull
    public static CardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.card_details_layout, null, false, null);
    }

    public static CardDetailsBinding bind(@NonNull View view) {
        return (CardDetailsBinding) ViewDataBinding.bind(null, view, R.layout.card_details_layout);
    }
}
