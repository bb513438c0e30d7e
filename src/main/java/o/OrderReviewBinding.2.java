package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.fragments.OrderReviewFragment;

/**
 * Base binding that exposes the menu navigator as a bindable variable for the generated subclass.
 */
public abstract class OrderReviewBinding extends ViewDataBinding {
    @Bindable
    protected OrderReviewFragment.MenuNavigator mMenuNavigator;
    
    protected OrderReviewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
