/*
 * Base data-binding class for a reset-visit info panel, holding a close button, two constraint
 * layouts and an info text as final fields set once by the constructor; it declares no bindable
 * variables.
 */
package o;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ResetVisitInfoBinding extends ViewDataBinding {

  public final ImageButton imageResetWindowClose;
  public final ConstraintLayout resetVisitInfoContainer;
  public final ConstraintLayout rootLayout;
  public final TextView visitResetInfo;

  /**
   * Argument order matches field order; concrete bindings pass views taken from their mapped
   * bindings array.
   */
  protected ResetVisitInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton imageResetWindowClose, ConstraintLayout resetVisitInfoContainer,
      ConstraintLayout rootLayout, TextView visitResetInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageResetWindowClose = imageResetWindowClose;
    this.resetVisitInfoContainer = resetVisitInfoContainer;
    this.rootLayout = rootLayout;
    this.visitResetInfo = visitResetInfo;
  }
}
