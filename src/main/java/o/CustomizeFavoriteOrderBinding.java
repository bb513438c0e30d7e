package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

/**
 * Binding of the customize_favorite_order_layout layout: its views as final fields and customizationListener as variables.
 */
public abstract class CustomizeFavoriteOrderBinding extends ViewDataBinding {

    @Bindable
    protected CustomizationActionListener customizationListener;

    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.ImageView backgroundImage;
    @NonNull
    public final android.widget.EditText titleEdit;
    @NonNull
    public final android.widget.Button clearButton;
    @NonNull
    public final android.widget.ImageView editIcon;

    protected CustomizeFavoriteOrderBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.ImageView iconImage
            , android.widget.TextView titleText
            , android.widget.ImageView backgroundImage
            , android.widget.EditText titleEdit
            , android.widget.Button clearButton
            , android.widget.ImageView editIcon) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.backgroundImage = backgroundImage;
        this.titleEdit = titleEdit;
        this.clearButton = clearButton;
        this.editIcon = editIcon;
    }

    public abstract void setCustomizationListener(@Nullable CustomizationActionListener customizationListener);

    @Nullable
    public CustomizationActionListener getCustomizationListener() {
        return customizationListener;
    }

    @NonNull
    public static CustomizeFavoriteOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.customize_favorite_order_layout, root, attachToRoot, null);
    }

    @NonNull
    public static CustomizeFavoriteOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.customize_favorite_order_layout, null, false, null);
    }

    public static CustomizeFavoriteOrderBinding bind(@NonNull View view) {
        return (CustomizeFavoriteOrderBinding) ViewDataBinding.bind(null, view, R.layout.customize_favorite_order_layout);
    }
}
