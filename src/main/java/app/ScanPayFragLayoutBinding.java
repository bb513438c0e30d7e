/*
 * An abstract data binding for the scan_pay_frag_layout resource. It holds final references to the
 * layout's views, one of them a nested card-balance binding, and a bindable CardFragmentViewModel.
 * The static inflate methods create it through ViewDataBinding.inflateInternal, and a concrete
 * subclass supplies setViewModel.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import o.CardFragmentViewModel;

public abstract class ScanPayFragLayoutBinding extends ViewDataBinding {
    /**
     * A binding for an included layout, not a plain view.
     */
    public final AbstractCardBalanceBinding cardDetails;
    public final LinearLayoutCompat bottomBar;
    public final TextView amountText;
    public final ImageView backImage;
    public final ImageView actionImage;
    public final ImageView secondaryImage;
    public final androidx.cardview.widget.CardView card;
    public final LinearLayout contentLayout;
    public final RelativeLayout container;
    public final ImageView errorImage;
    public final LinearLayout footer;
    public final TextView messageText;
    public final Button nextButton;
    public final ImageView iconImage;
    public final LinearLayout cardContainer;

    /**
     * Set only through setViewModel in a subclass; its binding expressions read from this model.
     */
    @Bindable
    protected CardFragmentViewModel viewModel;

    public final TextView labelText;
    public final ScrollView scrollView;
    public final LinearLayoutCompat toolbar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final Button submitButton;

    public final LinearLayout rootLayout;

    /**
     * Parameters do not follow field order and some names differ: btn fills submitButton,
     * imageView fills backImage, title fills titleText, subTitle fills subtitleText and root fills
     * container. The int goes to ViewDataBinding as its count of observed local fields.
     */
    protected ScanPayFragLayoutBinding(Object obj, View view, int i, Button btn, ImageView imageView, LinearLayoutCompat toolbar, LinearLayout cardContainer, AbstractCardBalanceBinding cardDetails, TextView messageText, LinearLayout contentLayout,
                         TextView title, ImageView actionImage, ImageView secondaryImage, LinearLayout footer, TextView subTitle, androidx.cardview.widget.CardView card, RelativeLayout root, Button nextButton, TextView amountText, LinearLayoutCompat bottomBar,
                         TextView labelText, LinearLayout rootLayout, ScrollView scrollView, ImageView iconImage, ImageView errorImage) {
        super(obj, view, i);
        this.submitButton = btn;
        this.backImage = imageView;
        this.toolbar = toolbar;
        this.cardContainer = cardContainer;
        this.cardDetails = cardDetails;
        this.messageText = messageText;
        this.contentLayout = contentLayout;
        this.titleText = title;
        this.actionImage = actionImage;
        this.secondaryImage = secondaryImage;
        this.footer = footer;
        this.subtitleText = subTitle;
        this.card = card;
        this.container = root;
        this.nextButton = nextButton;
        this.amountText = amountText;
        this.bottomBar = bottomBar;
        this.labelText = labelText;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.iconImage = iconImage;
        this.errorImage = errorImage;
    }

    public static ScanPayFragLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // Uses the app-wide default binding component, which may be null.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScanPayFragLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy. The result is cast to this abstract type.
        return (ScanPayFragLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, com.dunkinbrands.otgo.R.layout.scan_pay_frag_layout, null, false, obj);
    }

    /**
     * The concrete subclass stores the model and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable CardFragmentViewModel viewModel);
}
