/*
 * Declares the typed view holder for the sub-message layout: fifteen views, a nested binding for
 * an included layout, and a bindable button handler. The constructor only stores what a subclass
 * supplies, and every view field is final, so these references are fixed after construction. The
 * handler is set through the abstract setSubMessage, which leaves to the subclass how it reaches
 * the views.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.fragments.SubMessageFragment;
import com.ixverix.android.dunkindonuts.views.EditTextWithClear;

public abstract class SubMessageBinding extends ViewDataBinding {
  /**
   * Protected so a subclass can read it when binding; it stays null until setSubMessage is called.
   */
  @Bindable
  protected SubMessageFragment.ButtonHandler subMessage;
  public final Button positiveButton;
  public final LinearLayout contentLayout;
  public final EditTextWithClear editText;
  public final FrameLayout overlayFrame;
  public final TextView titleText;
  public final TextView messageText;
  public final TextView hintText;
  public final TextView errorText;
  public final GridLayout buttonGrid;
  public final TextView counterText;
  public final FrameLayout progressFrame;
  public final TextView detailText;
  /**
   * A binding object rather than a view; the included layout's own views are reached through it.
   */
  public final SubMessageIncludeBinding itemProvider;
  public final TextView footerText;
  public final Button negativeButton;
  public final TextView footnoteText;

  /**
   * Several parameters share a type, such as the TextViews and Buttons, so a subclass passing them
   * in the wrong order would compile yet swap the fields.
   */
  protected SubMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button positiveButton, LinearLayout contentLayout, EditTextWithClear editText,
      FrameLayout overlayFrame, TextView titleText, TextView messageText, TextView hintText,
      TextView errorText, GridLayout buttonGrid, TextView counterText, FrameLayout progressFrame,
      TextView detailText, SubMessageIncludeBinding itemProvider, TextView footerText,
      Button negativeButton, TextView footnoteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positiveButton = positiveButton;
    this.contentLayout = contentLayout;
    this.editText = editText;
    this.overlayFrame = overlayFrame;
    this.titleText = titleText;
    this.messageText = messageText;
    this.hintText = hintText;
    this.errorText = errorText;
    this.buttonGrid = buttonGrid;
    this.counterText = counterText;
    this.progressFrame = progressFrame;
    this.detailText = detailText;
    this.itemProvider = itemProvider;
    this.footerText = footerText;
    this.negativeButton = negativeButton;
    this.footnoteText = footnoteText;
  }

  /**
   * Null is allowed by the annotation; the effect of setting the handler depends entirely on the
   * subclass.
   */
  public abstract void setSubMessage(@Nullable SubMessageFragment.ButtonHandler subMessage);
}
