package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the rewards_tip_bubble layout: its views with ids.
 */
public abstract class RewardsToolTipBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton close;
    @NonNull
    public final AppCompatTextView description;
    @NonNull
    public final ConstraintLayout rewardsToolTipLayout;

    protected RewardsToolTipBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton close, AppCompatTextView description, ConstraintLayout rewardsToolTipLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.description = description;
        this.rewardsToolTipLayout = rewardsToolTipLayout;
    }

    @NonNull
    public static RewardsToolTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RewardsToolTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RewardsToolTipBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.rewards_tip_bubble, root, attachToRoot, component);
    }

    @NonNull
    public static RewardsToolTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RewardsToolTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RewardsToolTipBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.rewards_tip_bubble, null, false, component);
    }

    public static RewardsToolTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RewardsToolTipBinding bind(@NonNull View view, @Nullable Object component) {
        return (RewardsToolTipBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.rewards_tip_bubble);
    }
}
