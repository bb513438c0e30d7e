/*
 * Abstract binding for a scrolling screen with an included header binding, a title, a nested
 * scroll view, a recycler view and footer text. The constructor forwards the binding arguments to
 * ViewDataBinding and assigns each view from its parameter.
 */
package app;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollingListBinding extends ViewDataBinding {
    /**
     * A nested binding for an included layout rather than a plain view, so the header's own views
     * are reached through it.
     */
    public final IncludedLayoutBinding includedHeader;
    public final NestedScrollView scrollView;
    public final AppCompatTextView footerText;
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleText;

    protected ScrollingListBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludedLayoutBinding includedHeader2, AppCompatTextView titleText2, NestedScrollView scrollView2, RecyclerView recyclerView2, AppCompatTextView footerText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedHeader = includedHeader2;
        this.titleText = titleText2;
        this.scrollView = scrollView2;
        this.recyclerView = recyclerView2;
        this.footerText = footerText2;
    }
}
