package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the menu_section_header layout: its views with ids. A header row of the menu section list (MenuSectionAdapter).
 */
public abstract class SecondaryMenuHeaderBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout headerContainer;
    @NonNull
    public final android.view.View headerDivider;
    @NonNull
    public final android.widget.TextView headingText;
    @NonNull
    public final android.widget.LinearLayout detailsHeader;
    @NonNull
    public final android.widget.TextView subtitleText;

    protected SecondaryMenuHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout headerContainer, android.view.View headerDivider, android.widget.TextView headingText, android.widget.LinearLayout detailsHeader, android.widget.TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerContainer = headerContainer;
        this.headerDivider = headerDivider;
        this.headingText = headingText;
        this.detailsHeader = detailsHeader;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static SecondaryMenuHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SecondaryMenuHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SecondaryMenuHeaderBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.menu_section_header, root, attachToRoot, component);
    }

    @NonNull
    public static SecondaryMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SecondaryMenuHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SecondaryMenuHeaderBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.menu_section_header, null, false, component);
    }

    public static SecondaryMenuHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SecondaryMenuHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (SecondaryMenuHeaderBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.menu_section_header);
    }
}
