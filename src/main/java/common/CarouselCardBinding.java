/*
 * Holds typed references to the views of a card layout: a logo, a title, a footer, a content area,
 * and a paged view with its page indicator and indicator container. A subclass finds these views
 * in the inflated root and passes them to the constructor. Callers then reach each view through
 * its public final field, which stays fixed after construction.
 */
package common;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixverix.android.dunkindonuts.views.CirclePageIndicator;

public abstract class CarouselCardBinding extends ViewDataBinding {
  public final AppCompatImageView logo;

  public final LinearLayoutCompat indicatorContainer;

  public final CirclePageIndicator pageIndicator;

  public final ViewPager viewPager;

  public final CardView cardView;

  public final AppCompatTextView titleText;

  public final ConstraintLayout contentLayout;

  public final AppCompatTextView footerText;

  /**
   * Hands the binding component, the root and the count of observed local fields to
   * ViewDataBinding, then stores each view as given.
   */
  protected CarouselCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView logo, LinearLayoutCompat indicatorContainer,
      CirclePageIndicator pageIndicator, ViewPager viewPager, CardView cardView,
      AppCompatTextView titleText, ConstraintLayout contentLayout, AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.indicatorContainer = indicatorContainer;
    this.pageIndicator = pageIndicator;
    this.viewPager = viewPager;
    this.cardView = cardView;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.footerText = footerText;
  }
}
