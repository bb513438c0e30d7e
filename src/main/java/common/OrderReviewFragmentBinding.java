/*
 * Holds the views of an order review screen for the data binding library, along with one bindable
 * variable, an OrderReviewFragment.OrderReviewHandler. Besides plain views and buttons, it keeps
 * bindings for included layouts (two ReviewItemBindings, action buttons, toolbar, panel, item
 * actions and menu) and three FragmentContainerViews, so nested layouts and child fragments are
 * reached through these members. Every public field is final and set once in the constructor; the
 * handler is the only state that changes afterwards, through setReviewData.
 */
package common;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixverix.android.dunkindonuts.fragments.OrderReviewFragment;
import com.ixverix.android.dunkindonuts.views.ExpandableHeightListView;

public abstract class OrderReviewFragmentBinding extends ViewDataBinding {
  public final ExpandableHeightListView listView;

  /**
   * First of two bindings of the same included item layout; secondItem is the other, so each must
   * be addressed through its own field.
   */
  public final ReviewItemBinding firstItem;

  public final View shadow;

  public final androidx.appcompat.widget.AppCompatButton cancelButton;

  public final View separator;

  public final androidx.appcompat.widget.AppCompatButton submitButton;

  public final androidx.appcompat.widget.AppCompatImageView icon;

  public final RelativeLayout headerLayout;

  public final FragmentContainerView thirdFragment;

  public final RelativeLayout bodyLayout;

  public final LinearLayoutCompat tagRow;

  public final ConstraintLayout contentLayout;

  public final AppCompatTextView emptyText;

  public final ReviewItemBinding secondItem;

  /**
   * One of three fragment containers; the fragments inside them are added through a
   * FragmentManager, and this binding only holds the container views.
   */
  public final FragmentContainerView firstFragment;

  public final FragmentContainerView secondFragment;

  public final View listDivider;

  public final MenuBinding menu;

  public final RecyclerView recyclerView;

  public final RelativeLayout bottomLayout;

  public final ItemActionsBinding itemActions;

  public final FrameLayout progressFrame;

  public final AppCompatTextView priceText;

  public final LinearLayoutCompat leftColumn;

  public final AppCompatTextView titleText;

  /**
   * Bindable handler for the layout, changed only through setReviewData.
   */
  @Bindable
  protected OrderReviewFragment.OrderReviewHandler reviewData;

  public final RelativeLayout stepLayout;

  public final ActionButtonsBinding actionButtons;

  public final LinearLayoutCompat footerRow;

  public final View firstDivider;

  public final RelativeLayout cardLayout;

  public final LinearLayoutCompat rightColumn;

  public final ConstraintLayout summaryLayout;

  public final ToolbarBinding toolbar;

  public final PanelBinding panel;

  public final LinearLayoutCompat toolbarRow;

  /**
   * Takes 35 views and bindings by position, and several share a type (five LinearLayoutCompats,
   * five RelativeLayouts, four plain Views), so a swapped argument still type-checks and binds the
   * wrong view. For example, the 22nd view argument, the first FragmentContainerView, becomes
   * firstFragment.
   */
  protected OrderReviewFragmentBinding(Object paramObject, View paramView, int paramInt, ReviewItemBinding paramReviewItemBinding1, View paramView1, ReviewItemBinding paramReviewItemBinding2, View paramView2, androidx.appcompat.widget.AppCompatImageView paramAppCompatImageView, RelativeLayout paramRelativeLayout1, RelativeLayout paramRelativeLayout2, ActionButtonsBinding paramActionButtonsBinding, ToolbarBinding paramToolbarBinding, View paramView3, PanelBinding paramPanelBinding, LinearLayoutCompat paramLinearLayoutCompat1, ExpandableHeightListView paramExpandableHeightListView, View paramView4, RecyclerView paramRecyclerView, AppCompatTextView paramAppCompatTextView1, LinearLayoutCompat paramLinearLayoutCompat2, LinearLayoutCompat paramLinearLayoutCompat3, RelativeLayout paramRelativeLayout3, androidx.appcompat.widget.AppCompatButton paramAppCompatButton1, ConstraintLayout paramConstraintLayout, FragmentContainerView paramFragmentContainerView1, FragmentContainerView paramFragmentContainerView2, LinearLayoutCompat paramLinearLayoutCompat4, RelativeLayout paramRelativeLayout4, ConstraintLayout paramConstraintLayout2, ItemActionsBinding paramItemActionsBinding, androidx.appcompat.widget.AppCompatButton paramAppCompatButton2, RelativeLayout paramRelativeLayout5, AppCompatTextView paramAppCompatTextView2, MenuBinding paramMenuBinding, FragmentContainerView paramFragmentContainerView3, AppCompatTextView paramAppCompatTextView3, FrameLayout paramFrameLayout, LinearLayoutCompat paramLinearLayoutCompat5) {
    super(paramObject, paramView, paramInt);
    this.firstItem = paramReviewItemBinding1;
    this.firstDivider = paramView1;
    this.secondItem = paramReviewItemBinding2;
    this.separator = paramView2;
    this.icon = paramAppCompatImageView;
    this.headerLayout = paramRelativeLayout1;
    this.bodyLayout = paramRelativeLayout2;
    this.actionButtons = paramActionButtonsBinding;
    this.toolbar = paramToolbarBinding;
    this.shadow = paramView3;
    this.panel = paramPanelBinding;
    this.toolbarRow = paramLinearLayoutCompat1;
    this.listView = paramExpandableHeightListView;
    this.listDivider = paramView4;
    this.recyclerView = paramRecyclerView;
    this.emptyText = paramAppCompatTextView1;
    this.leftColumn = paramLinearLayoutCompat2;
    this.rightColumn = paramLinearLayoutCompat3;
    this.stepLayout = paramRelativeLayout3;
    this.submitButton = paramAppCompatButton1;
    this.contentLayout = paramConstraintLayout;
    this.firstFragment = paramFragmentContainerView1;
    this.secondFragment = paramFragmentContainerView2;
    this.footerRow = paramLinearLayoutCompat4;
    this.cardLayout = paramRelativeLayout4;
    this.summaryLayout = paramConstraintLayout2;
    this.itemActions = paramItemActionsBinding;
    this.cancelButton = paramAppCompatButton2;
    this.bottomLayout = paramRelativeLayout5;
    this.titleText = paramAppCompatTextView2;
    this.menu = paramMenuBinding;
    this.thirdFragment = paramFragmentContainerView3;
    this.priceText = paramAppCompatTextView3;
    this.progressFrame = paramFrameLayout;
    this.tagRow = paramLinearLayoutCompat5;
  }

  /**
   * The concrete subclass stores the handler in reviewData; the annotation allows null.
   */
  public abstract void setReviewData(@Nullable OrderReviewFragment.OrderReviewHandler paramOrderReviewHandler);
}
