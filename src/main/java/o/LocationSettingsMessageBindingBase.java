package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixverix.android.dunkindonuts.fragments.LocationSettingsMessageFragment;

/**
 * Binding for loc_settings_message.xml: its views in the order the generated subclass passes them.
 */
public abstract class LocationSettingsMessageBindingBase extends ViewDataBinding {
    @NonNull
    public final Button enable;

    @NonNull
    public final TextView message;

    @Bindable
    protected LocationSettingsMessageFragment.Listener mListener;

    protected LocationSettingsMessageBindingBase(Object _bindingComponent, View _root, int _localFieldCount, Button enable, TextView message) {
        super(_bindingComponent, _root, _localFieldCount);
        this.enable = enable;
        this.message = message;
    }

    public abstract void setListener(@Nullable LocationSettingsMessageFragment.Listener listener);

    @Nullable
    public LocationSettingsMessageFragment.Listener getListener() {
        return mListener;
    }

    @NonNull
    public static LocationSettingsMessageBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LocationSettingsMessageBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LocationSettingsMessageBindingBase>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.loc_settings_message, root, attachToRoot, component);
    }

    @NonNull
    public static LocationSettingsMessageBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LocationSettingsMessageBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LocationSettingsMessageBindingBase>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.loc_settings_message, null, false, component);
    }

    public static LocationSettingsMessageBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LocationSettingsMessageBindingBase bind(@NonNull View view, @Nullable Object component) {
        return (LocationSettingsMessageBindingBase) bind(component, view, com.dunkinbrands.otgo.R.layout.loc_settings_message);
    }
}
