package o;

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
 * Binding of the dlt_base_achievement_badge_layout layout: its views with ids.
 */
public abstract class DltBaseAchievementBadgeLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat asBinder;
    @NonNull
    public final AppCompatTextView badgeText;
    @NonNull
    public final AppCompatImageView badgesImg;
    @NonNull
    public final FrameLayout endingSoon;
    @NonNull
    public final AppCompatTextView expDate;

    protected DltBaseAchievementBadgeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat asBinder, AppCompatTextView badgeText, AppCompatImageView badgesImg, FrameLayout endingSoon, AppCompatTextView expDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.asBinder = asBinder;
        this.badgeText = badgeText;
        this.badgesImg = badgesImg;
        this.endingSoon = endingSoon;
        this.expDate = expDate;
    }

    @NonNull
    public static DltBaseAchievementBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DltBaseAchievementBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DltBaseAchievementBadgeLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.dlt_base_achievement_badge_layout, root, attachToRoot, component);
    }

    @NonNull
    public static DltBaseAchievementBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DltBaseAchievementBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DltBaseAchievementBadgeLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.dlt_base_achievement_badge_layout, null, false, component);
    }

    public static DltBaseAchievementBadgeLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DltBaseAchievementBadgeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (DltBaseAchievementBadgeLayoutBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.dlt_base_achievement_badge_layout);
    }
}
