/*
 * Declares the typed view holder for the loyalty receipt layout. It is a data-binding base class
 * whose public final fields each point to one view of the inflated layout, and the constructor
 * sets them once. Instances come from the static inflate methods, which pass the layout resource
 * to ViewDataBinding.inflateInternal and cast the result to this type. Because the fields are
 * final, the view references stay fixed for the binding's lifetime, and code that reads them needs
 * a binding returned by inflate.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract, so a concrete subclass supplies the views. Behaviour such as variable binding and
 * lifecycle handling is inherited from ViewDataBinding.
 */
public abstract class LoyaltyReceiptFragmentBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  /**
   * A nested binding rather than a view, so its own views are reached through its fields.
   */
  public final RewardBoostedStatusBindingBase boostedLayout;

  public final AppCompatTextView subtitleText;

  public final androidx.appcompat.widget.AppCompatImageView iconImage;

  public final AppCompatTextView descriptionText;

  public final androidx.appcompat.widget.AppCompatImageView defaultIcon;

  public final androidx.appcompat.widget.AppCompatImageView stubIcon;

  public final ConstraintLayout layout1;

  public final ConstraintLayout layout2;

  public final ConstraintLayout layout3;

  public final View dividerTop;

  public final FrameLayout frameContainer;

  public final View dividerMiddle;

  public final View dividerBottom;

  public final View spacerTop;

  public final View spacerBottom;

  public final View separator1;

  public final View separator2;

  public final View separator3;

  public final View separator4;

  /**
   * The binding only holds this reference and sets no adapter or layout manager on it.
   */
  public final RecyclerView itemsList;

  public final androidx.appcompat.widget.AppCompatImageView arrowIcon;

  public final AppCompatTextView label14;

  public final ConstraintLayout layout4;

  public final View separator5;

  public final ConstraintLayout layout5;

  public final View separator6;

  public final AppCompatTextView label15;

  public final AppCompatTextView label16;

  public final initializeGrowth progressView;

  public final ConstraintLayout layout6;

  public final AppCompatTextView label17;

  public final LinearLayoutCompat linearLayout;

  public final AppCompatTextView label18;

  public final AppCompatTextView label19;

  public final AppCompatTextView label20;

  public final AppCompatTextView label21;

  public final AppCompatTextView label22;

  public final AppCompatTextView label23;

  public final AppCompatTextView label24;

  public final AppCompatTextView label25;

  public final AppCompatTextView label1;

  public final AppCompatTextView label2;

  public final AppCompatTextView label3;

  public final AppCompatTextView label4;

  public final AppCompatTextView label5;

  public final AppCompatTextView label6;

  public final AppCompatTextView label7;

  public final AppCompatTextView label8;

  public final AppCompatTextView label9;

  public final AppCompatTextView label10;

  public final AppCompatTextView label26;

  public final AppCompatTextView label27;

  public final AppCompatTextView label11;

  public final AppCompatTextView label12;

  public final AppCompatTextView label28;

  public final AppCompatTextView label29;

  public final AppCompatTextView label30;

  public final AppCompatTextView label31;

  public final AppCompatTextView label13;

  public final AppCompatTextView label32;

  public final AppCompatTextView label33;

  public final AppCompatTextView label34;

  public final View separator7;

  /**
   * A ConstraintLayout helper that positions other views against the edge of the views it
   * references; it draws nothing itself.
   */
  public final Barrier barrier;

  public final View spacerEnd;

  /**
   * ViewDataBinding takes bindingComponent, root and localFieldCount, and every other argument is
   * stored in the field of the same name. The order must match what the subclass passes. Many
   * parameters share the type AppCompatTextView or View, so swapping two of them still compiles
   * but binds the wrong views with no error.
   */
  protected LoyaltyReceiptFragmentBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView titleText, RewardBoostedStatusBindingBase boostedLayout, AppCompatTextView subtitleText, androidx.appcompat.widget.AppCompatImageView iconImage, AppCompatTextView descriptionText, androidx.appcompat.widget.AppCompatImageView defaultIcon, androidx.appcompat.widget.AppCompatImageView stubIcon, ConstraintLayout layout1, ConstraintLayout layout2, ConstraintLayout layout3, View dividerTop, FrameLayout frameContainer, View dividerMiddle, View dividerBottom, View spacerTop, View spacerBottom, View separator1, View separator2, View separator3, View separator4, RecyclerView itemsList, androidx.appcompat.widget.AppCompatImageView arrowIcon, AppCompatTextView label14, ConstraintLayout layout4, View separator5, ConstraintLayout layout5, View separator6, AppCompatTextView label15, AppCompatTextView label16, initializeGrowth progressView, ConstraintLayout layout6, AppCompatTextView label17, LinearLayoutCompat linearLayout, AppCompatTextView label18, AppCompatTextView label19, AppCompatTextView label20, AppCompatTextView label21, AppCompatTextView label22, AppCompatTextView label23, AppCompatTextView label24, AppCompatTextView label25, AppCompatTextView label1, AppCompatTextView label2, AppCompatTextView label3, AppCompatTextView label4, AppCompatTextView label5, AppCompatTextView label6, AppCompatTextView label7, AppCompatTextView label8, AppCompatTextView label9, AppCompatTextView label10, AppCompatTextView label26, AppCompatTextView label27, AppCompatTextView label11, AppCompatTextView label12, AppCompatTextView label28, AppCompatTextView label29, AppCompatTextView label30, AppCompatTextView label31, AppCompatTextView label13, AppCompatTextView label32, AppCompatTextView label33, AppCompatTextView label34, View separator7, Barrier barrier, View spacerEnd) {
    // Java requires the super call first, so the base binding is set up before any field is
    // assigned.
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.boostedLayout = boostedLayout;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.descriptionText = descriptionText;
    this.defaultIcon = defaultIcon;
    this.stubIcon = stubIcon;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.dividerTop = dividerTop;
    this.frameContainer = frameContainer;
    this.dividerMiddle = dividerMiddle;
    this.dividerBottom = dividerBottom;
    this.spacerTop = spacerTop;
    this.spacerBottom = spacerBottom;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
    this.itemsList = itemsList;
    this.arrowIcon = arrowIcon;
    // Labels are not in numeric order here or in the parameter list (label14 comes before label1),
    // so match assignments by name, never by position.
    this.label14 = label14;
    this.layout4 = layout4;
    this.separator5 = separator5;
    this.layout5 = layout5;
    this.separator6 = separator6;
    this.label15 = label15;
    this.label16 = label16;
    // progressView keeps its declared type, so code that uses it must treat it as that type rather
    // than as a plain View.
    this.progressView = progressView;
    this.layout6 = layout6;
    this.label17 = label17;
    this.linearLayout = linearLayout;
    this.label18 = label18;
    this.label19 = label19;
    this.label20 = label20;
    this.label21 = label21;
    this.label22 = label22;
    this.label23 = label23;
    this.label24 = label24;
    this.label25 = label25;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
    this.label9 = label9;
    this.label10 = label10;
    this.label26 = label26;
    this.label27 = label27;
    this.label11 = label11;
    this.label12 = label12;
    this.label28 = label28;
    this.label29 = label29;
    this.label30 = label30;
    this.label31 = label31;
    this.label13 = label13;
    this.label32 = label32;
    this.label33 = label33;
    this.label34 = label34;
    this.separator7 = separator7;
    this.barrier = barrier;
    this.spacerEnd = spacerEnd;
  }

  /**
   * Uses the app-wide default binding component and delegates to the two-argument overload.
   */
  public static LoyaltyReceiptFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own binding component, which is handed to inflateInternal
   * unchanged.
   */
  @Deprecated
  public static LoyaltyReceiptFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
    // The root is inflated with no parent and not attached, so the caller must add
    // binding.getRoot() to a hierarchy. The cast only succeeds if the layout's binding class is a
    // subtype of this one; otherwise it throws ClassCastException.
    return (LoyaltyReceiptFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, com.dunkinbrands.otgo.R.layout.new_loyalty_receipt_fragment, null, false, bindingComponent);
  }
}
