/*
 * Abstract binding that holds the layout's main container and its text view as public final
 * fields, set once from the subclass constructor; the local field count goes straight to
 * ViewDataBinding.
 */
package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class GetFreeFoodBindingBase extends ViewDataBinding {
    public final LinearLayoutCompat mainLayout;
    public final AppCompatTextView txtGetFreeFood;
    protected GetFreeFoodBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayoutCompat mainLayout
        , AppCompatTextView txtGetFreeFood
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        this.txtGetFreeFood = txtGetFreeFood;
    }
}
