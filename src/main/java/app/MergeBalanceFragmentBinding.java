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

/**
 * Binding for the merge_balance_fragment layout. The concrete subclass implements bindListener and
 * bindModel.
 */
public abstract class MergeBalanceFragmentBinding extends ViewDataBinding {
    /**
     * Bindable, so the values set through bindModel and bindListener can be observed.
     */
    @Bindable
    protected MergeBalanceModel model;
    @Bindable
    protected MergeBalanceBottomSheet.Listener listener;
    public final Button confirmButton;
    public final ImageView iconImage;
    public final LinearLayoutCompat container;
    public final ImageView logoImage;
    public final LinearLayoutCompat bottomContainer;
    public final TextView infoText;
    public final TextView detailText;
    public final CheckBox checkBox;
    public final LinearLayout optionsLayout;
    public final ImageButton closeButton;
    public final Button secondaryButton;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout footerLayout;
    public final TextView titleText;
    public final CheckBox optionCheckBox;
    public final TextView subtitleText;
    public final RelativeLayout rightPanel;
    public final ImageButton moreButton;
    public final ConstraintLayout leftPanel;
    public final ImageView badgeImage;
    public final ConstraintLayout bottomPanel;
    public final RelativeLayout overlayLayout;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;

    /**
     * The view arguments must arrive in the same order as the fields they fill. Many share a type:
     * seven TextViews, five ConstraintLayouts, three ImageViews, and two each of CheckBox, Button,
     * ImageButton, RelativeLayout and LinearLayoutCompat. Because of this, a swapped argument
     * still compiles but binds the wrong view.
     */
    protected MergeBalanceFragmentBinding(Object obj, View view, int i, Button button, ImageView imageView, LinearLayoutCompat linearLayoutCompat, ImageView imageView2, LinearLayoutCompat linearLayoutCompat2, TextView textView, TextView textView2, CheckBox checkBox, LinearLayout linearLayout, ImageButton imageButton, Button button2, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, TextView textView3, CheckBox checkBox2, TextView textView4, RelativeLayout relativeLayout, ImageButton imageButton2, ConstraintLayout constraintLayout4, ImageView imageView3, ConstraintLayout constraintLayout5, RelativeLayout relativeLayout2, TextView textView5, TextView textView6, TextView textView7) {
        // The int is passed through to ViewDataBinding as its local field count, and obj as the
        // binding component.
        super(obj, view, i);
        this.confirmButton = button;
        this.iconImage = imageView;
        this.container = linearLayoutCompat;
        this.logoImage = imageView2;
        this.bottomContainer = linearLayoutCompat2;
        this.infoText = textView;
        this.detailText = textView2;
        this.checkBox = checkBox;
        this.optionsLayout = linearLayout;
        this.closeButton = imageButton;
        this.secondaryButton = button2;
        this.contentLayout = constraintLayout;
        this.headerLayout = constraintLayout2;
        this.footerLayout = constraintLayout3;
        this.titleText = textView3;
        this.optionCheckBox = checkBox2;
        this.subtitleText = textView4;
        this.rightPanel = relativeLayout;
        this.moreButton = imageButton2;
        this.leftPanel = constraintLayout4;
        this.badgeImage = imageView3;
        this.bottomPanel = constraintLayout5;
        this.overlayLayout = relativeLayout2;
        this.labelOne = textView5;
        this.labelTwo = textView6;
        this.labelThree = textView7;
    }

    public static MergeBalanceFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // Uses whatever default component DataBindingUtil holds, which may be null.
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MergeBalanceFragmentBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and without attaching. The caller must add the root view itself,
        // and no layout params from a parent are applied.
        return (MergeBalanceFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, com.dunkinbrands.otgo.R.layout.merge_balance_fragment, null, false, obj);
    }

    /**
     * Accepts null.
     */
    public abstract void bindListener(@Nullable MergeBalanceBottomSheet.Listener listener);

    /**
     * Accepts null.
     */
    public abstract void bindModel(@Nullable MergeBalanceModel model);
}
