/*
 * Abstract binding that holds a list view and its constraint-layout container as public final
 * fields, set once by the constructor; it declares no variables.
 */
package app;

import android.view.View;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ListLayoutBinding extends ViewDataBinding
{
    public final ListView listView;
    public final ConstraintLayout rootLayout;
    
    protected ListLayoutBinding(final Object o, final View view, final int n, final ListView listView, final ConstraintLayout rootLayout) {
        super(o, view, n);
        this.listView = listView;
        this.rootLayout = rootLayout;
    }
}
