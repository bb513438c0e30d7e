package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the dlt_base_achievement_badges_visits_info_layout layout: its views with ids.
 */
public abstract class DltBaseAchievementBadgesVisitsInfoLayoutBinding extends ViewDataBinding {

    protected DltBaseAchievementBadgesVisitsInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DltBaseAchievementBadgesVisitsInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DltBaseAchievementBadgesVisitsInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DltBaseAchievementBadgesVisitsInfoLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.dlt_base_achievement_badges_visits_info_layout, root, attachToRoot, component);
    }

    @NonNull
    public static DltBaseAchievementBadgesVisitsInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DltBaseAchievementBadgesVisitsInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DltBaseAchievementBadgesVisitsInfoLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.dlt_base_achievement_badges_visits_info_layout, null, false, component);
    }

    public static DltBaseAchievementBadgesVisitsInfoLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DltBaseAchievementBadgesVisitsInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (DltBaseAchievementBadgesVisitsInfoLayoutBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.dlt_base_achievement_badges_visits_info_layout);
    }
}
