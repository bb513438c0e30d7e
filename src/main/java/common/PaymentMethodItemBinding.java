package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for other_payment_methods.xml: its views in the order the generated subclass passes them.
 */
public abstract class PaymentMethodItemBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final EditText cvv;

    @NonNull
    public final TextView cvvDescription;

    @NonNull
    public final Group cvvGroup;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView paymentCardImage;

    @NonNull
    public final TextView paymentDescription;

    protected PaymentMethodItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkbox, EditText cvv, TextView cvvDescription, Group cvvGroup, ConstraintLayout rootLayout, ImageView paymentCardImage, TextView paymentDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.cvv = cvv;
        this.cvvDescription = cvvDescription;
        this.cvvGroup = cvvGroup;
        this.rootLayout = rootLayout;
        this.paymentCardImage = paymentCardImage;
        this.paymentDescription = paymentDescription;
    }

    @NonNull
    public static PaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PaymentMethodItemBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.other_payment_methods, root, attachToRoot, component);
    }

    @NonNull
    public static PaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PaymentMethodItemBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.other_payment_methods, null, false, component);
    }

    public static PaymentMethodItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaymentMethodItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (PaymentMethodItemBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.other_payment_methods);
    }
}
