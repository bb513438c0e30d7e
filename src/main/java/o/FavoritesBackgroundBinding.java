/*
 * Base for a data-binding class that holds final references to seven views of the card and a
 * bindable handler field, all set once by the constructor. Subclasses implement setHandler to
 * attach the click handler.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.FavoritesBackgroundView;

/**
 * Binding base of the favourites background card (on_the_go layout): icon, title, label, action
 * button, the tint layer and the two paging arrows. The handler receives the arrow clicks.
 */
public abstract class FavoritesBackgroundBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    @NonNull
    public final ImageView leftArrow;

    @NonNull
    public final ImageView rightArrow;

    @NonNull
    public final ImageView tintImage;

    @NonNull
    public final TextView title;

    /**
     * Marked bindable so the data binding library can track changes to this property; nothing here
     * assigns it, so it stays null until a subclass's setHandler stores a value.
     */
    @Bindable
    protected FavoritesBackgroundView.FavBackgroundViewHandler mHandler;

    protected FavoritesBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button actionButton, ImageView icon, TextView label, ImageView leftArrow,
            ImageView rightArrow, ImageView tintImage, TextView title) {
        // The parent must be initialised with the binding component, root view and observed-field
        // count before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.icon = icon;
        this.label = label;
        this.leftArrow = leftArrow;
        this.rightArrow = rightArrow;
        this.tintImage = tintImage;
        this.title = title;
    }

    /**
     * Accepts null, which leaves the card with no handler for the arrows.
     */
    public abstract void setHandler(@Nullable FavoritesBackgroundView.FavBackgroundViewHandler handler);
}
