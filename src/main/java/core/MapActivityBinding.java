package core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

/**
 * Binding of the map_activity_layout layout: its views as final fields.
 */
public abstract class MapActivityBinding extends ViewDataBinding {

    @NonNull
    public final com.ixverix.android.dunkindonuts.views.SearchFilterHeader storeLayout;

    protected MapActivityBinding(Object bindingComponent, View root, int localFieldCount
            , com.ixverix.android.dunkindonuts.views.SearchFilterHeader storeLayout) {
        super(bindingComponent, root, localFieldCount);
        this.storeLayout = storeLayout;
    }

    @NonNull
    public static MapActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.map_activity_layout, root, attachToRoot, null);
    }

    @NonNull
    public static MapActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.map_activity_layout, null, false, null);
    }

    public static MapActivityBinding bind(@NonNull View view) {
        return (MapActivityBinding) ViewDataBinding.bind(null, view, R.layout.map_activity_layout);
    }
}
