/*
 * Abstract binding that exposes one ExpandableHeightGridView as a public final field, which
 * subclasses pass in from the inflated layout.
 */
package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.ExpandableHeightGridView;

public abstract class ExpandableGridBinding extends ViewDataBinding {

    public final ExpandableHeightGridView gridView;

    protected ExpandableGridBinding(final Object bindingComponent, final View root, final int localFieldCount, final ExpandableHeightGridView gridView) {
        super(bindingComponent, root, localFieldCount);
        this.gridView = gridView;
    }
}
