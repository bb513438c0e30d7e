/*
 * Holds direct references to the views of a confirmation screen layout, plus a bindable click
 * handler, so activity code can reach each view without lookups. A concrete subclass supplies the
 * views to the constructor. The constructor passes the binding component, root view and local
 * field count up to ViewDataBinding and stores every view in a final field. The handler reaches
 * the layout's expressions only through setClickHandler, which subclasses implement.
 */
package common;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.activities.ConfirmationActivity;

public abstract class ActivityConfirmationBinding extends ViewDataBinding {
    @Bindable
    protected ConfirmationActivity.ClickHandler clickHandler;
    /**
     * Every view field is final and assigned once in the constructor, so it keeps pointing at a
     * view of this one inflated layout.
     */
    public final LinearLayout rootLayout;
    public final Button firstButton;
    public final TextView firstText;
    public final TextView secondText;
    public final FrameLayout contentFrame;
    public final NestedScrollView scrollView;
    public final LinearLayout secondLayout;
    public final ImageView firstImage;
    public final View firstView;
    public final View secondView;
    public final LinearLayout thirdLayout;
    public final ImageView secondImage;
    public final TextView thirdText;
    public final Button secondButton;
    public final TextView fourthText;
    public final Button thirdButton;
    public final TextView fifthText;
    public final LinearLayout fourthLayout;
    public final ImageView thirdImage;
    public final LinearLayout fifthLayout;
    public final TextView sixthText;
    public final LinearLayout sixthLayout;
    public final LinearLayout seventhLayout;
    public final TextView seventhText;
    public final TextView eighthText;
    public final TextView ninthText;
    public final TextView tenthText;
    public final LinearLayout eighthLayout;
    public final LinearLayout ninthLayout;
    public final ImageView fourthImage;
    public final ImageView fifthImage;

    public abstract void setClickHandler(@Nullable ConfirmationActivity.ClickHandler handler);

    /**
     * Views arrive in a fixed positional order that must match the field list; swapping two
     * arguments of the same type, such as two TextViews, still compiles but wires the wrong view
     * to a field.
     */
    protected ActivityConfirmationBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout rootLayout, Button firstButton, TextView firstText, TextView secondText, FrameLayout contentFrame, NestedScrollView scrollView, LinearLayout secondLayout, ImageView firstImage, View firstView, View secondView, LinearLayout thirdLayout, ImageView secondImage, TextView thirdText, Button secondButton, TextView fourthText, Button thirdButton, TextView fifthText, LinearLayout fourthLayout, ImageView thirdImage, LinearLayout fifthLayout, TextView sixthText, LinearLayout sixthLayout, LinearLayout seventhLayout, TextView seventhText, TextView eighthText, TextView ninthText, TextView tenthText, LinearLayout eighthLayout, LinearLayout ninthLayout, ImageView fourthImage, ImageView fifthImage) {
        // localFieldCount tells the superclass how many observable local fields the binding
        // tracks.
        super(bindingComponent, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.firstButton = firstButton;
        this.firstText = firstText;
        this.secondText = secondText;
        this.contentFrame = contentFrame;
        this.scrollView = scrollView;
        this.secondLayout = secondLayout;
        this.firstImage = firstImage;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdLayout = thirdLayout;
        this.secondImage = secondImage;
        this.thirdText = thirdText;
        this.secondButton = secondButton;
        this.fourthText = fourthText;
        this.thirdButton = thirdButton;
        this.fifthText = fifthText;
        this.fourthLayout = fourthLayout;
        this.thirdImage = thirdImage;
        this.fifthLayout = fifthLayout;
        this.sixthText = sixthText;
        this.sixthLayout = sixthLayout;
        this.seventhLayout = seventhLayout;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
        this.tenthText = tenthText;
        this.eighthLayout = eighthLayout;
        this.ninthLayout = ninthLayout;
        this.fourthImage = fourthImage;
        this.fifthImage = fifthImage;
    }
}
