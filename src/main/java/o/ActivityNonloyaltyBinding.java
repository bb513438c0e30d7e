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
 * Binding of the activity_nonloyalty layout: its views as final fields.
 */
public abstract class ActivityNonloyaltyBinding extends ViewDataBinding {


    protected ActivityNonloyaltyBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static ActivityNonloyaltyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_nonloyalty, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityNonloyaltyBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_nonloyalty, null, false, null);
    }

    public static ActivityNonloyaltyBinding bind(@NonNull View view) {
        return (ActivityNonloyaltyBinding) ViewDataBinding.bind(null, view, R.layout.activity_nonloyalty);
    }
}
