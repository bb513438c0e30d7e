package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the dummy_loyalty_point_meter_tile layout: its views with ids.
 */
public abstract class PointsMeterBindingBase extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView bonusPoints;
    @NonNull
    public final AppCompatTextView bonusPointsValue;
    @NonNull
    public final AppCompatImageView coffeeCupImage;
    @NonNull
    public final AppCompatImageView demoPointsMeterEnd;
    @NonNull
    public final ConstraintLayout pointsMeterLayout;
    @NonNull
    public final AppCompatImageView pointsMeterEnd;
    @NonNull
    public final AppCompatSeekBar pointsMeterSeekBar;
    @NonNull
    public final LinearLayoutCompat trackerBonusPoints;

    protected PointsMeterBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView bonusPoints, AppCompatTextView bonusPointsValue, AppCompatImageView coffeeCupImage, AppCompatImageView demoPointsMeterEnd, ConstraintLayout pointsMeterLayout, AppCompatImageView pointsMeterEnd, AppCompatSeekBar pointsMeterSeekBar, LinearLayoutCompat trackerBonusPoints) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bonusPoints = bonusPoints;
        this.bonusPointsValue = bonusPointsValue;
        this.coffeeCupImage = coffeeCupImage;
        this.demoPointsMeterEnd = demoPointsMeterEnd;
        this.pointsMeterLayout = pointsMeterLayout;
        this.pointsMeterEnd = pointsMeterEnd;
        this.pointsMeterSeekBar = pointsMeterSeekBar;
        this.trackerBonusPoints = trackerBonusPoints;
    }

    @NonNull
    public static PointsMeterBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PointsMeterBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PointsMeterBindingBase>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.dummy_loyalty_point_meter_tile, root, attachToRoot, component);
    }

    @NonNull
    public static PointsMeterBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PointsMeterBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PointsMeterBindingBase>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.dummy_loyalty_point_meter_tile, null, false, component);
    }

    public static PointsMeterBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PointsMeterBindingBase bind(@NonNull View view, @Nullable Object component) {
        return (PointsMeterBindingBase) bind(component, view, com.dunkinbrands.otgo.R.layout.dummy_loyalty_point_meter_tile);
    }
}
