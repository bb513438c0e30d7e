package app;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * View holder for the card balance layout. Each view is assigned once in the constructor and never
 * reassigned.
 */
public abstract class CardBalanceBinding extends ViewDataBinding {
    public final FrameLayout addValuePicker;
    public final View bottomDivider;
    public final ConstraintLayout cardLayout;
    public final TextView cardBalance;
    public final TextView cardBalanceDate;
    public final ImageView cardImage;
    public final TextView cardNum;
    public final Button change;
    public final ConstraintLayout contentContainer;
    public final Button done;
    public final ImageView loadingDots;
    public final TextView lowBalanceWarning;
    public final ImageView refreshBalance;
    public final TextView selectPaymentOptions;

    /**
     * Parameter order differs from field order, and subclasses pass views by position. Several
     * parameters share a type (two ConstraintLayouts, many TextViews), so a reordering still
     * compiles but wires the wrong views.
     */
    protected CardBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout addValuePicker, View bottomDivider, TextView cardBalance, TextView cardBalanceDate, ImageView cardImage, TextView cardNum, Button change, ConstraintLayout contentContainer, Button done, ImageView loadingDots, TextView lowBalanceWarning, ConstraintLayout cardLayout, ImageView refreshBalance, TextView selectPaymentOptions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addValuePicker = addValuePicker;
        this.bottomDivider = bottomDivider;
        this.cardBalance = cardBalance;
        this.cardBalanceDate = cardBalanceDate;
        this.cardImage = cardImage;
        this.cardNum = cardNum;
        this.change = change;
        this.contentContainer = contentContainer;
        this.done = done;
        this.loadingDots = loadingDots;
        this.lowBalanceWarning = lowBalanceWarning;
        this.cardLayout = cardLayout;
        this.refreshBalance = refreshBalance;
        this.selectPaymentOptions = selectPaymentOptions;
    }
}
