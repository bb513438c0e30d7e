package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the hpp_reload_quicker_popup layout: its views with ids.
 */
public abstract class HppReloadQuickerPopupBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView tvDetailBoosted;
    @NonNull
    public final AppCompatTextView unlockingMessageWithCount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView visitTrackerImage;
    @NonNull
    public final AppCompatTextView visitsThisMonthPlaceholder;

    protected HppReloadQuickerPopupBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvDetailBoosted, AppCompatTextView unlockingMessageWithCount, androidx.appcompat.widget.AppCompatImageView visitTrackerImage, AppCompatTextView visitsThisMonthPlaceholder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDetailBoosted = tvDetailBoosted;
        this.unlockingMessageWithCount = unlockingMessageWithCount;
        this.visitTrackerImage = visitTrackerImage;
        this.visitsThisMonthPlaceholder = visitsThisMonthPlaceholder;
    }

    @NonNull
    public static HppReloadQuickerPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HppReloadQuickerPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HppReloadQuickerPopupBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.hpp_reload_quicker_popup, root, attachToRoot, component);
    }

    @NonNull
    public static HppReloadQuickerPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HppReloadQuickerPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HppReloadQuickerPopupBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.hpp_reload_quicker_popup, null, false, component);
    }

    public static HppReloadQuickerPopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HppReloadQuickerPopupBinding bind(@NonNull View view, @Nullable Object component) {
        return (HppReloadQuickerPopupBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.hpp_reload_quicker_popup);
    }
}
