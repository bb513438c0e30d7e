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
 * Binding of the bottom_sheet_layout layout: its views as final fields and handler as variables.
 */
public abstract class BottomSheetLayoutBinding extends ViewDataBinding {

    @Bindable
    protected java.lang.Object handler;

    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView infoText;

    protected BottomSheetLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.TextView titleText
            , android.widget.TextView infoText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.infoText = infoText;
    }

    public abstract void setHandler(@Nullable java.lang.Object handler);

    @Nullable
    public java.lang.Object getHandler() {
        return handler;
    }

    @NonNull
    public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_layout, root, attachToRoot, null);
    }

    @NonNull
    public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_layout, null, false, null);
    }

    public static BottomSheetLayoutBinding bind(@NonNull View view) {
        return (BottomSheetLayoutBinding) ViewDataBinding.bind(null, view, R.layout.bottom_sheet_layout);
    }
}
