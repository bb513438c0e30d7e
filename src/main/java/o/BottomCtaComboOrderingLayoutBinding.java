package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.CtaAction;

/**
 * Binding of the bottom_cta_combo_ordering_layout layout: its views with ids and its variables.
 */
public abstract class BottomCtaComboOrderingLayoutBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final LinearLayoutCompat bottomCta;
    @NonNull
    public final TextView bottomCTAText;
    @NonNull
    public final AppCompatTextView disclaimerText;

    @Bindable
    protected CtaAction ctaAction;

    protected BottomCtaComboOrderingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameContainer, LinearLayoutCompat bottomCta, TextView bottomCTAText, AppCompatTextView disclaimerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.bottomCta = bottomCta;
        this.bottomCTAText = bottomCTAText;
        this.disclaimerText = disclaimerText;
    }

    public abstract void setCtaAction(@Nullable CtaAction ctaAction);

    @Nullable
    public CtaAction getCtaAction() {
        return ctaAction;
    }

    @NonNull
    public static BottomCtaComboOrderingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomCtaComboOrderingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BottomCtaComboOrderingLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.bottom_cta_combo_ordering_layout, root, attachToRoot, component);
    }

    @NonNull
    public static BottomCtaComboOrderingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomCtaComboOrderingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BottomCtaComboOrderingLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.bottom_cta_combo_ordering_layout, null, false, component);
    }

    public static BottomCtaComboOrderingLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomCtaComboOrderingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (BottomCtaComboOrderingLayoutBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.bottom_cta_combo_ordering_layout);
    }
}
