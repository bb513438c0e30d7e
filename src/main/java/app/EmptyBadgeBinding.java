package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the empty_earned_badge_layout layout: its views with ids and its variables.
 */
public abstract class EmptyBadgeBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView emptyBadgeHeader;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView emptyBadgeLogo;
    @NonNull
    public final AppCompatTextView messageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton firstButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton secondButton;

    @Bindable
    protected EmptyBadgeViewModel balanceState;

    protected EmptyBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView emptyBadgeHeader, androidx.appcompat.widget.AppCompatImageView emptyBadgeLogo, AppCompatTextView messageView, androidx.appcompat.widget.AppCompatButton firstButton, androidx.appcompat.widget.AppCompatButton secondButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyBadgeHeader = emptyBadgeHeader;
        this.emptyBadgeLogo = emptyBadgeLogo;
        this.messageView = messageView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    public abstract void setBalanceState(@Nullable EmptyBadgeViewModel balanceState);

    @Nullable
    public EmptyBadgeViewModel getBalanceState() {
        return balanceState;
    }

    @NonNull
    public static EmptyBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EmptyBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EmptyBadgeBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.empty_earned_badge_layout, root, attachToRoot, component);
    }

    @NonNull
    public static EmptyBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EmptyBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<EmptyBadgeBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.empty_earned_badge_layout, null, false, component);
    }

    public static EmptyBadgeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EmptyBadgeBinding bind(@NonNull View view, @Nullable Object component) {
        return (EmptyBadgeBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.empty_earned_badge_layout);
    }
}
