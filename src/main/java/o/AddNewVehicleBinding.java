package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the add_new_vehicle layout: its views with ids and its variables.
 */
public abstract class AddNewVehicleBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final RecyclerView rewardHorizontalContent;
    @NonNull
    public final FrameLayoutBinding shimmerOrderAgainBinding;

    protected AddNewVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearLayout, TextView headerText, RecyclerView rewardHorizontalContent, FrameLayoutBinding shimmerOrderAgainBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
        this.headerText = headerText;
        this.rewardHorizontalContent = rewardHorizontalContent;
        this.shimmerOrderAgainBinding = shimmerOrderAgainBinding;
    }

    @NonNull
    public static AddNewVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AddNewVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AddNewVehicleBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.add_new_vehicle, root, attachToRoot, component);
    }

    @NonNull
    public static AddNewVehicleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AddNewVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AddNewVehicleBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.add_new_vehicle, null, false, component);
    }

    public static AddNewVehicleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddNewVehicleBinding bind(@NonNull View view, @Nullable Object component) {
        return (AddNewVehicleBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.add_new_vehicle);
    }
}
