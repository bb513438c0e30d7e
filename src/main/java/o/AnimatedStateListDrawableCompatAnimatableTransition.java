/*
 * Abstract binding base that holds a button, a linear layout, an icon image and three text views
 * of one layout, each assigned once in the constructor. It also holds a bindable toolbar variable
 * whose setter subclasses implement.
 */
package o;

import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AnimatedStateListDrawableCompatAnimatableTransition extends ViewDataBinding {
    public final Button button;
    public final AppCompatTextView descriptionText;
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    public final LinearLayoutCompat linearLayout;
    public final AppCompatTextView priceText;
    public final AppCompatTextView titleText;
    @Bindable
    protected Toolbar4 toolbar;

    /**
     * The int goes to ViewDataBinding as the observed-field count, and each view argument is
     * stored in its matching final field.
     */
    protected AnimatedStateListDrawableCompatAnimatableTransition(Object bindingComponent, View view, int i, Button button, LinearLayoutCompat linearLayoutCompat, androidx.appcompat.widget.AppCompatImageView appCompatImageView, AppCompatTextView titleText, AppCompatTextView descriptionText, AppCompatTextView priceText) {
        super(bindingComponent, view, i);
        this.button = button;
        this.linearLayout = linearLayoutCompat;
        this.iconImage = appCompatImageView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.priceText = priceText;
    }

    public abstract void setToolbar(@Nullable Toolbar4 toolbar);
}
