/*
 * Binds the views of the returned-points drop-down layout to typed fields: a back button, a
 * divider, a logo image, two text views and two relative layouts. Callers get an instance from
 * inflate, which passes the default binding component to inflateWithComponent. That method
 * inflates the layout through the data binding library and casts the result to this type. The
 * protected constructor then stores each passed view, following argument order rather than the
 * order the fields are declared in.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

public abstract class DropDownReturnedPointsBinding extends ViewDataBinding {
    public final ImageButton backButton;
    public final View divider;
    public final RelativeLayout dialogRoot;
    public final TextView secondaryText;
    public final RelativeLayout contentLayout;
    public final ImageView logoImage;
    public final TextView pointsText;

    /**
     * The arguments come in as dialog root, logo image, points text, secondary text and then
     * content layout, which differs from the field order, so keep this mapping in step with any
     * caller.
     */
    protected DropDownReturnedPointsBinding(Object obj, View view, int i, ImageButton imageButton, View view2, RelativeLayout relativeLayout, ImageView imageView, TextView textView, TextView textView2, RelativeLayout relativeLayout2) {
        super(obj, view, i);
        this.backButton = imageButton;
        this.divider = view2;
        this.dialogRoot = relativeLayout;
        this.logoImage = imageView;
        this.pointsText = textView;
        this.secondaryText = textView2;
        this.contentLayout = relativeLayout2;
    }

    public static DropDownReturnedPointsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DropDownReturnedPointsBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and attachToParent false, so the caller must attach the returned
        // root view itself.
        return (DropDownReturnedPointsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.drop_down_returned_points, null, false, obj);
    }
}
