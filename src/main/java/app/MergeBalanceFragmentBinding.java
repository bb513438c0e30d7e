/*
 * Data binding base class for the merge_balance_fragment layout. It holds final references to the
 * layout's views and two bindable variables: a ManagePaymentsViewModel and the bottom sheet's
 * ClickHandlers. Callers get an instance from inflate, which goes through
 * ViewDataBinding.inflateInternal with the default binding component. The concrete subclass passes
 * the view references to the constructor and implements the two setters that update the variables.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.fragments.MergeBalanceBottomSheet;
import common.ManagePaymentsViewModel;

public abstract class MergeBalanceFragmentBinding extends ViewDataBinding {
    /**
     * Bindable, so expressions in the layout can read it; it changes only through setViewModel and
     * may be null.
     */
    @Bindable
    protected ManagePaymentsViewModel viewModel;
    /**
     * Click callbacks used by the layout's bindings; it is set through setListener and may be
     * null.
     */
    @Bindable
    protected MergeBalanceBottomSheet.ClickHandlers listener;
    /**
     * The view references are assigned once in the constructor and never reassigned, so they stay
     * tied to the inflated hierarchy.
     */
    public final Button cancelButton;
    public final ImageView iconImage;
    public final LinearLayoutCompat container;
    public final ImageView toCardImage;
    public final LinearLayoutCompat bottomContainer;
    public final TextView fromBalanceText;
    public final TextView toBalanceText;
    public final CheckBox swapCheckBox;
    public final LinearLayout optionsLayout;
    public final ImageButton closeButton;
    public final Button confirmButton;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout footerLayout;
    public final TextView titleText;
    public final CheckBox optionCheckBox;
    public final TextView mergeFromText;
    public final RelativeLayout rightPanel;
    public final ImageButton infoCloseButton;
    public final ConstraintLayout leftPanel;
    public final ImageView infoButton;
    public final ConstraintLayout rootLayout;
    public final RelativeLayout overlayLayout;
    public final TextView labelOne;
    public final TextView mergeToText;
    public final TextView labelThree;

    /**
     * The first three arguments go to ViewDataBinding as binding component, root view and local
     * field count. Views are matched by position alone. Swapping two arguments of the same type,
     * such as two TextViews, still compiles but binds the wrong views.
     */
    protected MergeBalanceFragmentBinding(Object obj, View view, int i, Button button, ImageView imageView, LinearLayoutCompat linearLayoutCompat, ImageView imageView2, LinearLayoutCompat linearLayoutCompat2, TextView textView, TextView textView2, CheckBox swapCheckBox, LinearLayout linearLayout, ImageButton imageButton, Button button2, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, TextView textView3, CheckBox checkBox2, TextView textView4, RelativeLayout relativeLayout, ImageButton imageButton2, ConstraintLayout constraintLayout4, ImageView imageView3, ConstraintLayout constraintLayout5, RelativeLayout relativeLayout2, TextView textView5, TextView textView6, TextView textView7) {
        super(obj, view, i);
        this.cancelButton = button;
        this.iconImage = imageView;
        this.container = linearLayoutCompat;
        this.toCardImage = imageView2;
        this.bottomContainer = linearLayoutCompat2;
        this.fromBalanceText = textView;
        this.toBalanceText = textView2;
        this.swapCheckBox = swapCheckBox;
        this.optionsLayout = linearLayout;
        this.closeButton = imageButton;
        this.confirmButton = button2;
        this.contentLayout = constraintLayout;
        this.headerLayout = constraintLayout2;
        this.footerLayout = constraintLayout3;
        this.titleText = textView3;
        this.optionCheckBox = checkBox2;
        this.mergeFromText = textView4;
        this.rightPanel = relativeLayout;
        this.infoCloseButton = imageButton2;
        this.leftPanel = constraintLayout4;
        this.infoButton = imageView3;
        this.rootLayout = constraintLayout5;
        this.overlayLayout = relativeLayout2;
        this.labelOne = textView5;
        this.mergeToText = textView6;
        this.labelThree = textView7;
    }

    /**
     * Uses the app-wide default binding component from DataBindingUtil.
     */
    public static MergeBalanceFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as inflate, but the caller chooses the binding component; inflate passes the default
     * one here.
     */
    @Deprecated
    public static MergeBalanceFragmentBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // No parent and attachToParent false: the root is inflated detached, and the caller must
        // add it to a container itself.
        return (MergeBalanceFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, com.dunkinbrands.otgo.R.layout.merge_balance_fragment, null, false, obj);
    }

    /**
     * The subclass implements this; passing null clears the click handlers used by the bindings.
     */
    public abstract void setListener(@Nullable MergeBalanceBottomSheet.ClickHandlers listener);

    /**
     * The subclass implements this; passing null clears the bound view model.
     */
    public abstract void setViewModel(@Nullable ManagePaymentsViewModel model);
}
