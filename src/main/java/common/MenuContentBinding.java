/*
 * Holds the views of a menu content layout for the data binding library: a FrameLayout container,
 * a MenuOTGOHeader, a RelativeLayout, a TouchListeningScrollView and a DisabledSwipeRefreshLayout.
 * It declares no bindable variables, so callers work with the views directly through the final
 * fields.
 */
package common;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.DisabledSwipeRefreshLayout;
import com.ixverix.android.dunkindonuts.views.MenuOTGOHeader;
import com.ixverix.android.dunkindonuts.views.TouchListeningScrollView;

public abstract class MenuContentBinding extends ViewDataBinding {
  public final MenuOTGOHeader header;

  public final RelativeLayout contentLayout;

  public final TouchListeningScrollView scrollView;

  public final FrameLayout container;

  public final DisabledSwipeRefreshLayout swipeRefresh;

  /**
   * Every view parameter has a distinct type, so the types enforce the argument order and each
   * view lands in the field of matching type.
   */
  protected MenuContentBinding(Object paramObject, View paramView, int paramInt, FrameLayout paramFrameLayout, MenuOTGOHeader paramMenuOTGOHeader, RelativeLayout paramRelativeLayout, TouchListeningScrollView paramTouchListeningScrollView, DisabledSwipeRefreshLayout paramDisabledSwipeRefreshLayout) {
    super(paramObject, paramView, paramInt);
    this.container = paramFrameLayout;
    this.header = paramMenuOTGOHeader;
    this.contentLayout = paramRelativeLayout;
    this.scrollView = paramTouchListeningScrollView;
    this.swipeRefresh = paramDisabledSwipeRefreshLayout;
  }
}
