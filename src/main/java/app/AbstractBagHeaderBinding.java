package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the secondary_menu_header layout: its views with ids.
 */
public abstract class AbstractBagHeaderBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView bagBackgroundImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView visitCountText;
    @NonNull
    public final android.widget.TextView visitPointText;

    protected AbstractBagHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView bagBackgroundImage, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.TextView visitCountText, android.widget.TextView visitPointText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bagBackgroundImage = bagBackgroundImage;
        this.rootLayout = rootLayout;
        this.visitCountText = visitCountText;
        this.visitPointText = visitPointText;
    }

    @NonNull
    public static AbstractBagHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AbstractBagHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AbstractBagHeaderBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.secondary_menu_header, root, attachToRoot, component);
    }

    @NonNull
    public static AbstractBagHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AbstractBagHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AbstractBagHeaderBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.secondary_menu_header, null, false, component);
    }

    public static AbstractBagHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractBagHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (AbstractBagHeaderBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.secondary_menu_header);
    }
}
