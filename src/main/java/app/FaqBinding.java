package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixverix.android.dunkindonuts.views.ExpandableHeightListView;

/**
 * Binding of the faq_layout layout: its views with ids.
 */
public abstract class FaqBinding extends ViewDataBinding {

    @NonNull
    public final ExpandableHeightListView faqList;

    protected FaqBinding(Object _bindingComponent, View _root, int _localFieldCount, ExpandableHeightListView faqList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.faqList = faqList;
    }

    @NonNull
    public static FaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FaqBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.faq_layout, root, attachToRoot, component);
    }

    @NonNull
    public static FaqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FaqBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.faq_layout, null, false, component);
    }

    public static FaqBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FaqBinding bind(@NonNull View view, @Nullable Object component) {
        return (FaqBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.faq_layout);
    }
}
