/*
 * Abstract data-binding bases for list rows. ItemBinding holds an image, two constraint sections,
 * a title, a divider and a placeholder view. The nested ShimmerItemBinding pairs a RelativeLayout
 * root with three other binding objects. Both only store the references their subclasses pass,
 * after the ViewDataBinding constructor has run.
 */
package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import android.widget.RelativeLayout;

public abstract class ItemBinding extends ViewDataBinding {
    
    public final View divider;
    
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    
    public final ConstraintLayout layoutFirst;
    
    public final ConstraintLayout layoutSecond;
    
    public final AppCompatTextView titleText;

    /** Shown until the row's image animation starts (app.ItemAnimatorListener hides it). */
    public final View placeholderView;
    

    /**
     * Parameter order differs from field order: divider and placeholderView come last, so a
     * subclass must pass views in exactly this sequence or the fields receive the wrong views.
     */
    protected ItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView imageView, ConstraintLayout layoutFirst, ConstraintLayout layoutSecond, AppCompatTextView titleText, View divider, View placeholderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.titleText = titleText;
        this.divider = divider;
        this.placeholderView = placeholderView;
    }

    /**
     * Extends ViewDataBinding directly rather than ItemBinding, so it shares none of the outer
     * class's fields.
     */
    public abstract static class ShimmerItemBinding extends ViewDataBinding {
        public final RelativeLayout rootLayout;
        public final TitleBinding titleBinding;
        public final LeftIconBinding leftIconBinding;
        public final ShimmerBinding shimmerBinding;

        protected ShimmerItemBinding(Object obj, View view, int i, RelativeLayout relativeLayout, TitleBinding titleBinding, LeftIconBinding leftIconBinding, ShimmerBinding shimmerBinding) {
            super(obj, view, i);
            this.rootLayout = relativeLayout;
            this.titleBinding = titleBinding;
            this.leftIconBinding = leftIconBinding;
            this.shimmerBinding = shimmerBinding;
        }
    }
}
