/*
 * Data-binding base for the store map layout. It holds typed references to the layout's views and
 * the handler used by layout expressions. Instances come from inflate, which inflates the
 * map_fragment layout without a parent and returns the concrete subclass that implements
 * setHandler.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.ixverix.android.dunkindonuts.fragments.stores.StoreMapFragment;
import com.ixverix.android.dunkindonuts.views.AdjustableHeightViewPager;
import com.ixverix.android.dunkindonuts.views.TouchableWrapper;

public abstract class MapFragmentBinding extends ViewDataBinding {
  @Bindable
  protected StoreMapFragment.StoreMapHandler handler;
  public final ImageButton centerMapButton;

  public final FragmentContainerView fragmentContainer;

  public final Group group;

  public final TextView searchAgainView;

  public final AdjustableHeightViewPager pager;

  public final ConstraintLayout rootLayout;

  public final ProgressBar progressBar;

  public final TouchableWrapper touchableWrapper;

  /**
   * The subclass calls this with views already found in the inflated root, and _localFieldCount is
   * passed on to ViewDataBinding for tracking observed fields.
   */
  protected MapFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, FragmentContainerView fragmentContainer,
      ImageButton centerMapButton, Group group, AdjustableHeightViewPager pager,
      ProgressBar progressBar, TextView searchAgainView, TouchableWrapper touchableWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.fragmentContainer = fragmentContainer;
    this.centerMapButton = centerMapButton;
    this.group = group;
    this.pager = pager;
    this.progressBar = progressBar;
    this.searchAgainView = searchAgainView;
    this.touchableWrapper = touchableWrapper;
  }

  /**
   * The binding subclass implements this and keeps the handler in handler for layout
   * expressions. Null is accepted.
   */
  public abstract void setHandler(@Nullable StoreMapFragment.StoreMapHandler handler);

  /**
   * Uses the default binding component set through DataBindingUtil, which may be null.
   */
  public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToParent set to false, so the caller must place the
    // root view, taken from getRoot(), into its own hierarchy.
    return ViewDataBinding.<MapFragmentBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.map_fragment, null, false, component);
  }
}
