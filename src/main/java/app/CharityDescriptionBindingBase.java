package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixverix.android.dunkindonuts.fragments.CharityDescriptionFragment;

/**
 * Binding of the charity_description layout: its views with ids and its variables.
 */
public abstract class CharityDescriptionBindingBase extends ViewDataBinding {

    @NonNull
    public final Button button;

    @Bindable
    protected CharityDescriptionFragment.CharityDescriptionCallback callback;

    protected CharityDescriptionBindingBase(Object _bindingComponent, View _root, int _localFieldCount, Button button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

    public abstract void setCallback(@Nullable CharityDescriptionFragment.CharityDescriptionCallback callback);

    @Nullable
    public CharityDescriptionFragment.CharityDescriptionCallback getCallback() {
        return callback;
    }

    @NonNull
    public static CharityDescriptionBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CharityDescriptionBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CharityDescriptionBindingBase>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.charity_description, root, attachToRoot, component);
    }

    @NonNull
    public static CharityDescriptionBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CharityDescriptionBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CharityDescriptionBindingBase>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.charity_description, null, false, component);
    }

    public static CharityDescriptionBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CharityDescriptionBindingBase bind(@NonNull View view, @Nullable Object component) {
        return (CharityDescriptionBindingBase) bind(component, view, com.dunkinbrands.otgo.R.layout.charity_description);
    }
}
