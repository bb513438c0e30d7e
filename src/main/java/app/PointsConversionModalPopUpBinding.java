/*
 * Binds the views of a points conversion pop-up layout through Android data binding. The
 * constructor hands the binding component, root and local field count to ViewDataBinding, then
 * keeps each child view in a public final field for callers. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with that one layout, and because this class is abstract, the
 * object returned is a concrete subclass created by the data binding library.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

public abstract class PointsConversionModalPopUpBinding extends ViewDataBinding {
  public final View rootView;

  public final Button button;

  public final CardView bindingContainer;

  public final ConstraintLayout constraintLayout;

  public final AppCompatImageView imageView;

  public final AppCompatImageView imageViewTwo;

  public final AppCompatTextView textView;

  public final AppCompatTextView textViewSecond;

  public final AppCompatTextView textViewThird;

  public final LinearLayoutCompat layoutNotify;

  public final AppCompatTextView textViewDescription;

  public final TextView textViewInfo;

  public final AppCompatTextView textViewAction;

  /**
   * Only stores the views it receives; no lookup or null check happens here, so a view passed as
   * null stays null in its field.
   */
  protected PointsConversionModalPopUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View rootView, Button button, CardView bindingContainer, ConstraintLayout constraintLayout,
      AppCompatImageView imageView, AppCompatImageView imageViewTwo, AppCompatTextView textView,
      AppCompatTextView textViewSecond, AppCompatTextView textViewThird, LinearLayoutCompat layoutNotify,
      AppCompatTextView textViewDescription, TextView textViewInfo,
      AppCompatTextView textViewAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.button = button;
    this.bindingContainer = bindingContainer;
    this.constraintLayout = constraintLayout;
    this.imageView = imageView;
    this.imageViewTwo = imageViewTwo;
    this.textView = textView;
    this.textViewSecond = textViewSecond;
    this.textViewThird = textViewThird;
    this.layoutNotify = layoutNotify;
    this.textViewDescription = textViewDescription;
    this.textViewInfo = textViewInfo;
    this.textViewAction = textViewAction;
  }

  public static PointsConversionModalPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever default component DataBindingUtil currently holds, which is null if none was
    // ever set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointsConversionModalPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToParent false, so the root comes back detached and
    // without parent layout params; the caller must add it to a container or dialog itself.
    return ViewDataBinding.<PointsConversionModalPopUpBinding>inflateInternal(inflater, R.layout.points_conversion_modal_pop_up, null, false, component);
  }

}
