/*
 * Abstract data-binding base that holds final references to a layout's grid, scroll and section
 * header views, set once by subclass constructors through the protected constructor.
 */
package o;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.ExpandableHeightGridView;
import com.ixverix.android.dunkindonuts.views.SectionHeaderView;

public
abstract class applyFixedSizeWindow extends ViewDataBinding {

    public final ExpandableHeightGridView gridView;
    public final ScrollView scrollView;
    public final SectionHeaderView sectionHeaderView;

    /**
     * Passes the binding component, root view and local field count to ViewDataBinding, then
     * stores the three given views.
     */
    protected applyFixedSizeWindow(Object _bindingComponent, View _root, int _localFieldCount, ExpandableHeightGridView gridView, ScrollView scrollView, SectionHeaderView headerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridView = gridView;
        this.scrollView = scrollView;
        this.sectionHeaderView = headerView;
    }

}
