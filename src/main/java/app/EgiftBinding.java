package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixverix.android.dunkindonuts.views.AddValuePicker;

/**
 * Binding of the add_egift_layout layout: its views with ids and its variables.
 */
public abstract class EgiftBinding extends ViewDataBinding {

    @NonNull
    public final AddValuePicker addValuePicker;
    @NonNull
    public final ScrollView egiftScrollView;
    @NonNull
    public final TextView egiftBody;
    @NonNull
    public final FrameLayout fragmentContainer;

    protected EgiftBinding(Object _bindingComponent, View _root, int _localFieldCount, AddValuePicker addValuePicker, ScrollView egiftScrollView, TextView egiftBody, FrameLayout fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addValuePicker = addValuePicker;
        this.egiftScrollView = egiftScrollView;
        this.egiftBody = egiftBody;
        this.fragmentContainer = fragmentContainer;
    }

    @NonNull
    public static EgiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EgiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EgiftBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.add_egift_layout, root, attachToRoot, component);
    }

    @NonNull
    public static EgiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EgiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<EgiftBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.add_egift_layout, null, false, component);
    }

    public static EgiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EgiftBinding bind(@NonNull View view, @Nullable Object component) {
        return (EgiftBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.add_egift_layout);
    }
}
