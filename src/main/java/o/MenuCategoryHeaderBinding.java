package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.TabsView;
import com.ixverix.android.dunkindonuts.views.TransitionsImageView;

/**
 * Binding base of the menu_category_header layout: the cross-fading background, the collapsed and
 * expanded titles, the header image, the tab strip and the divider under it.
 */
public abstract class MenuCategoryHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TransitionsImageView firstImage;

    @NonNull
    public final TextView topText;

    @NonNull
    public final TextView bottomText;

    @Nullable
    public final ImageView headerImage;

    @NonNull
    public final TabsView tabsView;

    @NonNull
    public final View divider;

    protected MenuCategoryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TransitionsImageView firstImage, TextView topText, TextView bottomText, ImageView headerImage,
            TabsView tabsView, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.topText = topText;
        this.bottomText = bottomText;
        this.headerImage = headerImage;
        this.tabsView = tabsView;
        this.divider = divider;
    }

    @NonNull
    public static MenuCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MenuCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MenuCategoryHeaderBinding>inflateInternal(inflater,
                com.dunkinbrands.otgo.R.layout.menu_category_header, root, attachToRoot, component);
    }
}
