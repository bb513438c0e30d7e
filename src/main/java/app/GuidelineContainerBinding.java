package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the loyalty_onboarding_start_activity layout: its views with ids.
 */
public abstract class GuidelineContainerBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Guideline startGuideline;

    protected GuidelineContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, Guideline startGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.startGuideline = startGuideline;
    }

    @NonNull
    public static GuidelineContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GuidelineContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GuidelineContainerBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.loyalty_onboarding_start_activity, root, attachToRoot, component);
    }

    @NonNull
    public static GuidelineContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GuidelineContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GuidelineContainerBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.loyalty_onboarding_start_activity, null, false, component);
    }

    public static GuidelineContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GuidelineContainerBinding bind(@NonNull View view, @Nullable Object component) {
        return (GuidelineContainerBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.loyalty_onboarding_start_activity);
    }
}
