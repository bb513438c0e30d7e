/*
 * Abstract data binding that only stores four views of a form field: a header, an input field with
 * a button, a SelectionView and a button container; it declares no bindable variables or setters.
 */
package o;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.FormFieldRectangleWithButton;

public abstract class FormFieldBinding extends ViewDataBinding {
   public final View headerView;
   public final FormFieldRectangleWithButton inputField;
   public final SelectionView selectionView;
   public final LinearLayoutCompat buttonContainer;

   protected FormFieldBinding(Object bindingComponent, View root, int localFieldCount, View headerView, FormFieldRectangleWithButton inputField, SelectionView selectionView, LinearLayoutCompat buttonContainer) {
      super(bindingComponent, root, localFieldCount);
      this.headerView = headerView;
      this.inputField = inputField;
      this.selectionView = selectionView;
      this.buttonContainer = buttonContainer;
   }
}
