/*
 * Abstract data-binding holder for a list item with a title TextView and a subtitle TextView
 * inside a ConstraintLayout; growth is the nested binding of an included layout. The constructor
 * fixes all four references, and this type supplies no inflate method.
 */
package app;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TwoLineItemBinding extends ViewDataBinding {
    public final ConstraintLayout constraintLayout;
    public final IncludedLayoutBinding growth;
    public final TextView titleText;
    public final TextView subtitleText;

    protected TwoLineItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout, IncludedLayoutBinding growth, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.growth = growth;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
