package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for card_details.xml: its views in the order the generated subclass passes them.
 */
public abstract class AbstractCardBalanceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView addCard;

    @NonNull
    public final TextView addCardText;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final TextView cardBalance;

    @NonNull
    public final TextView cardBalanceDate;

    @NonNull
    public final ImageView cardImage;

    @NonNull
    public final TextView cardNum;

    @NonNull
    public final LinearLayoutCompat cardNumLayout;

    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final ImageView loadingDots;

    @NonNull
    public final TextView lowBalanceWarning;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatImageView pazeText;

    @NonNull
    public final ImageView refreshBalance;

    @NonNull
    public final CheckBox selected;

    protected AbstractCardBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView addCard, TextView addCardText, View bottomDivider, TextView cardBalance, TextView cardBalanceDate, ImageView cardImage, TextView cardNum, LinearLayoutCompat cardNumLayout, ConstraintLayout contentContainer, ImageView loadingDots, TextView lowBalanceWarning, LinearLayout root, AppCompatImageView pazeText, ImageView refreshBalance, CheckBox selected) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addCard = addCard;
        this.addCardText = addCardText;
        this.bottomDivider = bottomDivider;
        this.cardBalance = cardBalance;
        this.cardBalanceDate = cardBalanceDate;
        this.cardImage = cardImage;
        this.cardNum = cardNum;
        this.cardNumLayout = cardNumLayout;
        this.contentContainer = contentContainer;
        this.loadingDots = loadingDots;
        this.lowBalanceWarning = lowBalanceWarning;
        this.root = root;
        this.pazeText = pazeText;
        this.refreshBalance = refreshBalance;
        this.selected = selected;
    }

    @NonNull
    public static AbstractCardBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AbstractCardBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AbstractCardBalanceBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.card_details, root, attachToRoot, component);
    }

    @NonNull
    public static AbstractCardBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AbstractCardBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AbstractCardBalanceBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.card_details, null, false, component);
    }

    public static AbstractCardBalanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractCardBalanceBinding bind(@NonNull View view, @Nullable Object component) {
        return (AbstractCardBalanceBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.card_details);
    }
}
