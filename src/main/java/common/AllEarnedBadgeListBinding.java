package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

/**
 * Binding of the all_earned_badge_list layout: its views as final fields.
 */
public abstract class AllEarnedBadgeListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout container;

    protected AllEarnedBadgeListBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

    @NonNull
    public static AllEarnedBadgeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.all_earned_badge_list, root, attachToRoot, null);
    }

    @NonNull
    public static AllEarnedBadgeListBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.all_earned_badge_list, null, false, null);
    }

    public static AllEarnedBadgeListBinding bind(@NonNull View view) {
        return (AllEarnedBadgeListBinding) ViewDataBinding.bind(null, view, R.layout.all_earned_badge_list);
    }
}
