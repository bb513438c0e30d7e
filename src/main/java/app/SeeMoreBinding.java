package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the see_more layout: its views with ids and its variables.
 */
public abstract class SeeMoreBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Group iconGroup;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvLearnMore;
    @NonNull
    public final TextView tvLearnMoreDesc;
    @NonNull
    public final TextView tvTitle;

    protected SeeMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, Group iconGroup, ImageView ivIcon, TextView tvDesc, TextView tvLearnMore, TextView tvLearnMoreDesc, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconGroup = iconGroup;
        this.ivIcon = ivIcon;
        this.tvDesc = tvDesc;
        this.tvLearnMore = tvLearnMore;
        this.tvLearnMoreDesc = tvLearnMoreDesc;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static SeeMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SeeMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SeeMoreBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.see_more, root, attachToRoot, component);
    }

    @NonNull
    public static SeeMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SeeMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SeeMoreBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.see_more, null, false, component);
    }

    public static SeeMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SeeMoreBinding bind(@NonNull View view, @Nullable Object component) {
        return (SeeMoreBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.see_more);
    }
}
