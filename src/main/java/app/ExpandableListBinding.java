/*
 * Abstract binding that holds a list view and an ItemProviderItem as public final fields. Both are
 * supplied by the subclass constructor, and the class declares no bindable variables.
 */
package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.ExpandableHeightListView;

public abstract  class ExpandableListBinding extends ViewDataBinding {

    public final ItemProviderItem itemProvider;
    public final ExpandableHeightListView listView;

    protected  ExpandableListBinding(final Object bindingComponent, final View root, final int localFieldCount, final ItemProviderItem itemProvider, final ExpandableHeightListView listView) {
        super(bindingComponent, root, localFieldCount);
        this.itemProvider = itemProvider;
        this.listView = listView;
    }
}
