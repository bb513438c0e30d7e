/*
 * Data-binding holder for a layout of four ConstraintLayouts, four ImageViews, six TextViews, a
 * LinearLayout, a Button, an ImageButton and a FrameLayout. Each view is a public final field
 * assigned once in the constructor. The bindable locationPermissions variable holds the dialog's
 * PermissionActions and is changed through the abstract setLocationPermissions, which a concrete
 * subclass implements.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.dialogs.LocationPermissionsDialog;

public abstract class LocationPermissionsBinding extends ViewDataBinding {
    public final Button button;
    public final FrameLayout frameLayout;
    public final ImageButton imageButton;
    public final ImageView imageFour;
    public final ImageView imageOne;
    public final ImageView imageThree;
    public final ImageView imageTwo;
    public final LinearLayout linearLayout;
    public final ConstraintLayout layoutFour;
    public final ConstraintLayout layoutOne;
    public final ConstraintLayout layoutThree;
    public final ConstraintLayout layoutTwo;
    @Bindable
    protected LocationPermissionsDialog.PermissionActions locationPermissions;
    public final TextView textFive;
    public final TextView textFour;
    public final TextView textOne;
    public final TextView textSix;
    public final TextView textThree;
    public final TextView textTwo;

    /**
     * Accepts null, so the layout must cope with an absent PermissionActions.
     */
    public abstract void setLocationPermissions(@Nullable LocationPermissionsDialog.PermissionActions actions);

    /**
     * Parameters come in a different order from the field declarations (imageView4 follows
     * button2, constraintLayout4 comes near the end), so each field is paired with its parameter
     * only by these assignments; reordering them would bind the wrong views.
     */
    protected LocationPermissionsBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, ImageView imageView3, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, TextView textView, TextView textView2, TextView textView3, LinearLayout linearLayout2, TextView textView4, Button button2, ImageView imageView4, ImageButton imageButton2, FrameLayout frameLayout2, TextView textView5, ConstraintLayout constraintLayout4, TextView textView6) {
        super(obj, view, i);
        this.imageOne = imageView;
        this.imageTwo = imageView2;
        this.imageThree = imageView3;
        this.layoutOne = constraintLayout;
        this.layoutTwo = constraintLayout2;
        this.layoutThree = constraintLayout3;
        this.textOne = textView;
        this.textTwo = textView2;
        this.textThree = textView3;
        this.linearLayout = linearLayout2;
        this.textFour = textView4;
        this.button = button2;
        this.imageFour = imageView4;
        this.imageButton = imageButton2;
        this.frameLayout = frameLayout2;
        this.textFive = textView5;
        this.layoutFour = constraintLayout4;
        this.textSix = textView6;
    }
}
