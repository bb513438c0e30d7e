/*
 * Base binding for the store location fragment layout. Final fields hold the filter list, the
 * search inputs, the map container and the surrounding layouts. Two included layouts are kept as
 * nested bindings. The only bindable variable is the fragment's ViewModel, whose setter a subclass
 * implements. The inflate methods inflate location_fragment_layout through
 * ViewDataBinding.inflateInternal with no parent and no attach.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import app.SimpleHeaderLayoutBinding;
import com.ixverix.android.dunkindonuts.fragments.stores.LocationFragment;
import com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText;

public abstract class LocationFragmentLayoutBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RecyclerView filterList;

  /**
   * The included header layout as a nested binding; the implementation passes the view model down
   * to it.
   */
  @NonNull
  public final SimpleHeaderLayoutBinding headerLayout;

  /**
   * The included drawer layout, kept as a nested binding that runs its own bindings.
   */
  @NonNull
  public final StoreListDrawerDialogBinding storeListDrawer;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat locationOnLayout;

  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  @NonNull
  public final androidx.fragment.app.FragmentContainerView mapContainer;

  @NonNull
  public final android.widget.RelativeLayout contentLayout;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat searchFilterLayout;

  @NonNull
  public final View searchFilterPaddingView;

  @NonNull
  public final FormFieldRectangleEditText searchTextInput;

  /**
   * Set through setViewModel, which accepts null.
   */
  @Bindable
  protected LocationFragment.ViewModel mViewModel;

  /**
   * The views and nested bindings arrive already resolved from the layout, so the constructor only
   * stores them.
   */
  protected LocationFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView filterList, SimpleHeaderLayoutBinding headerLayout, StoreListDrawerDialogBinding storeListDrawer,
      LinearLayoutCompat locationOnLayout, RelativeLayout rootLayout, FragmentContainerView mapContainer,
      RelativeLayout contentLayout, LinearLayoutCompat searchFilterLayout, View searchFilterPaddingView,
      FormFieldRectangleEditText searchTextInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterList = filterList;
    this.headerLayout = headerLayout;
    this.storeListDrawer = storeListDrawer;
    this.locationOnLayout = locationOnLayout;
    this.rootLayout = rootLayout;
    this.mapContainer = mapContainer;
    this.contentLayout = contentLayout;
    this.searchFilterLayout = searchFilterLayout;
    this.searchFilterPaddingView = searchFilterPaddingView;
    this.searchTextInput = searchTextInput;
  }

  public abstract void setViewModel(@Nullable LocationFragment.ViewModel viewModel);

  @NonNull
  public static LocationFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocationFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // No parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<LocationFragmentLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.location_fragment_layout, null, false, _bindingComponent);
  }
}
