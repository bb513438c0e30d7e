package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the menu_tile layout: its views with ids.
 */
public abstract class HomeBadgeTileBindingBase extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat nonBoostedHomeBadgeTileLayout;
    @NonNull
    public final AppCompatTextView unlockingMessageWithCount;

    protected HomeBadgeTileBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat nonBoostedHomeBadgeTileLayout, AppCompatTextView unlockingMessageWithCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nonBoostedHomeBadgeTileLayout = nonBoostedHomeBadgeTileLayout;
        this.unlockingMessageWithCount = unlockingMessageWithCount;
    }

    @NonNull
    public static HomeBadgeTileBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeBadgeTileBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeBadgeTileBindingBase>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.menu_tile, root, attachToRoot, component);
    }

    @NonNull
    public static HomeBadgeTileBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeBadgeTileBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HomeBadgeTileBindingBase>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.menu_tile, null, false, component);
    }

    public static HomeBadgeTileBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeBadgeTileBindingBase bind(@NonNull View view, @Nullable Object component) {
        return (HomeBadgeTileBindingBase) bind(component, view, com.dunkinbrands.otgo.R.layout.menu_tile);
    }
}
