package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import o.PointsCardLayout;

/**
 * Binding of the shimmer_loyalty_point_meter_tile layout: its views with ids and its variables.
 */
public abstract class ShimmerLoyaltyPointMeterTileBinding extends ViewDataBinding {

    @NonNull
    public final TextView pointMeter;
    @NonNull
    public final PointsCardLayout iconView;
    @NonNull
    public final TextView totalPointText;

    protected ShimmerLoyaltyPointMeterTileBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView pointMeter, PointsCardLayout iconView, TextView totalPointText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pointMeter = pointMeter;
        this.iconView = iconView;
        this.totalPointText = totalPointText;
    }

    @NonNull
    public static ShimmerLoyaltyPointMeterTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShimmerLoyaltyPointMeterTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShimmerLoyaltyPointMeterTileBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.shimmer_loyalty_point_meter_tile, root, attachToRoot, component);
    }

    @NonNull
    public static ShimmerLoyaltyPointMeterTileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShimmerLoyaltyPointMeterTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ShimmerLoyaltyPointMeterTileBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.shimmer_loyalty_point_meter_tile, null, false, component);
    }

    public static ShimmerLoyaltyPointMeterTileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShimmerLoyaltyPointMeterTileBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShimmerLoyaltyPointMeterTileBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.shimmer_loyalty_point_meter_tile);
    }
}
