/*
 * Abstract data binding for the order-offers layout. It keeps final references to eighteen views
 * supplied by a subclass, one bindable OrderOffersHandler, and static inflate helpers. Inflation
 * goes through ViewDataBinding.inflateInternal with the order_offers_layout resource, which builds
 * the view tree and returns the binding for it. Callers then pass the handler through setHandler
 * and reach the views through the public fields.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.OrderOffersHandler;
import com.airbnb.lottie.LottieAnimationView;

public abstract class OrderOffersLayoutBinding extends ViewDataBinding {

    public final ImageView image;

    public final TextView subtitle;

    public final ImageView badge;

    public final TextView price;

    public final LinearLayoutCompat actions;

    public final ConstraintLayout infoContainer;

    public final TextView info;

    public final TextView instructions;

    public final ConstraintLayout parent;

    public final LottieAnimationView animation;

    public final View divider;

    public final ConstraintLayout rootLayout;

    public final ConstraintLayout actionLayout;

    public final RecyclerView list;

    public final FrameLayout frame;

    public final LinearLayoutCompat pointsLayout;

    public final TextView availableDiscountsLayout;

    public final TextView triangle;

    @Bindable
    protected OrderOffersHandler queryHint;

    /**
     * Each view is stored as passed, with no null checks. Many arguments share a type
     * (ConstraintLayout, TextView, ImageView), so a swapped order would still compile but wire the
     * wrong view to a field.
     */
    protected OrderOffersLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, TextView subtitle, ImageView badge, TextView price, LinearLayoutCompat actions, ConstraintLayout infoContainer, TextView info, TextView instructions, ConstraintLayout parent, LottieAnimationView animation, View divider, ConstraintLayout rootLayout, ConstraintLayout actionLayout, RecyclerView list, FrameLayout frame, LinearLayoutCompat pointsLayout, TextView availableDiscountsLayout, TextView triangle) {
        // The first three arguments configure ViewDataBinding itself: the binding component, the
        // root view and the number of observable local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.subtitle = subtitle;
        this.badge = badge;
        this.price = price;
        this.actions = actions;
        this.infoContainer = infoContainer;
        this.info = info;
        this.instructions = instructions;
        this.parent = parent;
        this.animation = animation;
        this.divider = divider;
        this.rootLayout = rootLayout;
        this.actionLayout = actionLayout;
        this.list = list;
        this.frame = frame;
        this.pointsLayout = pointsLayout;
        this.availableDiscountsLayout = availableDiscountsLayout;
        this.triangle = triangle;
    }

    /**
     * Accepts null. The body lives in a concrete subclass.
     */
    public abstract void setHandler(@Nullable OrderOffersHandler queryHint);

    public static OrderOffersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent registered through DataBindingUtil, which is null
        // if none was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets a caller pass its own binding component instead of the default one.
     */
    @Deprecated
    public static OrderOffersLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToParent false, the tree is inflated detached, and the
        // layout params of its root are not applied. The caller must add the root view itself.
        return ViewDataBinding.<OrderOffersLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.order_offers_layout, null, false, component);
    }

}
