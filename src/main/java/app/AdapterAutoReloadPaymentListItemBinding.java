/*
 * Abstract data-binding class for a payment list row made of an image, a label, a radio button and
 * a constraint layout root. The inflate overloads route through the data-binding runtime, which
 * builds the concrete subclass, and the constructor only stores the views it is given. The
 * constructor's parameter order differs from the order of the field declarations.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterAutoReloadPaymentListItemBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final RadioButton radioButton;
    public final ConstraintLayout root;
    public final TextView textView;

    /**
     * Parameters run image, text, root, radio button; a subclass casts each bindings slot to the
     * type in its position, so a mismatched slot throws ClassCastException during construction.
     */
    protected AdapterAutoReloadPaymentListItemBinding(Object component, View view, int localFieldCount, ImageView imageView, TextView textView, ConstraintLayout root, RadioButton radioButton) {
        super(component, view, localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
        this.root = root;
        this.radioButton = radioButton;
    }

    @NonNull
    public static AdapterAutoReloadPaymentListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Falls back to the default binding component set through DataBindingUtil.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterAutoReloadPaymentListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // The cast holds because the runtime creates the binding class registered for this layout
        // id.
        return (AdapterAutoReloadPaymentListItemBinding) ViewDataBinding.inflateInternal(layoutInflater, com.dunkinbrands.otgo.R.layout.adapter_auto_reload_payment_list_item, viewGroup, attachToParent, component);
    }
}
