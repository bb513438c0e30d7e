/*
 * Abstract binding that holds a menu modifier section's container, divider, modifier selector view
 * and title as public final fields set at construction.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.MenuModifierSelectorView;

public abstract class MenuModifierSelectorBinding extends ViewDataBinding {
   public final LinearLayoutCompat container;
   public final View divider;
   public final MenuModifierSelectorView modifierSelector;
   public final TextView title;

   /**
    * The arguments come in a different order from the field declarations, so subclasses must pass
    * the divider first and the container third.
    */
   protected MenuModifierSelectorBinding(Object bindingComponent, View root, int localFieldCount, View divider, MenuModifierSelectorView modifierSelector, LinearLayoutCompat container, TextView title) {
      super(bindingComponent, root, localFieldCount);
      this.divider = divider;
      this.modifierSelector = modifierSelector;
      this.container = container;
      this.title = title;
   }
}
