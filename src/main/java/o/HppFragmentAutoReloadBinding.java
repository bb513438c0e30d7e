/*
 * Declares the data binding for the auto-reload screen layout. It holds direct references to the
 * layout's views, including a nested binding for the included header, plus the three bindable
 * variables the layout reads. Instances come from inflate, which goes through
 * ViewDataBinding.inflateInternal. A concrete subclass implements the setters for the view model,
 * the header model and the click handler, so callers inflate first and then supply these variables
 * through the setters.
 */
package o;

import common.AutoReloadSettings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.SimpleHeaderLayoutBinding;
import com.ixverix.android.dunkindonuts.hpp.fragments.HppAutoReloadFragment;
import com.ixverix.android.dunkindonuts.views.DisabledSwipeRefreshLayout;
import com.ixverix.android.dunkindonuts.views.TouchListeningScrollView;

public abstract class HppFragmentAutoReloadBinding extends ViewDataBinding {
   /**
    * The three Bindable fields back the layout variables that the abstract setters supply.
    */
   @Bindable
   protected HppAutoReloadViewModel mViewModel;
   @Bindable
   protected SimpleHeaderViewModel mIconified;
   @Bindable
   protected HppAutoReloadFragment.ClickHandler mAutoReloadListener;
   public final TextView actionText;
   /**
    * header is the binding of the included header layout, not a View, and the header's own views
    * are reached through it.
    */
   public final SimpleHeaderLayoutBinding header;
   public final Group group;
   public final View dividerView;
   public final FrameLayout ctaButton;
   public final FragmentContainerView fourthFragmentContainer;
   public final FragmentContainerView paymentContainer;
   public final ConstraintLayout rootLayout;
   public final TouchListeningScrollView scrollView;
   public final FragmentContainerView secondaryFragmentContainer;
   public final DisabledSwipeRefreshLayout swipeRefreshLayout;
   public final FragmentContainerView tertiaryFragmentContainer;
   public final TextView ctaButtonText;

   /**
    * localFieldCount goes to ViewDataBinding unchanged, and each view argument is stored in the
    * field of the same name.
    */
   protected HppFragmentAutoReloadBinding(Object bindingComponent, View root, int localFieldCount, TextView ctaButtonText, Group group, FragmentContainerView paymentContainer, FragmentContainerView secondaryFragmentContainer, FragmentContainerView tertiaryFragmentContainer, FragmentContainerView fourthFragmentContainer, ConstraintLayout rootLayout, FrameLayout ctaButton, TextView actionText, SimpleHeaderLayoutBinding header, TouchListeningScrollView scrollView, DisabledSwipeRefreshLayout swipeRefreshLayout, View dividerView) {
      super(bindingComponent, root, localFieldCount);
      this.ctaButtonText = ctaButtonText;
      this.group = group;
      this.paymentContainer = paymentContainer;
      this.secondaryFragmentContainer = secondaryFragmentContainer;
      this.tertiaryFragmentContainer = tertiaryFragmentContainer;
      this.fourthFragmentContainer = fourthFragmentContainer;
      this.rootLayout = rootLayout;
      this.ctaButton = ctaButton;
      this.actionText = actionText;
      this.header = header;
      this.scrollView = scrollView;
      this.swipeRefreshLayout = swipeRefreshLayout;
      this.dividerView = dividerView;
   }

   /**
    * Uses the default binding component set in DataBindingUtil.
    */
   public static HppFragmentAutoReloadBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
      return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static HppFragmentAutoReloadBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable Object component) {
      // A null parent with attachToParent false means the returned root is not added to any view
      // group, so the caller must attach it, for example as a fragment's view.
      return (HppFragmentAutoReloadBinding)ViewDataBinding.inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.hpp_fragment_auto_reload, null, false, component);
   }

   /**
    * setIconified supplies the SimpleHeaderViewModel for the header, and the click handler and
    * view model are set alongside it.
    */
   public abstract void setAutoReloadListener(@Nullable HppAutoReloadFragment.ClickHandler listener);

   public abstract void setIconified(@Nullable SimpleHeaderViewModel settings);

   public abstract void setViewModel(@Nullable HppAutoReloadViewModel viewModel);
}
