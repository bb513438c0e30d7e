/*
 * Abstract data binding base for a layout with a LinearLayoutCompat, a ConstraintLayout and an
 * AppCompatImageView, exposing each as a public final field set once from the subclass's mapped
 * views.
 */
package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SubMenuArrowBinding extends ViewDataBinding
{
    public final ConstraintLayout constraintLayout;
    public final AppCompatImageView imageView;
    public final LinearLayoutCompat linearLayout;
    
    /**
     * The parameters come in the order linear layout, constraint layout, image, which differs from
     * the field declaration order, so subclasses must pass views in this signature order.
     */
    protected SubMenuArrowBinding(final Object bindingComponent, final View view, final int localFieldCount, final LinearLayoutCompat linearLayout, final ConstraintLayout constraintLayout, final AppCompatImageView imageView) {
        super(bindingComponent, view, localFieldCount);
        this.linearLayout = linearLayout;
        this.constraintLayout = constraintLayout;
        this.imageView = imageView;
    }
}
