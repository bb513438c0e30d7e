package app;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.FavoritesBackgroundView;

/**
 * Holds the layout's views, which a subclass passes in after mapping them.
 */
public abstract  class FavoritesBackgroundBinding extends ViewDataBinding {

    public final FavoritesBackgroundView favoritesBackground;
    public final LinearLayout container;
    public final Button cancelButton;
    public final Button okButton;
    public final LinearLayout buttonRow;

    protected  FavoritesBackgroundBinding(final Object bindingComponent, final View root, final int localFieldCount, final FavoritesBackgroundView favoritesBackground, final LinearLayout container, final Button cancelButton, final Button okButton, final LinearLayout buttonRow) {
        // localFieldCount is the number of observable fields the subclass watches; it goes
        // straight to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.favoritesBackground = favoritesBackground;
        this.container = container;
        this.cancelButton = cancelButton;
        this.okButton = okButton;
        this.buttonRow = buttonRow;
    }
}
