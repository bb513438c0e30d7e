package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the egift_history_item layout: its views with ids.
 */
public abstract class EgiftItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView egiftEmailSms;
    @NonNull
    public final AppCompatImageView egiftImage;
    @NonNull
    public final AppCompatTextView egiftName;
    @NonNull
    public final AppCompatImageView egiftSelect;

    protected EgiftItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView egiftEmailSms, AppCompatImageView egiftImage, AppCompatTextView egiftName, AppCompatImageView egiftSelect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.egiftEmailSms = egiftEmailSms;
        this.egiftImage = egiftImage;
        this.egiftName = egiftName;
        this.egiftSelect = egiftSelect;
    }

    @NonNull
    public static EgiftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EgiftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EgiftItemBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.egift_history_item, root, attachToRoot, component);
    }

    @NonNull
    public static EgiftItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EgiftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<EgiftItemBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.egift_history_item, null, false, component);
    }

    public static EgiftItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EgiftItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (EgiftItemBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.egift_history_item);
    }
}
