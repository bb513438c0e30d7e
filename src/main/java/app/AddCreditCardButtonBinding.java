package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the add_credit_card_button layout: its views with ids and its variables.
 */
public abstract class AddCreditCardButtonBinding extends ViewDataBinding {

    @NonNull
    public final TextView addDdCard;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView rightArrow;

    protected AddCreditCardButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addDdCard, ConstraintLayout container, ImageView rightArrow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addDdCard = addDdCard;
        this.container = container;
        this.rightArrow = rightArrow;
    }

    @NonNull
    public static AddCreditCardButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AddCreditCardButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AddCreditCardButtonBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.add_credit_card_button, root, attachToRoot, component);
    }

    @NonNull
    public static AddCreditCardButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AddCreditCardButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AddCreditCardButtonBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.add_credit_card_button, null, false, component);
    }

    public static AddCreditCardButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddCreditCardButtonBinding bind(@NonNull View view, @Nullable Object component) {
        return (AddCreditCardButtonBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.add_credit_card_button);
    }
}
