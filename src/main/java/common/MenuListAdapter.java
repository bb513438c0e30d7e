package common;

import android.content.Context;

import com.ixverix.android.sdk.cart.menu.MenuCategory;

import java.util.List;

/**
 * Shows menu categories in a list; a tap hands the category to the handler.
 */
public class MenuListAdapter extends MenuCarouselAdapter {

    public MenuListAdapter(Context context, List<MenuCategory> categories, boolean nonOrderMenu,
                           MenuDisplay.Template template, CategorySelectionHandler handler, boolean fromHomeScreen) {
        super(context, categories, nonOrderMenu, template, handler, fromHomeScreen);
    }
}
