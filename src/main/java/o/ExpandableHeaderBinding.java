/*
 * Holds a header frame, an expandable header view and a content layout. A subclass constructor
 * maps them from the inflated view and sets them once.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.ExpandableHeaderView;
import com.ixverix.android.dunkindonuts.views.UnexpandableWidthRelativeLayout;

public abstract class ExpandableHeaderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout headerFrame;

  @NonNull
  public final ExpandableHeaderView expandableHeader;

  @NonNull
  public final UnexpandableWidthRelativeLayout contentLayout;

  /**
   * The superclass receives the binding component, root view and observed-field count before the
   * three views are stored.
   */
  protected ExpandableHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout headerFrame, ExpandableHeaderView expandableHeader,
      UnexpandableWidthRelativeLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerFrame = headerFrame;
    this.expandableHeader = expandableHeader;
    this.contentLayout = contentLayout;
  }
}
