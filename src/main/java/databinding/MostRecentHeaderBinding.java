package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for most_recent_header.xml. The layout binds no views by id and declares no variables.
 */
public abstract class MostRecentHeaderBinding extends ViewDataBinding {

    protected MostRecentHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static MostRecentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MostRecentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MostRecentHeaderBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.most_recent_header, root, attachToRoot, component);
    }

    @NonNull
    public static MostRecentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MostRecentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MostRecentHeaderBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.most_recent_header, null, false, component);
    }

    public static MostRecentHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MostRecentHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (MostRecentHeaderBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.most_recent_header);
    }
}
