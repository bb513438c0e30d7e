package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for location_permissions_dialog.xml. The layout binds no views by id and declares no variables.
 */
public abstract class LocationPermissionsDialogBinding extends ViewDataBinding {

    protected LocationPermissionsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LocationPermissionsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LocationPermissionsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LocationPermissionsDialogBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.location_permissions_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static LocationPermissionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LocationPermissionsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LocationPermissionsDialogBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.location_permissions_dialog, null, false, component);
    }

    public static LocationPermissionsDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LocationPermissionsDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (LocationPermissionsDialogBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.location_permissions_dialog);
    }
}
