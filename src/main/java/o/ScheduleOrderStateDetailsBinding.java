package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the schedule_order_state_details layout: its views with ids.
 */
public abstract class ScheduleOrderStateDetailsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ConstraintLayout offerItemLay;
    @NonNull
    public final FrameLayout asInterface;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final ImageView tvIcon;
    @NonNull
    public final TextView tvRewardExpDate;

    protected ScheduleOrderStateDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivArrow, ConstraintLayout offerItemLay, FrameLayout asInterface, TextView tvDesc, ImageView tvIcon, TextView tvRewardExpDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.offerItemLay = offerItemLay;
        this.asInterface = asInterface;
        this.tvDesc = tvDesc;
        this.tvIcon = tvIcon;
        this.tvRewardExpDate = tvRewardExpDate;
    }

    @NonNull
    public static ScheduleOrderStateDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScheduleOrderStateDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ScheduleOrderStateDetailsBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.schedule_order_state_details, root, attachToRoot, component);
    }

    @NonNull
    public static ScheduleOrderStateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScheduleOrderStateDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ScheduleOrderStateDetailsBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.schedule_order_state_details, null, false, component);
    }

    public static ScheduleOrderStateDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScheduleOrderStateDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ScheduleOrderStateDetailsBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.schedule_order_state_details);
    }
}
