package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the earned_badge_item_view layout: its views with ids.
 */
public abstract class AbstractBadgeItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView badgeDate;
    @NonNull
    public final FrameLayout badgeFrame;
    @NonNull
    public final AppCompatTextView badgeText;
    @NonNull
    public final AppCompatImageView badgesImg;

    protected AbstractBadgeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView badgeDate, FrameLayout badgeFrame, AppCompatTextView badgeText, AppCompatImageView badgesImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeDate = badgeDate;
        this.badgeFrame = badgeFrame;
        this.badgeText = badgeText;
        this.badgesImg = badgesImg;
    }

    @NonNull
    public static AbstractBadgeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AbstractBadgeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AbstractBadgeItemBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.earned_badge_item_view, root, attachToRoot, component);
    }

    @NonNull
    public static AbstractBadgeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AbstractBadgeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AbstractBadgeItemBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.earned_badge_item_view, null, false, component);
    }

    public static AbstractBadgeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractBadgeItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (AbstractBadgeItemBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.earned_badge_item_view);
    }
}
