package o;

import com.daimajia.swipe.SwipeLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the car_detail_item layout: its views with ids and its variables.
 */
public abstract class CarDetailItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout carContents;
    @NonNull
    public final Button carDelete;
    @NonNull
    public final ImageView carDetailImage;
    @NonNull
    public final TextView carDetailText;
    @NonNull
    public final SwipeLayout swipeLayout;
    @NonNull
    public final LinearLayout swipeButtonsLayout;

    protected CarDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout carContents, Button carDelete, ImageView carDetailImage, TextView carDetailText, SwipeLayout swipeLayout, LinearLayout swipeButtonsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carContents = carContents;
        this.carDelete = carDelete;
        this.carDetailImage = carDetailImage;
        this.carDetailText = carDetailText;
        this.swipeLayout = swipeLayout;
        this.swipeButtonsLayout = swipeButtonsLayout;
    }

    @NonNull
    public static CarDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CarDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CarDetailItemBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.car_detail_item, root, attachToRoot, component);
    }

    @NonNull
    public static CarDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CarDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CarDetailItemBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.car_detail_item, null, false, component);
    }

    public static CarDetailItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CarDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (CarDetailItemBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.car_detail_item);
    }
}
