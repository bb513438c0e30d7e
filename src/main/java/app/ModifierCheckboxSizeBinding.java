package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of the modifier_checkbox_size layout: its views with ids and its variables.
 */
public abstract class ModifierCheckboxSizeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView checkboxTick;
    @NonNull
    public final AppCompatImageView itemImage;
    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final LottieAnimationView lavLoader;
    @NonNull
    public final View line;
    @NonNull
    public final AppCompatTextView modifierName;
    @NonNull
    public final AppCompatTextView modifierValue;

    protected ModifierCheckboxSizeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView checkboxTick, AppCompatImageView itemImage, LinearLayoutCompat rootLayout, LottieAnimationView lavLoader, View line, AppCompatTextView modifierName, AppCompatTextView modifierValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkboxTick = checkboxTick;
        this.itemImage = itemImage;
        this.rootLayout = rootLayout;
        this.lavLoader = lavLoader;
        this.line = line;
        this.modifierName = modifierName;
        this.modifierValue = modifierValue;
    }

    @NonNull
    public static ModifierCheckboxSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModifierCheckboxSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ModifierCheckboxSizeBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.modifier_checkbox_size, root, attachToRoot, component);
    }

    @NonNull
    public static ModifierCheckboxSizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModifierCheckboxSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ModifierCheckboxSizeBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.modifier_checkbox_size, null, false, component);
    }

    public static ModifierCheckboxSizeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModifierCheckboxSizeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ModifierCheckboxSizeBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.modifier_checkbox_size);
    }
}
