/*
 * Abstract data binding that holds typed references for a scrolling list screen: header and footer
 * text, a NestedScrollView, a ConstraintLayout container and a RecyclerView. Subclasses pass the
 * views found in the layout to the protected constructor, which forwards the binding component,
 * root and local field count to ViewDataBinding.
 */
package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollableListBinding extends ViewDataBinding {
  @NonNull public final AppCompatTextView footerText;
  @NonNull public final AppCompatTextView headerText;
  @NonNull public final NestedScrollView scrollView;
  @NonNull public final ConstraintLayout container;
  @NonNull public final RecyclerView recyclerView;

  protected ScrollableListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView footerText, NestedScrollView scrollView, ConstraintLayout container,
      RecyclerView recyclerView, AppCompatTextView headerText) {
    // Parameter order differs from field order: footerText comes first and headerText last, so
    // callers must pass views in the order of this signature.
    super(_bindingComponent, _root, _localFieldCount);
    this.footerText = footerText;
    this.headerText = headerText;
    this.scrollView = scrollView;
    this.container = container;
    this.recyclerView = recyclerView;
  }
}
