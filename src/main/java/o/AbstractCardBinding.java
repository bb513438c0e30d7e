/*
 * Abstract data-binding base for a card layout that holds eleven child views and one bindable
 * CardModel. A concrete subclass passes the views it has already found into the protected
 * constructor, which stores them once as final fields. Callers then supply or replace the model
 * through setIntent, which each subclass must implement.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import app.CardModel;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCardBinding extends ViewDataBinding {
  @Bindable
  protected CardModel intent;

  @androidx.annotation.NonNull
  public final TextView firstText;

  @androidx.annotation.NonNull
  public final TextView secondText;

  @androidx.annotation.NonNull
  public final TextView thirdText;

  @androidx.annotation.NonNull
  public final ImageView firstImage;

  @androidx.annotation.NonNull
  public final TextView fourthText;

  @androidx.annotation.NonNull
  public final RelativeLayout container;

  @androidx.annotation.NonNull
  public final View divider;

  @androidx.annotation.NonNull
  public final ImageView secondImage;

  @androidx.annotation.NonNull
  public final TextView fifthText;

  @androidx.annotation.NonNull
  public final ImageView thirdImage;

  @androidx.annotation.NonNull
  public final ImageView fourthImage;

  protected AbstractCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, TextView thirdText, ImageView firstImage,
      TextView fourthText, RelativeLayout container, View divider, ImageView secondImage,
      TextView fifthText, ImageView thirdImage, ImageView fourthImage) {
    // The superclass has to be built first, from the binding component, root view and count of
    // observed local fields, before the view fields can be assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.firstImage = firstImage;
    this.fourthText = fourthText;
    this.container = container;
    this.divider = divider;
    this.secondImage = secondImage;
    this.fifthText = fifthText;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
  }

  /**
   * Each concrete binding decides how the model is stored and when the views are refreshed from
   * it.
   */
  public abstract void setIntent(@Nullable CardModel intent);
}
