package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the most_recent_badge_item_view layout: its views with ids and its variables.
 */
public abstract class MostRecentBadgeItemViewBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat badgeLayout;
    @NonNull
    public final AppCompatTextView badgeText;
    @NonNull
    public final AppCompatImageView badgesImg;
    @NonNull
    public final FrameLayout endingSoon;
    @NonNull
    public final AppCompatTextView expDate;
    @NonNull
    public final View paddingStart;

    protected MostRecentBadgeItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat badgeLayout, AppCompatTextView badgeText, AppCompatImageView badgesImg, FrameLayout endingSoon, AppCompatTextView expDate, View paddingStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeLayout = badgeLayout;
        this.badgeText = badgeText;
        this.badgesImg = badgesImg;
        this.endingSoon = endingSoon;
        this.expDate = expDate;
        this.paddingStart = paddingStart;
    }

    @NonNull
    public static MostRecentBadgeItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MostRecentBadgeItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MostRecentBadgeItemViewBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.most_recent_badge_item_view, root, attachToRoot, component);
    }

    @NonNull
    public static MostRecentBadgeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MostRecentBadgeItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MostRecentBadgeItemViewBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.most_recent_badge_item_view, null, false, component);
    }

    public static MostRecentBadgeItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MostRecentBadgeItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (MostRecentBadgeItemViewBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.most_recent_badge_item_view);
    }
}
