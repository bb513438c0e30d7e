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
 * Binding of the faq_layout layout: its views as final fields.
 */
public abstract class FaqLayoutBinding extends ViewDataBinding {

    @NonNull
    public final com.ixverix.android.dunkindonuts.views.ExpandableHeightListView listView;

    protected FaqLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , com.ixverix.android.dunkindonuts.views.ExpandableHeightListView listView) {
        super(bindingComponent, root, localFieldCount);
        this.listView = listView;
    }

    @NonNull
    public static FaqLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.faq_layout, root, attachToRoot, null);
    }

    @NonNull
    public static FaqLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.faq_layout, null, false, null);
    }

    public static FaqLayoutBinding bind(@NonNull View view) {
        return (FaqLayoutBinding) ViewDataBinding.bind(null, view, R.layout.faq_layout);
    }
}
