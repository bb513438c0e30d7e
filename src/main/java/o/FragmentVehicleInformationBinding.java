/*
 * Holds the views of the vehicle information screen, including two RecyclerViews for the vehicle
 * list and its options, plus a bindable view model for the layout's expressions. Callers inflate
 * the layout through a static inflate method and then pass the model to setViewmodel, which a
 * concrete subclass implements.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dunkinbrands.otgo.R;

public abstract class FragmentVehicleInformationBinding extends ViewDataBinding {
    public final LinearLayoutCompat contentContainer;
    public final LinearLayoutCompat toolbarLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;
    public final View separator;
    public final LinearLayout detailsLayout;
    public final RelativeLayout headerLayout;
    public final TextView statusText;
    public final LinearLayoutCompat footerContainer;
    public final TextView valueText;
    public final ImageView iconView;
    public final TextView tvName;
    public final RecyclerView rvVehicleList;
    public final LinearLayoutCompat bottomContainer;
    public final RelativeLayout footerLayout;
    public final View divider;
    public final RecyclerView rvVehicleOptionsList;
    /**
     * Marked bindable so the library gives this property an id in the generated BR class; it
     * starts null because the constructor leaves it unset.
     */
    @Bindable
    protected VehicleInfoViewModel mViewmodel;

    /**
     * Receives each view already resolved by the subclass and stores it unchanged; the argument
     * order must match the order the subclass passes them in.
     */
    protected FragmentVehicleInformationBinding(Object bindingComponent, View root, int localFieldCount, LinearLayoutCompat contentContainer, LinearLayoutCompat toolbarLayout, TextView titleText, TextView subtitleText, TextView detailText, View separator, LinearLayout detailsLayout, RelativeLayout headerLayout, TextView statusText, LinearLayoutCompat footerContainer, TextView valueText, ImageView iconView, TextView tvName, RecyclerView rvVehicleList, LinearLayoutCompat bottomContainer, RelativeLayout footerLayout, View divider, RecyclerView rvVehicleOptionsList) {
        super(bindingComponent, root, localFieldCount);
        this.contentContainer = contentContainer;
        this.toolbarLayout = toolbarLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.separator = separator;
        this.detailsLayout = detailsLayout;
        this.headerLayout = headerLayout;
        this.statusText = statusText;
        this.footerContainer = footerContainer;
        this.valueText = valueText;
        this.iconView = iconView;
        this.tvName = tvName;
        this.rvVehicleList = rvVehicleList;
        this.bottomContainer = bottomContainer;
        this.footerLayout = footerLayout;
        this.divider = divider;
        this.rvVehicleOptionsList = rvVehicleOptionsList;
    }

    /**
     * Delegates to the two-argument form with the default component set through DataBindingUtil.
     */
    public static FragmentVehicleInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated in favour of the overload without a component, yet every inflate call ends up
     * here.
     */
    @Deprecated
    public static FragmentVehicleInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates fragment_vehicle_information with no parent and without attaching, so the
        // caller must add the root to a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vehicle_information, null, false, component);
    }

    /**
     * Nullable, so callers may clear the model by passing null.
     */
    public abstract void setViewmodel(@Nullable VehicleInfoViewModel mViewmodel);
}
