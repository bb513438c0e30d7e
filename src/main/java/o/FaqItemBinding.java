package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the faq_topic_layout layout: its views with ids and its variables.
 */
public abstract class FaqItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout faqHeaderTextView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageView toggleIcon;

    @Bindable
    protected FaqItemModel mFeature;

    protected FaqItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout faqHeaderTextView, LinearLayout contentLayout, ImageView toggleIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.faqHeaderTextView = faqHeaderTextView;
        this.contentLayout = contentLayout;
        this.toggleIcon = toggleIcon;
    }

    public abstract void setFeature(@Nullable FaqItemModel feature);

    @Nullable
    public FaqItemModel getFeature() {
        return mFeature;
    }

    @NonNull
    public static FaqItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FaqItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FaqItemBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.faq_topic_layout, root, attachToRoot, component);
    }

    @NonNull
    public static FaqItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FaqItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FaqItemBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.faq_topic_layout, null, false, component);
    }

    public static FaqItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FaqItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (FaqItemBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.faq_topic_layout);
    }
}
