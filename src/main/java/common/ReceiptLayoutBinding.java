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
 * Binding of the receipt_layout layout: its views as final fields and handler as variables.
 */
public abstract class ReceiptLayoutBinding extends ViewDataBinding {

    @Bindable
    protected java.lang.Object handler;

    @NonNull
    public final android.widget.TextView storeAddress;
    @NonNull
    public final android.widget.TextView storeCityState;
    @NonNull
    public final android.widget.TextView orderNumber;
    @NonNull
    public final android.widget.TextView orderDate;
    @NonNull
    public final android.widget.TextView paidWith;
    @NonNull
    public final android.widget.TextView orderType;

    protected ReceiptLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.TextView storeAddress
            , android.widget.TextView storeCityState
            , android.widget.TextView orderNumber
            , android.widget.TextView orderDate
            , android.widget.TextView paidWith
            , android.widget.TextView orderType) {
        super(bindingComponent, root, localFieldCount);
        this.storeAddress = storeAddress;
        this.storeCityState = storeCityState;
        this.orderNumber = orderNumber;
        this.orderDate = orderDate;
        this.paidWith = paidWith;
        this.orderType = orderType;
    }

    public abstract void setHandler(@Nullable java.lang.Object handler);

    @Nullable
    public java.lang.Object getHandler() {
        return handler;
    }

    @NonNull
    public static ReceiptLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.receipt_layout, root, attachToRoot, null);
    }

    @NonNull
    public static ReceiptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.receipt_layout, null, false, null);
    }

    public static ReceiptLayoutBinding bind(@NonNull View view) {
        return (ReceiptLayoutBinding) ViewDataBinding.bind(null, view, R.layout.receipt_layout);
    }
}
