package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import o.CtaListener;

/**
 * Binding of the primary_cta layout: its views with ids and its variables.
 */
public abstract class PrimaryCtaBinding extends ViewDataBinding {

    @NonNull
    public final Button ctaButton;
    @NonNull
    public final LinearLayout linearLayout0;

    @Bindable
    protected CtaListener ctaListener;

    protected PrimaryCtaBinding(Object _bindingComponent, View _root, int _localFieldCount, Button ctaButton, LinearLayout linearLayout0) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctaButton = ctaButton;
        this.linearLayout0 = linearLayout0;
    }

    public abstract void setCtaListener(@Nullable CtaListener ctaListener);

    @Nullable
    public CtaListener getCtaListener() {
        return ctaListener;
    }

    @NonNull
    public static PrimaryCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PrimaryCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PrimaryCtaBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.primary_cta, root, attachToRoot, component);
    }

    @NonNull
    public static PrimaryCtaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PrimaryCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PrimaryCtaBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.primary_cta, null, false, component);
    }

    public static PrimaryCtaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PrimaryCtaBinding bind(@NonNull View view, @Nullable Object component) {
        return (PrimaryCtaBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.primary_cta);
    }
}
