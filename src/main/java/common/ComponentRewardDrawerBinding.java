package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the component_reward_drawer layout: one reward tile of the rewards drawer with
 * its image, texts, lock badge, points-needed row and the quantity controls.
 */
public abstract class ComponentRewardDrawerBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final CardView selectCard;

    @NonNull
    public final View itemContainer;

    @NonNull
    public final ImageView itemImage;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView lockBadge;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView pointsText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final View pointsNeededLayout;

    @NonNull
    public final TextView pointsNeededText;

    @NonNull
    public final View messageView;

    @NonNull
    public final TextView unlockMessageText;

    @NonNull
    public final View selectedOverlay;

    @NonNull
    public final View quantityControls;

    @NonNull
    public final ImageView minusButton;

    @NonNull
    public final TextView quantityText;

    @NonNull
    public final ImageView plusButton;

    @NonNull
    public final TextView resetLabel;

    protected ComponentRewardDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardView, CardView selectCard, View itemContainer, ImageView itemImage,
            ImageView iconImage, ImageView lockBadge, TextView titleText, TextView descriptionText,
            TextView pointsText, TextView priceText, View pointsNeededLayout, TextView pointsNeededText,
            View messageView, TextView unlockMessageText, View selectedOverlay, View quantityControls,
            ImageView minusButton, TextView quantityText, ImageView plusButton, TextView resetLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.selectCard = selectCard;
        this.itemContainer = itemContainer;
        this.itemImage = itemImage;
        this.iconImage = iconImage;
        this.lockBadge = lockBadge;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.pointsText = pointsText;
        this.priceText = priceText;
        this.pointsNeededLayout = pointsNeededLayout;
        this.pointsNeededText = pointsNeededText;
        this.messageView = messageView;
        this.unlockMessageText = unlockMessageText;
        this.selectedOverlay = selectedOverlay;
        this.quantityControls = quantityControls;
        this.minusButton = minusButton;
        this.quantityText = quantityText;
        this.plusButton = plusButton;
        this.resetLabel = resetLabel;
    }

    @NonNull
    public static ComponentRewardDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ComponentRewardDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ComponentRewardDrawerBinding>inflateInternal(inflater,
                com.dunkinbrands.otgo.R.layout.component_reward_drawer, root, attachToRoot, component);
    }
}
