/*
 * Data binding base class for a layout with a single ExpandableHeightListView. That view is
 * exposed as the final listView field, set once in the constructor.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.ExpandableHeightListView;

public abstract class ExpandableHeightListViewBinding extends ViewDataBinding {
    public final ExpandableHeightListView listView;

    protected ExpandableHeightListViewBinding(Object obj, View view, int i, ExpandableHeightListView expandableHeightListView) {
        super(obj, view, i);
        this.listView = expandableHeightListView;
    }
}
