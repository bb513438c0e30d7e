/*
 * Abstract data binding that holds seventeen views of one layout and a bindable SearchViewModel. A
 * concrete subclass must implement setViewModel, the path by which a new view model reaches the
 * views.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixverix.android.dunkindonuts.views.TabsView;

public abstract class SearchBinding extends ViewDataBinding {
   public final FrameContainer frameContainer;
   public final AppCompatTextView helpText;
   public final LinearLayoutCompat headerLayout;
   public final AppCompatTextView subtitleText;
   public final androidx.appcompat.widget.AppCompatImageView logoImage;
   public final View divider;
   public final MenuContainer menuContainer;
   public final InsetsView windowInsetsView;
   public final TextView emptyText;
   public final FilterButton filterButton;
   public final AppCompatTextView countText;
   public final RecyclerView recyclerView;
   public final RecyclerView secondaryRecyclerView;
   public final NestedScrollView scrollView;
   public final LinearLayoutCompat footerLayout;
   public final LinearLayoutCompat bottomLayout;
   public final TabsView tabsView;
   @Bindable
   protected SearchViewModel viewModel;

   /**
    * All views arrive by position, and the three AppCompatTextViews, two RecyclerViews and two
    * LinearLayoutCompats share types, so swapping arguments still compiles but binds the wrong
    * views.
    */
   protected SearchBinding(Object bindingComponent, View root, int localFieldCount, FrameContainer frameContainer, AppCompatTextView helpText, LinearLayoutCompat headerLayout, AppCompatTextView subtitleText, androidx.appcompat.widget.AppCompatImageView logoImage, View divider, MenuContainer menuContainer, InsetsView windowInsetsView, TextView emptyText, FilterButton filterButton, AppCompatTextView countText, RecyclerView recyclerView, RecyclerView secondaryRecyclerView, NestedScrollView scrollView, LinearLayoutCompat footerLayout, LinearLayoutCompat bottomLayout, TabsView tabsView) {
      super(bindingComponent, root, localFieldCount);
      this.frameContainer = frameContainer;
      this.helpText = helpText;
      this.headerLayout = headerLayout;
      this.subtitleText = subtitleText;
      this.logoImage = logoImage;
      this.divider = divider;
      this.menuContainer = menuContainer;
      this.windowInsetsView = windowInsetsView;
      this.emptyText = emptyText;
      this.filterButton = filterButton;
      this.countText = countText;
      this.recyclerView = recyclerView;
      this.secondaryRecyclerView = secondaryRecyclerView;
      this.scrollView = scrollView;
      this.footerLayout = footerLayout;
      this.bottomLayout = bottomLayout;
      this.tabsView = tabsView;
   }

   /**
    * Accepts null, as its annotation allows; what a null view model does to the views is left to
    * the subclass.
    */
   public abstract void setViewModel(@Nullable SearchViewModel viewModel);
}
