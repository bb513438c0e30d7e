/*
 * Holds the views of the delivery fragment layout and two bindable models, a
 * DeliveryPartnerViewModel and a HeaderModel. The views include several frames, three texts, two
 * images, a scroll view and the binding of an included header layout. Callers inflate it through
 * inflateDefault and then pass both models to the abstract setters, which a concrete subclass
 * implements.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;
import shared.DeliveryPartnerViewModel;

public abstract class DeliveryFragmentBinding extends ViewDataBinding {

    public final FrameLayout actionFrame;
    public final FrameLayout bodyFrame;
    public final FrameLayout bottomFrame;
    /**
     * This is the binding object for the included header layout rather than a plain view, so the
     * header's own views are reached through it.
     */
    public final SimpleHeaderLayoutBinding header;
    public final LinearLayout contentLayout;
    public final TextView descriptionText;
    public final View divider;
    public final FrameLayout footerFrame;
    public final FrameLayout headerFrame;
    @Bindable
    protected DeliveryPartnerViewModel viewModel;
    @Bindable
    protected HeaderModel headerModel;
    public final ScrollView scrollView;
    public final TextView subtitleText;
    public final TextView titleText;
    public final AppCompatImageView arrowImage;
    public final AppCompatImageView closeImage;

    /**
     * Views arrive in a different order from the field declarations and are assigned by position.
     * For example, the fourth view argument becomes bodyFrame and the fourteenth becomes
     * bottomFrame, so a reorder has to change both the caller and these assignments.
     */
    protected DeliveryFragmentBinding(Object dataBindingComponent, View mRoot, int cl, LinearLayout linearlayout, FrameLayout framelayout, FrameLayout framelayout1, FrameLayout framelayout2, View view, AppCompatImageView icon,
            TextView textview, FrameLayout framelayout3, AppCompatImageView cross, SimpleHeaderLayoutBinding header, TextView textview1, TextView textview2, ScrollView scrollview,
            FrameLayout framelayout4)
    {
        super(dataBindingComponent, mRoot, cl);
        contentLayout = linearlayout;
        headerFrame = framelayout;
        footerFrame = framelayout1;
        bodyFrame = framelayout2;
        divider = view;
        arrowImage = icon;
        titleText = textview;
        actionFrame = framelayout3;
        closeImage = cross;
        this.header = header;
        subtitleText = textview1;
        descriptionText = textview2;
        scrollView = scrollview;
        bottomFrame = framelayout4;
    }

    /**
     * When flag is true, the inflated root is added to viewgroup. When it is false, viewgroup only
     * supplies layout parameters and the caller attaches the root later.
     */
    public static DeliveryFragmentBinding inflateDefault(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewgroup, boolean flag)
    {
        return inflateWithComponent(inflater, viewgroup, flag, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeliveryFragmentBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewgroup, boolean flag, @Nullable Object component)
    {
        return (DeliveryFragmentBinding)inflateInternal(inflater, R.layout.delivery_fragment, viewgroup, flag, component);
    }

    public abstract void setViewModel(@Nullable DeliveryPartnerViewModel iconstate);

    public abstract void setHeaderModel(@Nullable HeaderModel limitstate);
}
