/*
 * Abstract data-binding holder for a layout with a button inside a linear-layout container. It
 * also carries a bindable item, which concrete subclasses must store and apply through setItem.
 */
package app;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonItemBinding extends ViewDataBinding
{
    public final Button button;
    public final LinearLayout container;
    /**
     * Protected so that subclass setItem implementations can store the value they bind.
     */
    @Bindable
    protected ButtonItem item;
    
    protected ButtonItemBinding(final Object o, final View view, final int n, final Button button, final LinearLayout container) {
        super(o, view, n);
        this.button = button;
        this.container = container;
    }
    
    public abstract void setItem(@Nullable final ButtonItem p0);
}
