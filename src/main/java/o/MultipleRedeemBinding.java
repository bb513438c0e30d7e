/*
 * Data-binding class for the multiple-reward redeem screen that keeps final references to that
 * layout's views. The inflate methods create a concrete instance from the layout resource. Callers
 * reach the views through the public fields or through getters whose names differ from the fields
 * they return.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MultipleRedeemBinding extends ViewDataBinding {
    public final ConstraintLayout constraintLayout;
    public final RecyclerView recyclerView;
    public final FrameLayout redeemFrame;
    public final ConstraintLayout rootLayout;
    public final ImageView imageView;
    public final TextView titleText;
    public final View dividerView;
    public final View spacerView;
    public final LoyaltyRedeemRewardCardBinding redeemButton;
    public final TextView subtitleText;
    public final ConstraintLayout footerLayout;

    /**
     * The concrete binding passes the views in this parameter order. The layout has three
     * ConstraintLayouts, two TextViews and two plain Views, so swapping two arguments of the same
     * type would still compile but bind the wrong views.
     */
    protected MultipleRedeemBinding(Object _bindingComponent, View _root, int _localFieldCount,ConstraintLayout constraintLayout, RecyclerView recyclerView, FrameLayout redeemFrame, ConstraintLayout rootLayout, ImageView imageView, TextView titleText, View dividerView, View spacerView, LoyaltyRedeemRewardCardBinding redeemButton, TextView subtitleText, ConstraintLayout footerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.recyclerView = recyclerView;
        this.redeemFrame = redeemFrame;
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.titleText = titleText;
        this.dividerView = dividerView;
        this.spacerView = spacerView;
        this.redeemButton = redeemButton;
        this.subtitleText = subtitleText;
        this.footerLayout = footerLayout;
    }

    // Names the multiple-reward fragment reads the views by.

    /** The included reward card (QR code, title, code, loading animation). */
    public LoyaltyRedeemRewardCardBinding getCardHolder() {
        // Returns the field redeemButton. Getter and field names differ, so a rename must keep
        // each getter pointing at the same view.
        return redeemButton;
    }

    /** The header over the other rewards; tapping it expands or collapses the list. */
    public ConstraintLayout getHeaderLayout() {
        return constraintLayout;
    }

    /** The list of the member's other rewards. */
    public RecyclerView getRewardsList() {
        return recyclerView;
    }

    /** The arrow that expands or collapses the rewards list. */
    public ImageView getExpandButton() {
        return imageView;
    }

    /** The "view all offers and rewards" link text. */
    public TextView getViewAllLink() {
        return subtitleText;
    }

    public static MultipleRedeemBinding inflate (@androidx.annotation.NonNull LayoutInflater inflater) {
        // Uses the app-wide default binding component, which is null when none has been set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MultipleRedeemBinding inflate (@androidx.annotation.NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach set to false inflates the layout on its own, so the caller
        // must add getRoot() to a container. The root's layout parameters are not resolved against
        // any parent. The cast holds only if the layout's generated binding extends this class.
        return ((MultipleRedeemBinding)ViewDataBinding.inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.loyalty_multiple_redeem_layout, null, false, component));
    }
}
