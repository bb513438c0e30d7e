/*
 * Abstract data-binding base that exposes an ExpandableHeightGridView from its layout as a final
 * field, assigned once when a subclass calls the protected constructor.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.ExpandableHeightGridView;

public abstract class GridViewBinding extends ViewDataBinding {
    
    public final ExpandableHeightGridView gridView;
    

    protected GridViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ExpandableHeightGridView gridView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridView = gridView;
    }
}
