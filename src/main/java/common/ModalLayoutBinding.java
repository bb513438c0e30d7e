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
 * Binding of the modal_layout layout: its views as final fields.
 */
public abstract class ModalLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout topBar;

    protected ModalLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.RelativeLayout topBar) {
        super(bindingComponent, root, localFieldCount);
        this.topBar = topBar;
    }

    @NonNull
    public static ModalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.modal_layout, root, attachToRoot, null);
    }

    @NonNull
    public static ModalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.modal_layout, null, false, null);
    }

    public static ModalLayoutBinding bind(@NonNull View view) {
        return (ModalLayoutBinding) ViewDataBinding.bind(null, view, R.layout.modal_layout);
    }
}
