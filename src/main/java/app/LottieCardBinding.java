/*
 * Abstract binding that holds the views of a card layout: a card view, two constraint layouts, an
 * icon, a Lottie animation view, three text views and an action button. It declares no bindable
 * variables and no inflate helpers, so a subclass supplies the views through the constructor.
 */
package app;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieCardBinding extends ViewDataBinding {

    public final AppCompatImageView iconImage;
    public final TextView subtitleText;
    public final TextView titleText;
    public final Button actionButton;
    public final LottieAnimationView animationView;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout itemLayout;
    public final TextView valueText;
    public final androidx.cardview.widget.CardView cardView;

    /**
     * Arguments are assigned by position. The two constraint layouts go to itemLayout and then
     * contentLayout, and the three text views go to titleText, subtitleText and valueText in that
     * order.
     */
    protected LottieCardBinding(Object dataBindingComponent, View mRoot, int cl, Button aButton, ConstraintLayout constraintlayout, ConstraintLayout constraintlayout1, androidx.cardview.widget.CardView cardview, AppCompatImageView imageview,
            LottieAnimationView lottieanimationview, TextView textview, TextView textview1, TextView textview2)
    {
        super(dataBindingComponent, mRoot, cl);
        actionButton = aButton;
        itemLayout = constraintlayout;
        contentLayout = constraintlayout1;
        cardView = cardview;
        iconImage = imageview;
        animationView = lottieanimationview;
        titleText = textview;
        subtitleText = textview1;
        valueText = textview2;
    }
}
