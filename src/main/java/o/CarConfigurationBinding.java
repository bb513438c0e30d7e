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
 * Binding of the curbside_layout layout: its views as final fields.
 */
public abstract class CarConfigurationBinding extends ViewDataBinding {


    protected CarConfigurationBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static CarConfigurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.curbside_layout, root, attachToRoot, null);
    }

    @NonNull
    public static CarConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.curbside_layout, null, false, null);
    }

    public static CarConfigurationBinding bind(@NonNull View view) {
        return (CarConfigurationBinding) ViewDataBinding.bind(null, view, R.layout.curbside_layout);
    }
}
